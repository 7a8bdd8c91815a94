/*
 * Keeps a games-services client for one Activity and uses it to report leaderboard scores and
 * unlock achievements. The constructor stores the context as an Activity, setup builds the client
 * once with this object as its failure listener, and connect and disconnect do nothing before
 * setup. reportToLeaderboard reads the player's all-time public score asynchronously and submits
 * the new value only when no score exists or the new one is higher. A failed connection that has a
 * resolution opens the resolution screen, whose result reaches the host activity.
 */
package com.fenrivel.utils.social;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.support.annotation.NonNull;
import android.util.Log;

import com.fenrivel.base.requests.RequestCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;

public class GoogleGames implements GoogleApiClient.OnConnectionFailedListener {

    //Context
    private Context mContext;
    private Activity mActivity;

    //Logging tag
    private final String TAG = "GoogleGames";
    private Boolean GoogleClientInitialized = false;

    private GoogleApiClient mGoogleApiClient;

    public GoogleGames(Context ctx) {
        mContext = ctx;
        // The cast throws when ctx is not an Activity; the activity is used for resource lookups
        // and for the resolution screen.
        mActivity = (Activity) mContext;
    }

    public void setup() {
        if (!GoogleClientInitialized) {
            // Registering this object as failure listener sends connection failures to
            // onConnectionFailed below.
            mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                    .addOnConnectionFailedListener(this)
                    .addApi(Games.API).build();

            GoogleClientInitialized = true;
            Log.d(TAG, "Initialized successfully.");
        } else {
            Log.d(TAG, "Already initialized.");
        }
    }

    public void connect() {
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    public void disconnect() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    public void reportToLeaderboard(final String leaderboardID, final Integer value) {
        try {
            if (mGoogleApiClient.isConnected()) {
                // The load is asynchronous: the callback runs after this method has returned, so
                // the outer try does not cover it.
                Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, leaderboardID, LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                        .setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                            @Override
                            public void onResult(@NonNull Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
                                try {
                                    // A null score means the player has no entry on this board
                                    // yet, so the value is submitted without comparison.
                                    if (loadPlayerScoreResult.getScore() == null) {
                                        Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardID, value);
                                    } else {
                                        long userScore = loadPlayerScoreResult.getScore().getRawScore();
                                        // With a stored score of 1200, a value of 1500 is tracked
                                        // as a highscore and submitted; 1200 or 1000 submits
                                        // nothing.
                                        if (value > userScore) {
                                            Wizzo.sharedInstance.trackStandartAction(Wizzo.WizzoStandartAction.HIGHSCORE);
                                            Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardID, value);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Catching here keeps a failure inside the result callback
                                    // from propagating.
                                    Log.d(TAG, e.getLocalizedMessage());
                                    //google loadPlayerScoreResult exception
                                }
                            }
                        });
            } else {
                Log.d(TAG, "API is not connected");
            }
        } catch (Exception e) {
            Log.d(TAG, e.getLocalizedMessage());
        }
    }

    //Report to the achievement with prefix: %level% times from "1"
    public void reportAchievementWithPrefix(String prefix, Integer level) {
        if (mGoogleApiClient.isConnected()) {
            // For prefix "level" and level 3 this unlocks level_1, level_2 and level_3, so lower
            // steps are unlocked again each time; a level below 1 unlocks nothing.
            for (int i = 1; i <= level; i++) {
                try {
                    String achievementToUnlock = prefix + "_" + i;
                    // getIdentifier returns 0 when no string resource has that name, getString
                    // then throws, and the catch skips that step while the loop continues.
                    Integer achievementResourceID = mActivity.getResources().getIdentifier(achievementToUnlock, "string", mActivity.getPackageName());
                    String achievementID = mActivity.getResources().getString(achievementResourceID);
                    Games.Achievements.unlock(mGoogleApiClient, achievementID);
                } catch (Exception e) {
                    Log.d(TAG, e.getLocalizedMessage());
                }
            }
        } else {
            Log.d(TAG, "API is not connected");
        }
    }

    /**
     * Returns null until setup has built the client.
     */
    public GoogleApiClient getClient() {
        return mGoogleApiClient;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        // A failure without a resolution is left unhandled here and is not logged.
        if (connectionResult.hasResolution()) {
            Log.d(TAG, "Connecting to Google Game Services");

            try {
                // The resolution result reaches the host activity.
                connectionResult.startResolutionForResult(mActivity, RequestCodes.GP_CONNECTION_RESOLUTION);
            } catch (IntentSender.SendIntentException e) {
                // There was an error with the resolution intent. Try again.
                mGoogleApiClient.connect();
            }
        }
    }
}
