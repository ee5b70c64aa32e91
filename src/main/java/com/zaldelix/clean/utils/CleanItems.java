/*
 * Three public getters each pass a fixed folder list to findArchives. findArchives checks the
 * folders in array order and returns a new list of CleanItem wrappers. A CleanItem holds its File
 * plus a checked flag that selection screens set. Deleting acts directly on the file.
 */
package com.zaldelix.clean.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the zip archives that WeChat, QQ and Baidu Netdisk save on external storage. Each app
 * has a few known folders; only their own files are listed, not subfolders.
 */
public class CleanItems {
    /**
     * Paths are relative to the external storage root, so the first entry is
     * <root>/Download/WeiXin.
     */
    private static final String[] WECHAT_DIRS = {"Download/WeiXin", "Android/data/com.tencent.mm/MicroMsg/Download"};
    private static final String[] QQ_DIRS = {"Android/data/com.tencent.mobileqq/Tencent/QQfile_recv", "Tencent/QQfile_recv"};
    private static final String[] BAIDU_DIRS = {"BaiduNetdisk"};

    public static List<CleanItem> getWechatItems() {
        return findArchives(WECHAT_DIRS);
    }

    // The context is not needed to read the folders by path.
    public static List<CleanItem> getQqItems(Context context) {
        return findArchives(QQ_DIRS);
    }

    public static List<CleanItem> getBaiduItems() {
        return findArchives(BAIDU_DIRS);
    }

    private static List<CleanItem> findArchives(String[] dirs) {
        List<CleanItem> items = new ArrayList<>();
        for (String dir : dirs) {
            // A folder that does not exist lists null and adds nothing.
            File[] files = new File(Environment.getExternalStorageDirectory(), dir).listFiles();
            if (files == null) continue;
            // Results follow folder order, then listFiles order, which is unsorted.
            for (File file : files) {
                // Matched case-insensitively on the name, so A.ZIP counts, while a folder named
                // x.zip does not.
                if (file.isFile() && file.getName().toLowerCase().endsWith(".zip"))
                    items.add(new CleanItem(file));
            }
        }
        // Empty, never null, when no folder exists or none holds an archive.
        return items;
    }

    public static class CleanItem {
        public boolean checked;
        private final File file;

        public CleanItem(File file) {
            this.file = file;
        }

        public String getPath() {
            return file.getAbsolutePath();
        }

        public String getName() {
            return file.getName();
        }

        public boolean delete(Context context) {
            // Returns false when the file is already gone or cannot be removed; the context is
            // unused.
            return file.delete();
        }
    }
}
