/*
 * String constants used as names for analytics events; UIActivity reports WebScreen when it is
 * created. Each value equals its field name except InGameSplashScreen.
 */
package com.fenrivel.base.contants;

public class Event {
    public static  final String SplashScreen = "SplashScreen";
    public static final String CompanyLogoScreen = "CompanyLogoScreen";
    public static final String LoadingScreen = "LoadingScreen";
    /**
     * The value is "InGameSplash", not the field name, so reports show the shorter text.
     */
    public static final String InGameSplashScreen = "InGameSplash";
    public static final String WebScreen = "WebScreen";
    //Screen events
    public static final String webview_paused = "webview_paused";
    public static final String webview_resumed = "webview_resumed";
    public static final String webview_loading_started = "webview_loading_started";
    //Configuration events
    public static final String configuration_download_started = "configuration_download_started";
    public static final String configuration_download_completed = "configuration_download_completed";
    public static final String configuration_processing = "configuration_processing";
    //Webcontent events
    public static final String webcontent_download_started = "webcontent_download_started";
    public static final String webcontent_unzip_started = "webcontent_unzip_started";
    public static final String webcontent_unzip_completed = "webcontent_unzip_completed";
    public static final String webcontent_unzip_failed = "webcontent_unzip_failed";
    //alert events
    public static final String additional_data_alert = "additional_data_alert";
    public static final String internet_unavailable = "internet_unavailable";
    public static final String update_failed = "update_failed";
    public static final String force_update_alert = "force_update_alert";
    public static final String device_low_memory_alert = "device_low_memory_alert";
}
