/*
 * Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (library not
 * served). The library streams media through a local proxy that saves it while it plays; this
 * stand-in caches without a proxy: getProxyUrl(url) answers the cached file (file:// URI) once
 * the whole file is stored, else it answers the url itself and, once per url, downloads it in
 * the background into the cache directory (video-cache/, named by the url's MD5 and extension),
 * so the next play reads the local copy.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stored files are never evicted and there is no size limit, whereas the library by default trims
 * its cache to 512 MB, dropping the least recently used files first. A url is stored only after a
 * complete download with a 2xx reply. A failed download leaves no file behind, so the next
 * getProxyUrl call for that url tries again.
 */
public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";
    private final File cacheRoot;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        this.cacheRoot = new File(base, "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File cached = cacheFile(url);
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        if (downloading.add(url)) {
            executor.execute(() -> {
                try {
                    download(url, cached);
                } catch (IOException e) {
                    Log.w(TAG, "caching failed: " + url, e);
                } finally {
                    downloading.remove(url);
                }
            });
        }
        return url;
    }

    private void download(String url, File target) throws IOException {
        if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) {
            throw new IOException("no cache directory " + cacheRoot);
        }
        File part = new File(target.getPath() + ".download");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
        } finally {
            conn.disconnect();
            if (part.exists()) {
                //noinspection ResultOfMethodCallIgnored
                part.delete();
            }
        }
    }

    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String ext = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && path.length() - dot <= 5) {
                ext = path.substring(dot);
            }
        }
        return new File(cacheRoot, md5(url) + ext);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
