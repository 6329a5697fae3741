/*
 * Parcelable creator that rebuilds a zai from a parcel laid out as a header-bounded run of tagged
 * fields. Field 1 is an int and field 2 a parcelable zat; any other field is skipped. newArray
 * allocates zai arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zai[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelAndJsonUtils.readObjectHeader(parcel);
        int i = 0;
        zat zat = null;
        // The header read returns the end position, and fields are read until the parcel reaches
        // it.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header; for example, 0x00040002
            // selects field 2.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelAndJsonUtils.readInteger(parcel, readInt);
            } else if (c != 2) {
                ParcelAndJsonUtils.skipField(parcel, readInt);
            } else {
                zat = (zat) ParcelAndJsonUtils.readParcelable(parcel, readInt, zat.CREATOR);
            }
        }
        ParcelAndJsonUtils.enforceFullyRead(parcel, validateObjectHeader);
        // Fields absent from the parcel leave their defaults, 0 and null.
        return new zai(i, zat);
    }
}
