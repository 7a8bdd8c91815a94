/*
 * Reads and writes two strings in the private "UserPrefs" preferences file: the installed content
 * version and the bundle version.
 */
package com.fenrivel.utils.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the installed web content version and the app build it was installed by; "" when unset.
 */
public class UserPrefs {

    private static final String CURRENT_VERSION = "currentVersion";
    private static final String CURRENT_BUNDLE_VERSION = "currentBundleVersion";
    private SharedPreferences preferences;

    public UserPrefs(Context context) {
        preferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
    }

    public String getCurrentVersion() {
        return preferences.getString(CURRENT_VERSION, "");
    }

    public void setCurrentVersion(String version) {
        // commit writes synchronously, so the value is stored before the call returns.
        preferences.edit().putString(CURRENT_VERSION, version).commit();
    }

    public void removeCurrentVersion() {
        // Afterwards getCurrentVersion returns "" again.
        preferences.edit().remove(CURRENT_VERSION).commit();
    }

    public String getCurrentBundleVersion() {
        return preferences.getString(CURRENT_BUNDLE_VERSION, "");
    }

    public void setCurrentBundleVersion(String version) {
        preferences.edit().putString(CURRENT_BUNDLE_VERSION, version).commit();
    }
}
