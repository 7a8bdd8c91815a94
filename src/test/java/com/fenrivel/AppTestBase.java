package com.fenrivel;

import com.fenrivel.base.models.CurrentUser;
import com.fenrivel.base.requests.ApiConfig;
import com.fenrivel.base.store.Store;
import com.fenrivel.utils.notifications.LaunchParameters;
import com.fenrivel.utils.notifications.NotificationPublisher;
import com.fenrivel.utils.social.GoogleConnect;
import com.fenrivel.utils.social.GoogleInvitesClient;
import com.fenrivel.utils.social.Wizzo;

import org.junit.Before;

/**
 * Each test starts as a fresh app process: the app's process-wide singletons and statics anew.
 */
public abstract class AppTestBase {

    @Before
    public void freshProcess() {
        GoogleInvitesClient.shared = new GoogleInvitesClient();
        GoogleConnect.shared = new GoogleConnect();
        Store.shared = new Store();
        CurrentUser.shared = new CurrentUser();
        ApiConfig.shared = new ApiConfig();
        Wizzo.sharedInstance = new Wizzo();
        LaunchParameters.forwadto = "";
        LaunchParameters.affiliateId = "";
        NotificationPublisher.NotificationIntent = null;
    }
}
