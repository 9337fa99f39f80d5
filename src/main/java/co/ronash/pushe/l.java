package co.ronash.pushe;

import android.content.Context;

import co.ronash.pushe.util.storage.PreferenceStore;

/**
 * The registration token and its state: 0 no token yet, 1 a token not yet registered with the
 * push server, 2 registered.
 */
public class l {
    private static final String TOKEN = "registration_token";
    private static final String STATE = "registration_state";
    private final PreferenceStore store;

    private l(Context context) {
        store = PreferenceStore.getInstance(context);
    }

    public static l a(Context context) {
        return new l(context);
    }

    /** The token, or null. */
    public String a() {
        return store.getString(TOKEN, null);
    }

    public void a(String token) {
        store.putString(TOKEN, token);
    }

    public void a(int state) {
        store.putInt(STATE, state);
    }

    public int b() {
        return store.getInt(STATE, 0);
    }
}
