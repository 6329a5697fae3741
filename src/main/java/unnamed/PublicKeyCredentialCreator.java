package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.fido.zzgx;

public final class PublicKeyCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        int end = SafeParcelReader.q(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == '\u0001') {
                firstBytes = SafeParcelReader.b(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.p(parcel, readInt);
            } else {
                secondBytes = SafeParcelReader.b(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new com.google.android.gms.fido.fido2.api.common.zzf(
                firstBytes == null ? null : zzgx.t(firstBytes, firstBytes.length),
                secondBytes != null ? zzgx.t(secondBytes, secondBytes.length) : null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.fido.fido2.api.common.zzf[i];
    }
}
