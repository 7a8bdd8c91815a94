/*
 * A process-wide holder for the API base URL that BaseRequest prepends to each action.
 */
package com.fenrivel.base.requests;

import android.content.Context;
import android.support.annotation.Nullable;

import com.fenrivel.base.R;

public class ApiConfig {
    public static ApiConfig shared = new ApiConfig();
    private String API_URL;

    /**
     * A null url falls back to the API_URL string resource; until this is first called, getApiURL
     * returns null.
     */
    public void setApiURL(Context context, @Nullable String url){
        if( url == null ){
            API_URL = context.getResources().getString(R.string.API_URL);
        }else{
            API_URL = url;
        }
    }

    public String getApiURL(){
        return this.API_URL;
    }
}
