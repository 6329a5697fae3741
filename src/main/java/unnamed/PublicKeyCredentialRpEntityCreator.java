/*
 * Rebuilds a PublicKeyCredentialRpEntity from a safe-parcel encoded Parcel by reading tagged
 * fields until the end position of the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;

public final class PublicKeyCredentialRpEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String id = null;
        String name = null;
        String icon = null;
        // end is the parcel position where this object's fields stop, and the loop reads field
        // headers until it reaches it.
        int end = SafeParcelReader.q(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field number: 2 is id, 3 is name and 4 is
            // icon. Any other number is passed over with p.
            char c = (char) readInt;
            if (c == 2) {
                id = SafeParcelReader.d(parcel, readInt);
            } else if (c == 3) {
                name = SafeParcelReader.d(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.p(parcel, readInt);
            } else {
                icon = SafeParcelReader.d(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, end);
        // Any field that was not present stays null.
        return new PublicKeyCredentialRpEntity(id, name, icon);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialRpEntity[i];
    }
}
