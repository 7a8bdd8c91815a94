package com.fenrivel.utils.remote;

// define keys here to prevent usage of mixed key strings
// and be able to use parameter names inside the code
public class FirebaseDynamicParameter {
    /**
     * The value must match the parameter name exactly, including case.
     */
    public static final String affiliateId = "affiliateId";
}
