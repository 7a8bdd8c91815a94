/*
 * Integer request codes that tell returned results apart, grouped by thousand: store 1xxx, Google
 * Play 2xxx, invite 3xxx.
 */
package com.fenrivel.base.requests;

public class RequestCodes {
    public static final int STORE_PURCHASE = 1001;

    public static final int GP_SIGN_IN = 2001;
    public static final int GP_LEADERBOARD = 2002;
    public static final int GP_ACHIEVEMENTS = 2003;
    public static final int GP_CONNECTION_RESOLUTION = 2004;

    public static final int INVITE = 3001;

    public static final int FB_LOGIN_FAIL = 0xface;
}
