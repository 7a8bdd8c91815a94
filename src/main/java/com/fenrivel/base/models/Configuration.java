package com.fenrivel.base.models;

import com.fenrivel.utils.helpers.BundleVersionCompare;

/**
 * Content configuration, filled by JSON.isValid from the remote or the bundled config file.
 */
public class Configuration {
    public String releaseVersion;
    public boolean forceClean;
    public String storeVersion;
    public long zipSize;
    public long wwwSize;
    public String zipURL;

    public boolean shouldUpdate(String currentVersion) {
        return BundleVersionCompare.shouldUpdateBundle(releaseVersion, currentVersion);
    }
}
