/*
 * Keeps the login state of one app-wide user in a static shared instance: a user counts as
 * authenticated exactly while a token is stored, logout clears both token and username, and
 * updateUser reads the username from a JSON object.
 */
package com.fenrivel.base.models;

import android.util.Log;

import org.json.JSONObject;

public class CurrentUser extends User {
    public static CurrentUser shared = new CurrentUser();
    private final String TAG = "CurrentUser";
    private String token;
    public String username = null;
    public CurrentUser(){
        super();
    }
    //MARK: create/update
    public void login(String token) {
        this.token = token;
    }

    public void logout() {
        token = null;
        username = null;
    }

    //MARK: getter/setter
    public boolean isAuthenticated(){
        return token != null;
    }

    public String getToken(){
        return token;
    }

    public void updateUser(JSONObject object){
        try {
            // If the key is missing, getString throws, and the catch logs it and leaves the
            // previous username.
            username = object.getString("username");
        }
        catch (Exception e){
            Log.d(TAG, e.getLocalizedMessage());
        }
    }
}
