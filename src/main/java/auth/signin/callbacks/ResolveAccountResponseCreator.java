package auth.signin.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        String str = null;
        int end = SafeParcelReader.I(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.B(parcel);
            int fieldId = SafeParcelReader.u(header);
            if (fieldId == 1) {
                arrayList = SafeParcelReader.q(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.H(parcel, header);
            } else {
                str = SafeParcelReader.o(parcel, header);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
