/*
 * Keeps the registration token and its state in the library's preference store, where
 * RegistrationStore and GcmMessageHandler read and write them. getInstance makes a new wrapper on
 * every call, so nothing is cached here and each read goes to the store.
 */
package co.ronash.pushe;

import android.content.Context;

import co.ronash.pushe.util.storage.PreferenceStore;

/**
 * The registration token and its state: 0 no token yet, 1 a token not yet registered with the
 * push server, 2 registered.
 */
public class TokenStore {
    private static final String TOKEN = "registration_token";
    private static final String STATE = "registration_state";
    private final PreferenceStore store;

    private TokenStore(Context context) {
        store = PreferenceStore.getInstance(context);
    }

    public static TokenStore getInstance(Context context) {
        return new TokenStore(context);
    }

    /** The token, or null. */
    public String getToken() {
        return store.getString(TOKEN, null);
    }

    public void setToken(String token) {
        // RegistrationStore.reset passes null here to forget the token.
        store.putString(TOKEN, token);
    }

    public void setState(int state) {
        store.putInt(STATE, state);
    }

    public int getState() {
        // A device that never stored a state reads as 0, no token yet.
        return store.getInt(STATE, 0);
    }
}
