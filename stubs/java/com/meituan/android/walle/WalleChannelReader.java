/*
 * Stand-in for Walle's com.meituan.android.walle.WalleChannelReader (library not served): reads
 * the channel that Walle writes into the installed APK's signing block (APK Signature Scheme v2
 * block, ID 0x71777777, a JSON object with "channel"), or answers the default when the APK has
 * none (or is not an APK, as under a JVM test host).
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static String getChannel(Context context, String defaultChannel) {
        if (context == null || context.getApplicationInfo() == null) {
            return defaultChannel;
        }
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return defaultChannel;
        }
        try {
            String json = readChannelBlock(new File(apk));
            if (json == null) {
                return defaultChannel;
            }
            String channel = new JSONObject(json).optString("channel", null);
            return channel == null || channel.isEmpty() ? defaultChannel : channel;
        } catch (IOException | JSONException | RuntimeException e) {
            return defaultChannel;
        }
    }

    /** The channel block's text, or null if the file has no APK signing block with one. */
    static String readChannelBlock(File apk) throws IOException {
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(f);
            if (cdOffset < 32) {
                return null;
            }
            // footer of the signing block: size (8), magic (16)
            ByteBuffer footer = read(f, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != APK_SIG_MAGIC_LO || footer.getLong(16) != APK_SIG_MAGIC_HI
                    || blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            long start = cdOffset - blockSize - 8;
            ByteBuffer block = read(f, start + 8, (int) (blockSize - 24));
            while (block.remaining() >= 12) {
                long pairLen = block.getLong();
                int id = block.getInt();
                int valueLen = (int) pairLen - 4;
                if (pairLen < 4 || valueLen > block.remaining()) {
                    return null;
                }
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLen];
                    block.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                block.position(block.position() + valueLen);
            }
            return null;
        }
    }

    /** Finds the End of Central Directory record and returns the central directory's offset. */
    private static long centralDirectoryOffset(RandomAccessFile f) throws IOException {
        long length = f.length();
        int maxScan = (int) Math.min(length, 22 + 0xFFFF);
        if (maxScan < 22) {
            return -1;
        }
        ByteBuffer tail = read(f, length - maxScan, maxScan);
        for (int i = maxScan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile f, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        f.seek(offset);
        f.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
