package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = pp7.L(parcel);
        String id = null;
        String password = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0001':
                    id = pp7.p(parcel, header);
                    break;
                case '\u0002':
                    password = pp7.p(parcel, header);
                    break;
                default:
                    pp7.K(parcel, header);
            }
        }

        pp7.u(parcel, end);
        return new SignInPassword(id, password);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInPassword[size];
    }
}
