package co.ronash.pushe.service;

import co.ronash.pushe.Constants;
import co.ronash.pushe.registration.RegistrationStore;
import co.ronash.pushe.util.storage.PreferenceStore;
import co.ronash.pushe.util.log.Logger;
import co.ronash.pushe.core.PusheCore;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * When Gcm code refreshed this class is called and it handles reregistering
 */
public class InstanceIDService extends InstanceIDListenerService {

    /**
     * Called when the InstanceID token is refreshed.
     */
    @Override
    public void onTokenRefresh() {
        Logger.init(this);
        PusheCore.initialize(this);
        Logger.warn("");
        PreferenceStore.getInstance(this)
                .putString(Constants.get(""),
                        Constants.get(""));
        RegistrationStore registrationStore = new RegistrationStore(this);
        registrationStore.reset();
        registrationStore.register();

    }
}
