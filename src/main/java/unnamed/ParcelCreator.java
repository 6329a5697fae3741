/*
 * Rebuilds a zzbqs from a parcel written in the SafeParcel layout. It reads headers and their
 * fields up to the end position taken from the parcel, then passes the version code, two ints and
 * a string to the zzbqs constructor. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbqs;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        String text = null;
        // Fields missing from the parcel keep these defaults: null text and zero for every int.
        int versionCode = 0;
        int first = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, while the
            // full header still goes to each reader.
            switch ((char) header) {
                case 1:
                    first = SafeParcelReader.l(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.d(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.l(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.l(parcel, header);
                    break;
                // Ids other than 1, 2, 3 and 1000 go to p with their header, so reading carries on
                // past them.
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        // The constructor takes version code, first, third and then text, which is not the order
        // of the field ids.
        return new zzbqs(versionCode, first, third, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzbqs[size];
    }
}
