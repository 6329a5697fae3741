/*
 * Rebuilds a zag from a Parcel: the object header gives the end position, and each field header is
 * read and dispatched by its id. The string and string list found are then passed to the zag
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ParcelableZagCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<String> arrayList = null;
        int m = ParcelAndJsonUtils.readObjectHeader(parcel);
        String string = null;
        while (parcel.dataPosition() < m) {
            final int n = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id: 1 is read as a
            // string list, 2 as a string, and any other id is skipped. A field that never appears
            // stays null.
            switch ((char) n) {
                default: {
                    ParcelAndJsonUtils.skipField(parcel, n);
                    break;
                }
                case 2: {
                    string = ParcelAndJsonUtils.readString(parcel, n);
                    break;
                }
                case 1: {
                    arrayList = ParcelAndJsonUtils.readStringList(parcel, n);
                    break;
                }
            }
        }
        ParcelAndJsonUtils.enforceFullyRead(parcel, m);
        return new zag(string, arrayList);
    }

    public final Object[] newArray(int n) {
        return new zag[n];
    }
}
