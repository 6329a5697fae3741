/*
 * Rebuilds a PublicKeyCredentialDescriptor from a SafeParcel. It reads field headers up to the end
 * position from validateObjectHeader and picks the type string, id bytes and transport list by
 * field number. It skips unknown fields, then checks that reading stopped exactly at the end. Any
 * field that never appears stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String type = null;
        byte[] id = null;
        ArrayList transports = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field number. Each
            // reader still receives the full header.
            char c = (char) readInt;
            if (c == 2) {
                type = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 3) {
                id = SafeParcelReader.createByteArray(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                transports = SafeParcelReader.createTypedList(parcel, readInt, Transport.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialDescriptor(type, id, transports);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used for bulk Parcelable reads; the array elements start out null.
        return new PublicKeyCredentialDescriptor[i];
    }
}
