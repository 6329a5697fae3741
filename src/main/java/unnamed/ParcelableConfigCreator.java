/*
 * Rebuilds a zzr from a parcel by reading tagged fields until the position returned by q, so
 * fields may come in any order or be absent. Absent fields keep their defaults: false, null text,
 * zero for both ints and -1 for the long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzr;

public final class ParcelableConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        boolean flag = false;
        int firstValue = 0;
        int secondValue = 0;
        long longValue = -1;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of each header pick the field. For example, a header of
            // 0x00080004 casts to 4 and is read into secondValue. Ids outside 1 to 5 are handed to
            // p.
            switch ((char) header) {
                case 1:
                    flag = SafeParcelReader.j(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.d(parcel, header);
                    break;
                case 3:
                    firstValue = SafeParcelReader.l(parcel, header);
                    break;
                case 4:
                    secondValue = SafeParcelReader.l(parcel, header);
                    break;
                case 5:
                    longValue = SafeParcelReader.n(parcel, header);
                    break;
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzr(flag, text, firstValue, secondValue, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzr[i];
    }
}
