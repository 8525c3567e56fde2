/*
 * Part of the stand-in for the app's backend API server (see ApiStubServer): the media files its
 * catalogue names. Placeholder pictures are solid-colour PNGs and sounds are short tones, both
 * made here from the file name; videos are the small clips in media/ beside the catalogue; an
 * interactive wallpaper's zip is packed from the files its catalogue entry lists.
 */
package com.solnevik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StubMedia {

    /** A file and its content type. */
    static final class File {
        final byte[] bytes;
        final String type;

        File(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final Pattern PNG = Pattern.compile("/media/png/([0-9a-fA-F]{6})-[^/]*?(?:-(\\d+)x(\\d+))?\\.png");
    private static final Pattern VIDEO = Pattern.compile("/media/video/([0-9a-fA-F]{6})-[^/]*\\.mp4");
    private static final Pattern AUDIO = Pattern.compile("/media/audio/(\\d+)-[^/]*\\.wav");
    private static final Pattern ZIP = Pattern.compile("/media/zip/([^/]+)\\.zip");

    private final Path mediaDir;
    private final JsonObject zips;

    StubMedia(Path mediaDir, JsonObject zips) {
        this.mediaDir = mediaDir;
        this.zips = zips;
    }

    /** The file at this /media/ path, or null when the path names none. */
    File get(String path) throws IOException {
        Matcher m = PNG.matcher(path);
        if (m.matches()) {
            int w = m.group(2) == null ? 360 : Integer.parseInt(m.group(2));
            int h = m.group(3) == null ? 640 : Integer.parseInt(m.group(3));
            return new File(png(Integer.parseInt(m.group(1), 16), w, h), "image/png");
        }
        m = VIDEO.matcher(path);
        if (m.matches()) {
            Path clip = mediaDir.resolve("clip-" + m.group(1).toLowerCase() + ".mp4");
            if (!Files.exists(clip)) clip = mediaDir.resolve("clip-3a7bd5.mp4");
            return new File(Files.readAllBytes(clip), "video/mp4");
        }
        m = AUDIO.matcher(path);
        if (m.matches()) {
            return new File(wav(Integer.parseInt(m.group(1))), "audio/wav");
        }
        m = ZIP.matcher(path);
        if (m.matches() && zips.has(m.group(1))) {
            return new File(zip(m.group(1)), "application/zip");
        }
        return null;
    }

    /** A w x h PNG filled with one RGB colour. */
    static byte[] png(int rgb, int w, int h) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        for (int y = 0; y < h; y++) raw.write(row);
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat, new Deflater(9))) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** Half a second of a sine tone at hz, 8 kHz 16-bit mono PCM in a WAV file. */
    static byte[] wav(int hz) {
        int rate = 8000;
        int samples = rate / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int dataLen = samples * 2;
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le32(out, 36 + dataLen);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le32(out, 16);
        le16(out, 1);
        le16(out, 1);
        le32(out, rate);
        le32(out, rate * 2);
        le16(out, 2);
        le16(out, 16);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le32(out, dataLen);
        for (int i = 0; i < samples; i++) {
            le16(out, (int) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return out.toByteArray();
    }

    private static void le32(ByteArrayOutputStream out, int v) {
        le16(out, v);
        le16(out, v >>> 16);
    }

    private static void le16(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
    }

    /** The zip named in the catalogue: each entry is another media file ("from") or "text". */
    private byte[] zip(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (JsonElement e : zips.getAsJsonArray(name)) {
                JsonObject entry = e.getAsJsonObject();
                byte[] bytes = entry.has("text")
                        ? entry.get("text").getAsString().getBytes(StandardCharsets.UTF_8)
                        : get(entry.get("from").getAsString()).bytes;
                z.putNextEntry(new ZipEntry(entry.get("file").getAsString()));
                z.write(bytes);
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
