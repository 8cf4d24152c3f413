package com.jaldavan.main.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Deletes what lies under filePath except the direct child named keepName (e.g. the current
     * game version's folder; "" keeps nothing). With deleteThisPath the path itself goes too.
     */
    public static void deleteFolderFile(String filePath, String keepName, boolean deleteThisPath) {
        if (filePath == null || filePath.length() == 0) {
            return;
        }
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (!child.getName().equals(keepName)) {
                        deleteFolderFile(child.getAbsolutePath(), "", true);
                    }
                }
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
