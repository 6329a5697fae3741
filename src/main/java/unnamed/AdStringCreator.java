package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfx;

public final class AdStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = pp7.L(parcel);
        String string = null;

        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u000f':
                    string = pp7.p(parcel, header);
                    break;
                default:
                    pp7.K(parcel, header);
            }
        }

        pp7.u(parcel, size);
        return new zzfx(string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfx[size];
    }
}
