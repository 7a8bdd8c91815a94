/*
 * Starts a splash activity from a given context and finishes it later via InGameSplashActivity's
 * static context field; hide does nothing while that field is null.
 */
package com.fenrivel.base.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenrivel.base.activities.InGameSplashActivity;

public class InGameSplash {

    /**
     * Shared single instance; the class holds no state of its own.
     */
    public static InGameSplash shared = new InGameSplash();

    public void show(Context context){

        if(context != null) {

            Intent intent = new Intent(context, InGameSplashActivity.class);
            context.startActivity(intent);
        }
    }
    public void hide(){
        Context context = InGameSplashActivity.context;
        if(context != null) {
            ((Activity)context).finish();
        }
    }
}
