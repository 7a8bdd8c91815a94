// Stand-in for Firebase (not served at the API generation the code calls): app start tracing; it records nothing.
package com.google.firebase.perf.metrics;

public final class AppStartTrace {
    public static void setLauncherActivityOnCreateTime(String activity) {
    }

    public static void setLauncherActivityOnStartTime(String activity) {
    }

    public static void setLauncherActivityOnResumeTime(String activity) {
    }
}
