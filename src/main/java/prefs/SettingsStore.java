/*
 * Wraps one private SharedPreferences file. Every getter reads a string key and gives an empty
 * string for an absent key, so callers cannot tell a missing value from a stored empty one.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, kept in the app's SharedPreferences. za.AppSettings reads the same
 * file, so one session serves every screen.
 */
public class SettingsStore {
    /**
     * Changing the file name would leave values stored under the old name unseen by get.
     */
    public static final String PREFS_NAME = "rrechargeapp_session";
    public static final String KEY_LOGIN_STATE = "login_state";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_SESSION_ID = "session_id";

    private final SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when none is stored. */
    public String get(String key) {
        return preferences.getString(key, "");
    }

    /**
     * These keys are read here, but no method in this class writes them.
     */
    public String getUserRole() {
        return get("user_role");
    }

    public String getDmrStatus() {
        return get("dmr_status");
    }

    public String getPaymentRequestStatus() {
        return get("payment_request_status");
    }

    public String getCreditDebitStatus() {
        return get("credit_debit_status");
    }

    public String getCreditDebitMode() {
        return get("credit_debit_mode");
    }

    public String getUserRequestStatus() {
        return get("user_request_status");
    }

    public String getNewsText() {
        return get("news_text");
    }

    public String getSessionId() {
        return get(KEY_SESSION_ID);
    }

    public void saveLoginState(String loginState, String userName, String password) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // afterwards sees the new values. All three keys change in one edit.
        preferences.edit()
                .putString(KEY_LOGIN_STATE, loginState)
                .putString(KEY_USER_NAME, userName)
                .putString(KEY_PASSWORD, password)
                .apply();
    }
}
