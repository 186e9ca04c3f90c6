/*
 * Receives binder transactions for the sign-in callbacks interface and dispatches them by
 * transaction code. Each known code unparcels its arguments from the incoming Parcel. Code 8
 * passes its zak to onResolveAccount, which subclasses implement. Every known code then writes a
 * no-exception reply.
 */
package auth.signin.callbacks;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor string passed to the superclass identifies this binder interface.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only code 8 is forwarded; the other known codes are read and dropped.
    @Override
    protected final boolean zaa(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) zac.zaa(parcel, ConnectionResult.CREATOR);
                zaa authResult = (zaa) zac.zaa(parcel, zaa.CREATOR);
                break;
            case 4:
                Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                break;
            case 6:
                Status status2 = (Status) zac.zaa(parcel, Status.CREATOR);
                break;
            case 7:
                Status status3 = (Status) zac.zaa(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                onResolveAccount((zak) zac.zaa(parcel, zak.CREATOR));
                break;
            case 9:
                zag resolveResult = (zag) zac.zaa(parcel, zag.CREATOR);
                break;
            default:
                // Returning false reports the code as unhandled, and no reply is written.
                return false;
        }
        // Marks the reply as successful, so the caller sees no remote exception.
        parcel2.writeNoException();
        return true;
    }
}
