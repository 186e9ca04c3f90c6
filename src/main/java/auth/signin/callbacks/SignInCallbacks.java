/*
 * Binder interface with a single callback that receives a zak value.
 */
package auth.signin.callbacks;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    void onResolveAccount(zak response);
}
