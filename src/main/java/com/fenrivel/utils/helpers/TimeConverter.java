/*
 * Converts days to milliseconds in long arithmetic, so 30 days gives 2,592,000,000.
 */
package com.fenrivel.utils.helpers;

public class TimeConverter {

    public static long daysToMilliseconds(int days) {
        return days * 24L * 60 * 60 * 1000;
    }
}
