/*
 * Rebuilds a GetRestoreCredentialRequest from a parcel: field headers are read until the end
 * position, the bundle comes from field id 1, and every other header goes to SafeParcelReader.p.
 * Without field 1 the request gets a null bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetRestoreCredentialRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, which are compared with
            // field id 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.p(parcel, readInt);
            } else {
                bundle = SafeParcelReader.a(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new GetRestoreCredentialRequest(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GetRestoreCredentialRequest[size];
    }
}
