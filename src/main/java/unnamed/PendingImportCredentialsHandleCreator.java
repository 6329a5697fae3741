/*
 * Rebuilds a PendingImportCredentialsHandle from a parcel by walking field headers up to the end
 * position and keeping only field 1, read as a PendingIntent. If that field is absent, the handle
 * gets null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;

public final class PendingImportCredentialsHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int endPosition = SafeParcelReader.q(parcel);
        while (parcel.dataPosition() < endPosition) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, e.g. 0x00040001 becomes 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.p(parcel, readInt);
            } else {
                pendingIntent = (PendingIntent) SafeParcelReader.c(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.i(parcel, endPosition);
        return new PendingImportCredentialsHandle(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingImportCredentialsHandle[size];
    }
}
