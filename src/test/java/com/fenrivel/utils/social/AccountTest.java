/*
 * Checks the account flows reached through the Messages plugin and a Firebase service. The first
 * is a user message that logs in and registers the push token with the API, and the second a token
 * refresh that sends it again. The third is Google sign-in through an activity result. start()
 * starts the test server and reaches UIActivity through LoadingActivity. The server records each
 * API call in apiCalls, and lastApiCall() waits until one exists and returns the latest.
 */
package com.fenrivel.utils.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenrivel.AppTestBase;
import com.fenrivel.base.activities.UIActivity;
import com.fenrivel.base.models.CurrentUser;
import com.fenrivel.utils.notifications.FirebaseInstanceID;
import com.google.android.gms.auth.api.Auth;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    private UIActivity ui;

    @Before
    public void start() throws Exception {
        startServer();
        ui = startFromLoading();
    }

    private Map<String, String> lastApiCall() {
        runUntil(() -> !server.apiCalls.isEmpty());
        return server.apiCalls.get(server.apiCalls.size() - 1);
    }

    @Test
    public void userLogsInAndSendsThePushToken() throws Exception {
        // The message carries the API base, the session token and user data. The app must post
        // users/device/set with the session token as Authorization and the instance id token as
        // pushToken, and keep the username.
        assertTrue(host.send("Messages", "user", "[{\"api\": \"https://localhost:8688/api/\", \"token\": \"session-1\", \"userData\": {\"username\": \"ana\"}}]"));
        Map<String, String> call = lastApiCall();
        assertEquals("POST users/device/set", call.get("call"));
        assertEquals("session-1", call.get("Authorization"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), call.get("pushToken"));
        assertEquals("ana", CurrentUser.shared.username);
    }

    @Test
    public void refreshedTokenIsSentToTheDefaultApi() {
        // With only a login and no user message, a refresh still posts users/device/set with that
        // session token.
        CurrentUser.shared.login("session-2");
        Robolectric.setupService(FirebaseInstanceID.class).onTokenRefresh();
        Map<String, String> call = lastApiCall();
        assertEquals("POST users/device/set", call.get("call"));
        assertEquals("session-2", call.get("Authorization"));
    }

    @Test
    public void googleLoginAnswersTheIdTokenOrAnError() throws Exception {
        assertTrue(host.send("Messages", "google", "[{\"action\": \"login\"}]"));
        // Sign-in is started for a result with request code 2001. An OK result carrying idToken
        // gives an ok callback whose payload is a JSON object string, escaped inside the
        // callback's quotes.
        ShadowActivity.IntentForResult signIn = shadowOf(ui).getNextStartedActivityForResult();
        assertEquals(2001, signIn.requestCode);
        assertEquals(Auth.SignInApi.ACTION_SIGN_IN, signIn.intent.getAction());
        shadowOf(ui).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("idToken", "id-token-1"));
        assertEquals("callback Messages.google: ok \"{\\\"token\\\":\\\"id-token-1\\\"}\"", host.log.get(host.log.size() - 1));

        // A canceled result gives the Failed to get google account error.
        host.send("Messages", "google", "[{\"action\": \"login\"}]");
        shadowOf(ui).receiveResult(shadowOf(ui).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("callback Messages.google: error \"Failed to get google account\"", host.log.get(host.log.size() - 1));

        // After disconnect, login fails at once with not connected, which is the second-to-last
        // log line.
        GoogleConnect.shared.disconnect();
        host.send("Messages", "google", "[{\"action\": \"login\"}]");
        assertEquals("callback Messages.google: error \"Google Play Services not connected\"", host.log.get(host.log.size() - 2));
    }
}
