/*
 * Rebuilds a zzflg from a parcel by reading tagged fields until the position returned by
 * SafeParcelReader.q, keeping six int values and one string. Ids 1–4, 6 and 7 are ints and id 5 is
 * the string. All seven go to the constructor in id order, with 0 or null for any id not present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzflg;

public final class AdsSafeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzflg[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        String text = null;
        int sixth = 0;
        int seventh = 0;
        // Fields may arrive in any order, and a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    first = SafeParcelReader.l(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.l(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.l(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.l(parcel, header);
                    break;
                case 5:
                    text = SafeParcelReader.d(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.l(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.l(parcel, header);
                    break;
                // Ids outside 1–7 set no value; they are handed to p with their header so the loop
                // can go on to the next field.
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        // i gets the same end bound as the loop once every field has been consumed.
        SafeParcelReader.i(parcel, end);
        return new zzflg(first, second, third, fourth, text, sixth, seventh);
    }
}
