/*
 * Reads the saved Google Sign-In account from the sign-in shared preferences file. getInstance
 * creates a single process-wide instance on its first call. A lookup first reads the default
 * account id, then reads the account JSON stored under a key made of a prefix, a colon and that
 * id, and parses it. A missing id, a missing entry or a parse failure yields null.
 */
package auth.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInAccountStore {
    private static SignInAccountStore instance;
    private static final Lock instanceLock = new ReentrantLock();
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences preferences;

    SignInAccountStore(Context context) {
        // Mode 0 opens the preferences file as private to the app.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInAccountStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Keeps the application context rather than the caller's, and later calls ignore
                // their context argument.
                instance = new SignInAccountStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Each read takes this instance's lock, so reads are serialized with anything else holding it.
     */
    protected final String getStringLocked(String str) {
        this.lock.lock();
        try {
            return this.preferences.getString(str, null);
        } finally {
            this.lock.unlock();
        }
    }

    public GoogleSignInAccount getSavedSignInAccount() {
        String stringLocked = getStringLocked("defaultGoogleSignInAccount");
        GoogleSignInAccount googleSignInAccount = null;
        // An absent or empty default id means no saved account, so the method returns null.
        if (!TextUtils.isEmpty(stringLocked)) {
            String keyValue = getStringLocked(makeKey("googleSignInAccount", stringLocked));
            if (keyValue != null) {
                try {
                    return GoogleSignInAccount.zaa(keyValue);
                } catch (JSONException e) {
                    return googleSignInAccount;
                }
            }
        }
        return googleSignInAccount;
    }

    private static final String makeKey(String str, String str2) {
        // Presizes the builder to the prefix length plus one for the colon plus the id length; for
        // example, the id abc gives the key googleSignInAccount:abc.
        StringBuilder sb = new StringBuilder(str.length() + 1 + String.valueOf(str2).length());
        sb.append(str);
        sb.append(":");
        sb.append(str2);
        return sb.toString();
    }
}
