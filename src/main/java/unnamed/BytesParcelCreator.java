package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzfwh;

public final class BytesParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        byte[] data = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    SafeParcelReader.p(parcel, header);
                } else {
                    data = SafeParcelReader.b(parcel, header);
                }
            } else {
                version = SafeParcelReader.l(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzfwh(data, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfwh[size];
    }
}
