/*
 * Rebuilds a zzcbn from a Parcel: reads headers until the position reaches end, assigns
 * SafeParcelReader.d's result to the first string for field id 1 and to the second for id 2, hands
 * any other header to SafeParcelReader.p, then calls SafeParcelReader.i with end. Fields missing
 * from the parcel stay null, and their order in the parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzcbn;

public final class PairParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.q(parcel);
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) header) {
                default: {
                    SafeParcelReader.p(parcel, header);
                    continue;
                }
                case 2: {
                    secondValue = SafeParcelReader.d(parcel, header);
                    continue;
                }
                case 1: {
                    firstValue = SafeParcelReader.d(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzcbn(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Creates an array of n empty zzcbn slots.
        return new zzcbn[n];
    }
}
