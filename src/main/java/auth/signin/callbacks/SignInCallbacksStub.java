package auth.signin.callbacks;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import gmsbinder.BinderStub;
import gmsbinder.ParcelableReader;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only code 8 is forwarded; the other known codes are read and dropped.
    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 3:
                ConnectionResult connectionResult = ParcelableReader.read(parcel, ConnectionResult.CREATOR);
                zaa authResult = ParcelableReader.read(parcel, zaa.CREATOR);
                break;
            case 4:
                Status status = ParcelableReader.read(parcel, Status.CREATOR);
                break;
            case 6:
                Status status2 = ParcelableReader.read(parcel, Status.CREATOR);
                break;
            case 7:
                Status status3 = ParcelableReader.read(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelableReader.read(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                onResolveAccount(ParcelableReader.read(parcel, zak.CREATOR));
                break;
            case 9:
                zag resolveResult = ParcelableReader.read(parcel, zag.CREATOR);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
