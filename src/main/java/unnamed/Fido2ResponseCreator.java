/*
 * Rebuilds a zzai from a SafeParcel-encoded Parcel. It reads fields until the data position
 * reaches the bound returned by q. Fields 1–3 are byte arrays and field 4 is an int; other ids go
 * to p.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.internal.fido.zzgx;

public final class Fido2ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzai[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int q = SafeParcelReader.q(parcel);
        byte[] bArr = null;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        int i = 0;
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, and those bits choose the
            // field. Unknown ids do not end the loop.
            switch ((char) readInt) {
                case 1:
                    bArr = SafeParcelReader.b(parcel, readInt);
                    break;
                case 2:
                    bArr2 = SafeParcelReader.b(parcel, readInt);
                    break;
                case 3:
                    bArr3 = SafeParcelReader.b(parcel, readInt);
                    break;
                case 4:
                    i = SafeParcelReader.l(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, q);
        // Fields missing from the parcel stay null, or 0 for the int. Each array that is present
        // is wrapped through zzgx.t using its full length.
        return new zzai(bArr == null ? null : zzgx.t(bArr, bArr.length), bArr2 == null ? null : zzgx.t(bArr2, bArr2.length), bArr3 != null ? zzgx.t(bArr3, bArr3.length) : null, i);
    }
}
