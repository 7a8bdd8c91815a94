package com.fenrivel.utils.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Proxy;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The WebView on KitKat and later reads the proxy from the system properties only when it gets a
 * proxy change broadcast; this delivers one to the app's own proxy change receivers.
 */
public class Reflection {

    public void setKKProxy(Context appContext) throws Exception {
        Field loadedApkField = Class.forName("android.app.Application").getField("mLoadedApk");
        Object loadedApk = loadedApkField.get(appContext);
        Field receiversField = Class.forName("android.app.LoadedApk").getDeclaredField("mReceivers");
        receiversField.setAccessible(true);
        Map<?, ?> receivers = (Map<?, ?>) receiversField.get(loadedApk);
        for (Object receiverMap : receivers.values()) {
            for (Object receiver : ((Map<?, ?>) receiverMap).keySet()) {
                if (receiver.getClass().getName().contains("ProxyChangeListener")) {
                    ((BroadcastReceiver) receiver).onReceive(appContext, new Intent(Proxy.PROXY_CHANGE_ACTION));
                }
            }
        }
    }
}
