/*
 * Measures and empties the app's internal and external cache folders. getFolderSize walks the
 * files recursively, and getFormatSize with scale turns the byte total into a short string.
 * Clearing walks the same folders with deleteDir. The external folder counts only while external
 * storage reports MEDIA_MOUNTED.
 */
package com.jaldavan.main.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches. A single shared instance, INSTANCE.
 */
public final class CacheDataManager {
    public static final CacheDataManager INSTANCE = new CacheDataManager();

    private CacheDataManager() {
    }

    /**
     * Internal plus external cache size, formatted (e.g. "12.5KB").
     */
    public String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Size of a file or folder, formatted.
     */
    public String getTotalCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    /**
     * Empties the internal and external cache folders (the folders themselves stay).
     */
    public void clearAllCache(Context context) {
        // Nested folders are emptied by the recursive call and then removed by f.delete(), but the
        // folder passed in is never deleted itself. Failed deletions are ignored.
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File f = new File(dir, child);
                    if (f.isDirectory()) {
                        deleteDir(f);
                    }
                    f.delete();
                }
            }
            return true;
        }
        // Only a path that is not a folder reaches here; it is deleted directly, and a missing
        // path returns false.
        return dir.delete();
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // A file counts by its length and a folder by the sum of its tree; if listFiles
            // returns null, the folder counts as 0.
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Bytes as KB, MB, GB or TB with two decimals at most; under 1 KB gives "0KB".
     */
    private String getFormatSize(double size) {
        // Example: 12800 bytes gives 12.5 KB, which is at least 1, while 12.5/1024 is under 1, so
        // the result is "12.5KB". 1023 bytes gives "0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    private String scale(double value) {
        // Rounds half up to two places, then drops trailing zeros: 12.345 becomes "12.35" and 3.0
        // becomes "3". toPlainString avoids exponent output such as 1E+1 for 10.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
