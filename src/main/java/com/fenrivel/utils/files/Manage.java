package com.fenrivel.utils.files;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the web content lives: the installed folder and the downloaded configuration and zip in
 * the app's files folder, and the bundled configuration and zip in the assets.
 */
public class Manage {

    private static final String CONFIG_FILE = "config.json";
    private static final String WEB_CONTENT_ZIP = "www.zip";
    private Context mContext;

    public Manage(Context context) {
        mContext = context;
    }

    public String getWebContentPath() {
        return new File(mContext.getFilesDir(), "www").getPath();
    }

    public String getConfig() {
        return new File(mContext.getFilesDir(), CONFIG_FILE).getPath();
    }

    public String getWebContent() {
        return new File(mContext.getFilesDir(), WEB_CONTENT_ZIP).getPath();
    }

    public InputStream getBundleConfigStream() throws IOException {
        return mContext.getAssets().open(CONFIG_FILE);
    }

    public InputStream getBundleWebContentStream() throws IOException {
        return mContext.getAssets().open(WEB_CONTENT_ZIP);
    }

    public boolean fileExistsAtPath(String path) {
        return new File(path).exists();
    }

    public boolean deleteDirectory(File directory) {
        // listFiles returns null for a plain file or an unreadable folder, which is then deleted
        // directly.
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        // Children go first because File.delete fails on a non-empty folder; the result reports
        // only this top-level delete.
        return directory.delete();
    }
}
