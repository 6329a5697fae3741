/*
 * Rebuilds a zzfwv from a parcel by reading tagged fields until the parcel position reaches end.
 * Field 1 fills first, field 2 fills bytes and field 3 fills second, so the order of fields in the
 * parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzfwv;

public final class ByteDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.q(parcel);
      // Any field missing from the parcel keeps its default here: 0 for both ints and null for the
      // byte array.
      int first = 0;
      byte[] bytes = null;
      int second = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Headers with any other field id are handed to SafeParcelReader.p, and the loop
                  // goes on to the next header.
                  SafeParcelReader.p(parcel, header);
               } else {
                  second = SafeParcelReader.l(parcel, header);
               }
            } else {
               bytes = SafeParcelReader.b(parcel, header);
            }
         } else {
            first = SafeParcelReader.l(parcel, header);
         }
      }

      SafeParcelReader.i(parcel, end);
      return new zzfwv(bytes, first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzfwv[size];
   }
}
