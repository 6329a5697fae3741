/*
 * Rebuilds a zzbfm from a parcel. It walks field headers until the data position reaches the end
 * value from SafeParcelReader.q, dispatches on each header's field id, and finally passes that end
 * to SafeParcelReader.i. Fields missing from the parcel keep their defaults of null, false and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbfm;

public final class SafeParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int q = SafeParcelReader.q(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        long j = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < q) {
            int i = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. Ids other than
            // 2 through 6 are passed to p with their header.
            switch ((char) i) {
                case 2:
                    parcelFileDescriptor = SafeParcelReader.c(parcel, i, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    z = SafeParcelReader.j(parcel, i);
                    break;
                case 4:
                    z2 = SafeParcelReader.j(parcel, i);
                    break;
                case 5:
                    j = SafeParcelReader.n(parcel, i);
                    break;
                case 6:
                    z3 = SafeParcelReader.j(parcel, i);
                    break;
                default:
                    SafeParcelReader.p(parcel, i);
                    break;
            }
        }
        SafeParcelReader.i(parcel, q);
        // The argument order differs from the ids: field 5's long comes before field 6's boolean.
        return new zzbfm(parcelFileDescriptor, z, z2, j, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbfm[i];
    }
}
