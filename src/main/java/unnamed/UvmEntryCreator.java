package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UvmEntry;

public final class UvmEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelAndJsonUtils.validateObjectHeader(parcel);
        int verificationMethod = 0;
        short keyProtectionType = 0;
        short matcherProtectionType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        ParcelAndJsonUtils.skipField(parcel, header);
                        continue;
                    }
                    ParcelAndJsonUtils.validateSize(parcel, header, 4);
                    matcherProtectionType = (short) parcel.readInt();
                    continue;
                }
                ParcelAndJsonUtils.validateSize(parcel, header, 4);
                keyProtectionType = (short) parcel.readInt();
                continue;
            }
            verificationMethod = ParcelAndJsonUtils.readInt(parcel, header);
        }
        ParcelAndJsonUtils.enforceFullyRead(parcel, end);
        return new UvmEntry(verificationMethod, keyProtectionType, matcherProtectionType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UvmEntry[size];
    }
}
