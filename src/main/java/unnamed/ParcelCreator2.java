/*
 * Parcelable.Creator that rebuilds a zzba from the SafeParcel layout. It reads the header that
 * marks where the object ends, then walks the field headers, keeping field 1 as a string and field
 * 2 as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed zzba array of the requested size, as the Parcelable.Creator contract
        // expects.
        return new zzba[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        // Fields absent from the parcel stay at these defaults, null and 0.
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. The full header
            // is still passed to the readers.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                case 2:
                    i = SafeParcelReader.l(parcel, readInt);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so extra fields do not
                    // break reading.
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzba(str, i);
    }
}
