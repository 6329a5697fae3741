/*
 * Rebuilds a zzbqq from a safe-parcel stream. It reads the object header to find where the object
 * ends, then walks field headers up to that position. Field 1 is kept as a String, field 2 as a
 * Bundle, and any other field is skipped. Finally it checks that the end was reached exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbqq;

public final class BundleStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int length = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        Bundle extras = null;

        while (parcel.dataPosition() < length) {
            int field = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header int, which hold the field id. A
            // field that never appears stays null in the result.
            switch ((char) field) {
                case 1:
                    string = SafeParcelReader.createString(parcel, field);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(parcel, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        // Verifies that reading stopped exactly at the declared end of the object.
        SafeParcelReader.ensureAtEnd(parcel, length);
        return new zzbqq(string, extras);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbqq[size];
    }
}
