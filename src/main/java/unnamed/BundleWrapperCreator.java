/*
 * Rebuilds a zzau from a safe-parcel. It reads field headers up to the end offset returned by
 * SafeParcelReader.q, keeps the Bundle from field 2 and skips every other field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzau;

public final class BundleWrapperCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzau[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int q = SafeParcelReader.q(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < q) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; for
            // example, a header of 0x00080002 selects field 2.
            if ((char) header != 2) {
                SafeParcelReader.p(parcel, header);
            } else {
                bundle = SafeParcelReader.a(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, q);
        // If field 2 never appears, bundle stays null and the zzau is built with null.
        return new zzau(bundle);
    }
}
