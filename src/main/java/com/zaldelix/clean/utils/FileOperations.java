/*
 * openArchive only wraps the path. Nothing is read until extractTo opens the file as a ZipFile and
 * copies each entry out through one shared buffer. Any IOException, such as opening a file that is
 * not a zip, ends the extraction and leaves whatever was already written in place.
 */
package com.zaldelix.clean.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Archive operations on files given by path.
 */
public class FileOperations {

    public static Archive openArchive(Context context, String path) {
        return new Archive(new File(path));
    }

    public static class Archive {
        private final File file;

        Archive(File file) {
            this.file = file;
        }

        /**
         * Writes every entry of the zip under dir, folders included, creating dir as needed. An
         * entry whose path would end up outside dir (such as "../x") is skipped.
         */
        public void extractTo(String dir) throws IOException {
            File target = new File(dir);
            // Ends in a separator so that a sibling such as /out2 does not pass as being inside
            // /out.
            String root = target.getCanonicalPath() + File.separator;
            target.mkdirs();
            try (ZipFile zip = new ZipFile(file)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                byte[] buffer = new byte[8192];
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    File out = new File(target, entry.getName());
                    // Canonical paths resolve "..", so for dir /out an entry ../x becomes /x and
                    // is skipped.
                    if (!out.getCanonicalPath().startsWith(root)) continue;
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parents are created per file, since an archive may list a file without its
                    // folder entry.
                    out.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                        }
                    }
                }
            }
        }
    }
}
