/*
 * Singleton that supplies an image cache folder and fresh empty files in it, and reads a file
 * fully into memory. c picks the folder's base path from the Android version and storage state. b
 * creates a new empty file there, named by d. a(File) returns the file's bytes, or a fallback
 * value when reading fails.
 */
package com.umeng.socialize.b.b;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.DefaultClass;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b_2 {
    private static b_2 b = new b_2();
    private String a = "";

    private b_2() {
        try {
            // The canonical app cache path is kept as a fallback base for c; if resolving it fails
            // it stays empty.
            this.a = ContextUtil.getContext().getCacheDir().getCanonicalPath();
        } catch (IOException io) {
            SLog.error(io);
        }
    }

    public static b_2 a() {
        b_2 instance = b;
        // The static instance is set when the class loads, so this normally returns it; a null
        // would give a new, unshared instance.
        return instance == null ? new b_2() : instance;
    }

    public File b() throws IOException {
        File file = new File(c(), d());
        // An existing file with the same name is deleted first, so the returned file starts empty.
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }

    public File c() throws IOException {
        String absolutePath;
        // From API 29 the app-specific external files folder is used. Before that, the shared
        // external root is used, else the stored cache path, else the DefaultClass value.
        if (Build.VERSION.SDK_INT >= 29) {
            absolutePath = ContextUtil.getContext().getExternalFilesDir(null).getPath();
        } else if (Environment.getExternalStorageDirectory() == null || TextUtils.isEmpty(Environment.getExternalStorageDirectory().getCanonicalPath())) {
            if (TextUtils.isEmpty(this.a)) {
                absolutePath = DefaultClass.getString();
                SLog.E(UmengText.CACHE.SD_NOT_FOUNT);
            } else {
                absolutePath = this.a;
                SLog.E(UmengText.CACHE.SD_NOT_FOUNT);
            }
        } else {
            absolutePath = Environment.getExternalStorageDirectory().getCanonicalPath();
        }
        File folder = new File(absolutePath + "/umeng_cache/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public String d() {
        // The name is a hex digest of the current millisecond time plus ".jpg", so two calls in
        // the same millisecond produce the same name.
        return SocializeUtils.hexdigest(String.valueOf(System.currentTimeMillis())) + ".jpg";
    }

    public byte[] a(File file) {
        InputStream inStream = null;
        ByteArrayOutputStream outStream = null;
        byte[] data;
        try {
            inStream = new FileInputStream(file);
            outStream = new ByteArrayOutputStream();
            byte[] temp = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of file.
            while (true) {
                int n = inStream.read(temp);
                if (n == -1) {
                    break;
                }
                outStream.write(temp, 0, n);
            }
            data = outStream.toByteArray();
        } catch (Throwable err) {
            // On any read error the fallback bytes are returned, and the finally block still
            // closes whichever streams were opened.
            try {
                SLog.error(UmengText.IMAGE.READ_IMAGE_ERROR, err);
                return DefaultClass.getBytes();
            } finally {
                try {
                    if (inStream != null) {
                        inStream.close();
                    }
                    if (outStream != null) {
                        outStream.close();
                    }
                } catch (IOException exp) {
                    SLog.error(UmengText.IMAGE.CLOSE, exp);
                }
            }
        }
        // Reached only after a full read, when both streams exist, so they are closed without null
        // checks.
        try {
            inStream.close();
            outStream.close();
        } catch (IOException exp) {
            SLog.error(UmengText.IMAGE.CLOSE, exp);
        }
        return data;
    }
}
