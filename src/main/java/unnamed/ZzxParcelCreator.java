/*
 * Parcelable creator that rebuilds a zzx by scanning parcel fields and reading field 2 as an int
 * while skipping the rest. It also makes empty zzx arrays of a given length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzx;

public final class ZzxParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = ParcelAndJsonUtils.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i2 = parcel.readInt();
            // The low 16 bits of each header are the field id; if field 2 never appears the value
            // stays 0.
            if ((65535 & i2) != 2) {
                ParcelAndJsonUtils.skipUnknownField(parcel, i2);
            } else {
                i = ParcelAndJsonUtils.readInt(parcel, i2);
            }
        }
        // Checks that reading stopped exactly at the end of the object before building the zzx.
        ParcelAndJsonUtils.ensureAtEnd(parcel, iValidateObjectHeader);
        return new zzx(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzx[i];
    }
}
