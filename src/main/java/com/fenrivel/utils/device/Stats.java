package com.fenrivel.utils.device;

import android.os.Environment;
import android.os.StatFs;

public class Stats {

    /**
     * True when the data partition has at least the given number of bytes free.
     */
    public static boolean isSpaceAvailable(long bytes) {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes() >= bytes;
    }
}
