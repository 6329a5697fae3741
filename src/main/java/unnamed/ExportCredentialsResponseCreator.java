package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;

public final class ExportCredentialsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != '\u0001') {
                SafeParcelReader.p(parcel, header);
                continue;
            }
            bundle = SafeParcelReader.a(parcel, header);
        }
        SafeParcelReader.i(parcel, end);
        return new ExportCredentialsToDeviceSetupResponse(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExportCredentialsToDeviceSetupResponse[size];
    }
}
