/*
 * Reads a safe-parcel object holding a string list and a boolean flag and builds zzbzb from them,
 * skipping any field it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbzb;

import java.util.ArrayList;

public final class StringListFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // q is the end position of this object's data, and the loop reads field headers until it
        // gets there.
        int q = SafeParcelReader.q(parcel);
        ArrayList arrayList = null;
        boolean z = false;
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id: a
            // header of 0x00040002 yields id 2.
            switch ((char) readInt) {
                case 2:
                    z = SafeParcelReader.j(parcel, readInt);
                    break;
                case 3:
                    arrayList = SafeParcelReader.f(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, q);
        // Fields that never appeared in the parcel are passed as null and false.
        return new zzbzb(arrayList, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbzb[i];
    }
}
