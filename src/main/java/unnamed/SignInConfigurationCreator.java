/*
 * Rebuilds a SignInConfiguration from a parcel laid out as a header, then tagged fields, then an
 * end position. Known field ids are read, unknown ids are skipped, and the parcel must be consumed
 * exactly up to the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop reads field
        // headers until it reaches that position.
        int end = ParcelAndJsonUtils.readObjectHeader(parcel);
        String str = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps the header's low 16 bits as the field id, so id 2 holds the
            // string and id 5 holds the options.
            switch ((char) header) {
                case 2:
                    str = ParcelAndJsonUtils.readString(parcel, header);
                    break;
                case 5:
                    googleSignInOptions = (GoogleSignInOptions) ParcelAndJsonUtils.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelAndJsonUtils.skipField(parcel, header);
                    break;
            }
        }
        ParcelAndJsonUtils.enforceFullyRead(parcel, end);
        // A field that is absent from the parcel stays null in the result.
        return new SignInConfiguration(str, googleSignInOptions);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInConfiguration[size];
    }
}
