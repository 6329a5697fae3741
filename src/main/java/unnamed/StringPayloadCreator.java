/*
 * Rebuilds a zzbzd from a parcel in the safe-parcel format. Headers are read up to the object's
 * end, field 1 supplies the string, other fields are skipped, and ensureAtEnd checks that reading
 * stopped at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbzd;

public final class StringPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // field id is the low 16 bits of the header
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // value stays null when field 1 is absent.
        return new zzbzd(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbzd[i];
    }
}
