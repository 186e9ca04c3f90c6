package auth.signin.callbacks;

import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksAdapter extends SignInCallbacksStub {

    // Ignores the response by default.
    @Override
    public void onResolveAccount(zak response) {
    }
}
