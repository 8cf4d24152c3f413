/*
 * Extracts a zip archive into a folder, creating any folders it needs. Each entry is resolved to a
 * canonical path and checked before anything is written. An entry that resolves outside the folder
 * aborts the whole extraction with an IOException; files extracted before it stay in place.
 */
package com.jaldavan.main.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks zip archives.
 */
public class ZipFileHelper {

    /**
     * Extracts every entry of zipFile under folderPath, keeping the archive's folders.
     */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        ZipFile zf = new ZipFile(zipFile);
        try {
            byte[] buffer = new byte[8192];
            // The trailing separator keeps a sibling such as "/x/game2" from passing the prefix
            // test for "/x/game".
            String base = folder.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(folder, entry.getName());
                String path = target.getCanonicalPath();
                // Rejects names such as "../a.txt" that resolve outside the folder; the second
                // test lets an entry that resolves to the folder itself pass.
                if (!path.startsWith(base) && !(path + File.separator).equals(base)) {
                    throw new IOException("Zip entry is outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // Each entry's streams are closed in the finally block below, even when a copy
                // fails; the 8 KB buffer is shared by all entries.
                InputStream in = zf.getInputStream(entry);
                OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                try {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                    in.close();
                }
            }
        } finally {
            // The archive is closed on every path, including the IOException thrown for an entry
            // outside the folder.
            zf.close();
        }
    }
}
