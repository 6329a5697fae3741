/*
 * Rebuilds a zzft from a Parcel laid out as tagged fields. Each field starts with an int header
 * whose id decides how the field is read, and reading stops at the position end obtained from
 * SafeParcelReader.q.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableAdCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.q(parcel);
      // Any field missing from the parcel keeps its default here, 0 or null, in the constructed
      // object.
      int firstInt = 0;
      String text = null;
      zzm request = null;
      int secondInt = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         char fieldId = (char) header;
         // Ids 1 to 4 map to text, first int, request and second int. Any other id goes to
         // SafeParcelReader.p and the loop carries on, so an unknown field doesn't stop the read.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.p(parcel, header);
                     continue;
                  }
                  secondInt = SafeParcelReader.l(parcel, header);
                  continue;
               }
               request = SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
               continue;
            }
            firstInt = SafeParcelReader.l(parcel, header);
            continue;
         }
         text = SafeParcelReader.createString(parcel, header);
      }
      SafeParcelReader.i(parcel, end);
      return new zzft(text, firstInt, request, secondInt);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzft[size];
   }
}
