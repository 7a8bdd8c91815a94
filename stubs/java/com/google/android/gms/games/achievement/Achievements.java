// Stand-in for Google Play services (not served at the API generation the code calls): Play Games achievements; unlocked ids are kept in memory.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashSet;
import java.util.Set;

public class Achievements {
    public final Set<String> unlocked = new LinkedHashSet<>();

    public void unlock(GoogleApiClient client, String achievementId) {
        unlocked.add(achievementId);
    }
}
