/*
 * Picks a cache folder under external storage, or under the data directory when external storage
 * has no path, and creates it if missing. It then clears the folder. Clearing deletes every file
 * in it, oldest first, when their sizes add up above zero or external free space is under 40 MB.
 * Errors while clearing are logged and swallowed. b runs the same steps as a.
 */
package com.umeng.socialize.b.b;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.umeng.socialize.utils.SLog;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class a_2 {
    public static void a() {
        boolean hasExternalStorage = true;
        if (Environment.getExternalStorageDirectory() == null || TextUtils.isEmpty(Environment.getExternalStorageDirectory().getPath())) {
            hasExternalStorage = false;
        }
        if (hasExternalStorage) {
            // The chosen path is stored in c.d, which both the folder creation and the cleanup
            // below read.
            c.d = Environment.getExternalStorageDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        } else {
            c.d = Environment.getDataDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        }
        File file = new File(c.d);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            a(c.d);
        } catch (Exception exp) {
            SLog.error(exp);
        }
    }

    // Free space of the external storage in MB
    private static int c() {
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Available blocks times block size gives bytes; dividing by 1048576 gives whole
        // megabytes. For example, 25600 blocks of 4096 bytes is 100 MB.
        return (int) (((double) (((long) statfs.getAvailableBlocks()) * ((long) statfs.getBlockSize()))) / 1048576.0d);
    }

    private static void a(String str) {
        File[] listFiles = new File(str).listFiles();
        if (listFiles != null && listFiles.length != 0) {
            int i = 0;
            for (int i2 = 0; i2 < listFiles.length; i2++) {
                i = (int) (i + listFiles[i2].length());
            }
            // Any non-empty file makes the sum positive, so the files are kept only when all are
            // empty and free space is at least 40 MB.
            if (i > 0 || 40 > c()) {
                int length = listFiles.length;
                // Sorting by lastModified ascending makes deletion start from the oldest file.
                Arrays.sort(listFiles, new a_3());
                for (int i3 = 0; i3 < length; i3++) {
                    listFiles[i3].delete();
                }
            }
        }
    }

    public static void b() {
        a();
    }

    public static class a_3 implements Comparator {
        private a_3() {
        }

        @Override
        public int compare(Object obj, Object obj2) {
            return a((File) obj, (File) obj2);
        }

        public int a(File file, File file2) {
            if (file.lastModified() > file2.lastModified()) {
                return 1;
            }
            return file.lastModified() == file2.lastModified() ? 0 : -1;
        }
    }
}
