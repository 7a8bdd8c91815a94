/*
 * Sends plain text through the system share chooser, started from the given activity with no
 * title.
 */
package com.fenrivel.utils.social;

import android.app.Activity;
import android.content.Intent;

public class Share {

    /**
     * Opens the system share sheet with the text.
     */
    public static void content(String text, Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
