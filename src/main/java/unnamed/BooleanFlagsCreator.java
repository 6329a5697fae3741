package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanFlagsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int end = SafeParcelReader.q(parcel);

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field ids 2, 3 and 4 hold the three flags; other fields are skipped.
            switch ((char)header) {
                case '\u0002':
                    firstFlag = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0003':
                    secondFlag = SafeParcelReader.j(parcel, header);
                    break;
                case '\u0004':
                    thirdFlag = SafeParcelReader.j(parcel, header);
                    break;
                default:
                    SafeParcelReader.p(parcel, header);
            }
        }

        SafeParcelReader.i(parcel, end);
        return new zzga(firstFlag, secondFlag, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzga[size];
    }
}
