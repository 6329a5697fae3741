/*
 * Rebuilds a zzccb from a Parcel. It reads a bound q, then reads field headers until the data
 * position reaches q, dispatching on the field number. It finally passes the collected values to
 * the zzccb constructor. Fields that never appear stay null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzccb;

import java.util.ArrayList;

public final class SafeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        // Creates an empty zzccb array of the requested length.
        return new zzccb[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int q = SafeParcelReader.q(parcel);
        String firstString = null;
        String secondString = null;
        ArrayList firstList = null;
        ArrayList secondList = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header as the field number. Fields 2
            // and 3 are strings, 4, 5, 7 and 8 are booleans, and 6 and 9 are lists; any other
            // number goes to p.
            switch ((char) readInt) {
                case 2:
                    firstString = SafeParcelReader.d(parcel, readInt);
                    break;
                case 3:
                    secondString = SafeParcelReader.d(parcel, readInt);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.j(parcel, readInt);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.j(parcel, readInt);
                    break;
                case 6:
                    firstList = SafeParcelReader.f(parcel, readInt);
                    break;
                case 7:
                    thirdFlag = SafeParcelReader.j(parcel, readInt);
                    break;
                case 8:
                    fourthFlag = SafeParcelReader.j(parcel, readInt);
                    break;
                case 9:
                    secondList = SafeParcelReader.f(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, q);
        // The constructor order differs from the field order: both strings come first, then fields
        // 4, 5, 6, 7, 8 and 9.
        return new zzccb(firstString, secondString, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
    }
}
