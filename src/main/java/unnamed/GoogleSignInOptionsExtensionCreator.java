/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel-encoded Parcel. It reads two
 * int fields (ids 1 and 2) and a Bundle (id 3) until the end offset from the object header.
 * Missing ints default to 0 and a missing bundle stays null. Unknown ids are skipped by their
 * recorded size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int field2 = 0;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps only the field id held in the header's low 16 bits.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 3: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 1: {
                    field1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Throws unless the reads ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the fields in id order 1, 2, 3.
        return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new GoogleSignInOptionsExtensionParcelable[n];
    }
}
