/*
 * Parcelable creator that reads tagged fields until the end offset given by the object header and
 * builds a zzbqs from them; newArray returns a zzbqs array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbqs;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzbqs[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null for the string and 0 for the
        // integers.
        String stringValue = null;
        int thirdValue = 0;
        int firstValue = 0;
        int end = ParcelAndJsonUtils.readObjectHeader(parcel);
        int versionValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. Ids 1, 2, 3 and 1000
            // fill the four values, and any other id is skipped.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = ParcelAndJsonUtils.readInteger(parcel, header);
            } else if (fieldId == 2) {
                stringValue = ParcelAndJsonUtils.readString(parcel, header);
            } else if (fieldId == 3) {
                thirdValue = ParcelAndJsonUtils.readInteger(parcel, header);
            } else if (fieldId != 1000) {
                ParcelAndJsonUtils.skipField(parcel, header);
            } else {
                versionValue = ParcelAndJsonUtils.readInteger(parcel, header);
            }
        }
        ParcelAndJsonUtils.enforceFullyRead(parcel, end);
        return new zzbqs(versionValue, firstValue, thirdValue, stringValue);
    }
}
