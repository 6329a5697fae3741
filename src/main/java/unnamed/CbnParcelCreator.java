/*
 * Rebuilds a zzcbn from a parcel. readHeader gives the position where the object's data ends, and
 * the loop reads tagged fields until it reaches that position. Field ids 1 and 2 each become a
 * string, and checkEnd runs before the two strings go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcbn;

public final class CbnParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFields.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    str = ParcelFields.readString(parcel, header);
                    break;
                case 2:
                    str2 = ParcelFields.readString(parcel, header);
                    break;
                // Unknown ids are skipped instead of failing, so a parcel carrying extra fields
                // still reads; a field that never appears stays null.
                default:
                    ParcelFields.skipField(parcel, header);
                    break;
            }
        }
        ParcelFields.checkEnd(parcel, end);
        return new zzcbn(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzcbn[i];
    }
}
