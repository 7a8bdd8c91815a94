package com.fenrivel.utils.notifications;

// This class stores the parameters that are passed to the app when app is launched.
public class LaunchParameters {
    /**
     * Static fields, so values last only as long as the app process.
     */
    public static String forwadto = "";
    public static String affiliateId = "";
}
