/*
 * Recreates a zzag from a SafeParcel by scanning field headers up to the parcel's end, keeping the
 * string from field 1 and skipping any other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzag;

public final class SingleStringParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.q(parcel);

      String value;
      String next;
      for(value = null; parcel.dataPosition() < end; value = next) {
         int header = parcel.readInt();
         // The char cast keeps the header's low 16 bits, which are compared with field id 1.
         char fieldId = (char)header;
         if (fieldId != 1) {
            SafeParcelReader.p(parcel, header);
            // When field 1 repeats, the last value wins, and when it is absent value stays null.
            next = value;
         } else {
            next = SafeParcelReader.d(parcel, header);
         }
      }

      SafeParcelReader.i(parcel, end);
      return new zzag(value);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of size null slots.
      zzag[] array = new zzag[size];
      return array;
   }
}
