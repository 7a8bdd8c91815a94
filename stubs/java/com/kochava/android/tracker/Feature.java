// Stand-in for the Kochava tracker (not served in a registry): a session per GUID; tracked events are kept in memory.
package com.kochava.android.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Feature {
    public static final List<Object[]> events = new ArrayList<>();
    private final String guid;
    private boolean sessionStarted;

    public Feature(Context context, String guid) {
        this.guid = guid;
    }

    public void startSession() {
        sessionStarted = true;
    }

    public void event(String name, String value) {
        eventWithReceipt(name, value, null);
    }

    public void eventWithReceipt(String name, String value, HashMap<String, String> receipt) {
        if (sessionStarted) {
            events.add(new Object[] {guid, name, value, receipt});
        }
    }
}
