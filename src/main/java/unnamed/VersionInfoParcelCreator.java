/*
 * Rebuilds a VersionInfoParcel from a parcel that holds a header followed by tagged fields. Each
 * field is read by its number until the end position taken from the header, and then
 * ParcelAndJsonUtils.enforceFullyRead is called with that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field missing from the parcel keeps its default of 0, false or null, and a field that
        // appears twice keeps its last value.
        boolean flag6 = false;
        int end = ParcelAndJsonUtils.readObjectHeader(parcel);
        int number3 = 0;
        int number4 = 0;
        String text = null;
        boolean flag5 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of each header as the field number; unknown
            // numbers are passed over with skipField so the loop continues.
            switch ((char) header) {
                case 2:
                    text = ParcelAndJsonUtils.readString(parcel, header);
                    break;
                case 3:
                    number3 = ParcelAndJsonUtils.readInteger(parcel, header);
                    break;
                case 4:
                    number4 = ParcelAndJsonUtils.readInteger(parcel, header);
                    break;
                case 5:
                    flag5 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    break;
                case 6:
                    flag6 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    break;
                default:
                    ParcelAndJsonUtils.skipField(parcel, header);
                    break;
            }
        }
        ParcelAndJsonUtils.enforceFullyRead(parcel, end);
        // The arguments follow the field order 3, 4, 5, 6, 2, not field-number order.
        return new VersionInfoParcel(number3, number4, flag5, flag6, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
