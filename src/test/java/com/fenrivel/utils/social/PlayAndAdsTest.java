/*
 * Checks two Messages actions on UIActivity. userExperienceUpdate posts experience to the score
 * leaderboard, unlocks level achievements and logs a highscore event. banner adds or removes an
 * AdView whose unit id comes from the Firebase Remote Config values, and shows an interstitial on
 * hide. The config values are set before openUI() in that test.
 */
package com.fenrivel.utils.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;

import com.fenrivel.AppTestBase;
import com.fenrivel.base.R;
import com.fenrivel.base.activities.UIActivity;
import com.fenrivel.utils.analytics.Analytics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayAndAdsTest extends AppTestBase {

    /**
     * Returns the score captured by the result callback, so it reads 0 unless that callback runs
     * before setResultCallback returns.
     */
    private long bestScore(UIActivity ui) {
        long[] best = new long[1];
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(null, ui.getString(R.string.ScoreLeaderboard), 0, 0)
                .setResultCallback(result -> best[0] = result.getScore().getRawScore());
        return best[0];
    }

    @Test
    public void experienceGoesToTheLeaderboardOnlyWhenHigherAndUnlocksLevelAchievements() throws Exception {
        UIActivity ui = openUI();
        // Analytics is initialised before the updates whose events are counted below.
        Analytics.init(ui.getApplicationContext());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ui);
        // Level 25 unlocks the level 10 and level 20 achievements in that order, and 1500 becomes
        // the best score.
        assertTrue(host.send("Messages", "userExperienceUpdate", "[{\"experience\": \"1500\", \"level\": \"25\"}]"));
        assertEquals(1500, bestScore(ui));
        assertEquals(Arrays.asList("achievement_level_10", "achievement_level_20"), Arrays.asList(Games.Achievements.unlocked.toArray()));

        // Only events logged after this index are counted. 1200 leaves the best at 1500 and 1800
        // replaces it, and exactly one highscore wizzo_action is logged across the two updates.
        int events = analytics.events.size();
        host.send("Messages", "userExperienceUpdate", "[{\"experience\": \"1200\", \"level\": \"25\"}]");
        assertEquals(1500, bestScore(ui));
        host.send("Messages", "userExperienceUpdate", "[{\"experience\": \"1800\", \"level\": \"25\"}]");
        assertEquals(1800, bestScore(ui));
        assertEquals(1, analytics.events.subList(events, analytics.events.size()).stream()
                .filter(event -> event.first.equals("wizzo_action") && "highscore".equals(event.second.getString("action"))).count());
    }

    @Test
    public void bannerShowsWithTheFetchedUnitAndHideRemovesItAndShowsAnInterstitial() throws Exception {
        FirebaseRemoteConfig.serverValues.put("android_admob_banner_enabled", "true");
        FirebaseRemoteConfig.serverValues.put("android_admob_banner_id", "fetched-banner");
        FirebaseRemoteConfig.serverValues.put("android_admob_interstitial_enabled", "true");
        FirebaseRemoteConfig.serverValues.put("android_admob_interstitial_id", "fetched-interstitial");
        UIActivity ui = openUI();
        View webView = host.webView();

        host.send("Messages", "banner", "[{\"action\": \"show\", \"vip\": \"false\"}]");
        // -1 is MATCH_PARENT; the wait ends once showing the banner has shrunk the web view.
        runUntil(() -> webView.getLayoutParams().height != -1);
        AdView banner = ui.findViewById(R.id.adView);
        assertNotNull(banner);
        assertEquals("fetched-banner", banner.getAdUnitId());
        // The banner must share the web view's parent, and the web view's height must be the
        // screen height minus the banner's, e.g. 1920 − 150 = 1770.
        assertTrue(banner.getParent() == webView.getParent());
        DisplayMetrics screen = new DisplayMetrics();
        ui.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        assertEquals(screen.heightPixels - banner.getHeight(), webView.getLayoutParams().height);

        // hide removes the AdView, restores MATCH_PARENT, raises the interstitial count by exactly
        // one and leaves the activity open.
        int shown = InterstitialAd.shown;
        host.send("Messages", "banner", "[{\"action\": \"hide\", \"vip\": \"false\"}]");
        runUntil(() -> InterstitialAd.shown > shown);
        assertNull(ui.findViewById(R.id.adView));
        assertEquals(-1, webView.getLayoutParams().height);
        assertEquals(shown + 1, InterstitialAd.shown);
        assertFalse(ui.isFinishing());
    }
}
