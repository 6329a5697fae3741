/*
 * Rebuilds a zzq from a Parcel written in the safe-parcel layout. It takes an end bound from the
 * reader and loops over field headers while the data position is below that bound. Each recognised
 * field id is read into a local of the matching type, and other ids go to the default branch.
 * After the loop, every local is passed to the zzq constructor in ascending id order. Fields
 * absent from the parcel keep the defaults set before the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class ConfigParcelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.q(parcel);
      // Fields 25 and 26 default to the empty string, while every other String field defaults to
      // null.
      String field26 = "";
      String field25 = field26;
      // Fields 9 and 16 default to true; the other boolean fields default to false.
      boolean field9 = true;
      boolean field10 = false;
      // Field 11 defaults to -2147483648 rather than 0 when it is absent.
      long field11 = -2147483648L;
      long field6 = 0L;
      long field7 = 0L;
      long field13 = 0L;
      long field14 = 0L;
      long field22 = 0L;
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      String field8 = null;
      String field12 = null;
      String field19 = null;
      Boolean field21 = null;
      ArrayList field23 = null;
      String field24 = null;
      String field27 = null;
      int field15 = 0;
      boolean field18 = false;
      boolean field16 = true;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low bits of each header hold the field id
         switch((char)header) {
         // The char cast keeps only the low 16 bits of the header, so a header of 0x00030005
         // selects case 5.
         case 2:
            field2 = SafeParcelReader.d(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.d(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.d(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.d(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.n(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.n(parcel, header);
            break;
         case 8:
            field8 = SafeParcelReader.d(parcel, header);
            break;
         case 9:
            field9 = SafeParcelReader.j(parcel, header);
            break;
         case 10:
            field10 = SafeParcelReader.j(parcel, header);
            break;
         case 11:
            field11 = SafeParcelReader.n(parcel, header);
            break;
         case 12:
            field12 = SafeParcelReader.d(parcel, header);
            break;
         case 13:
            field13 = SafeParcelReader.n(parcel, header);
            break;
         case 14:
            field14 = SafeParcelReader.n(parcel, header);
            break;
         case 15:
            field15 = SafeParcelReader.l(parcel, header);
            break;
         case 16:
            field16 = SafeParcelReader.j(parcel, header);
            break;
         case 18:
            field18 = SafeParcelReader.j(parcel, header);
            break;
         case 19:
            field19 = SafeParcelReader.d(parcel, header);
            break;
         case 21:
            // The Boolean for id 21 is read by hand. A size of 0 leaves it null; otherwise the
            // next int decides, and any nonzero value gives TRUE.
            int size = SafeParcelReader.o(parcel, header);
            Boolean value;
            if(size == 0) {
               value = null;
            } else {
               SafeParcelReader.s(parcel, size, 4);
               boolean flag;
               if(parcel.readInt() != 0) {
                  flag = true;
               } else {
                  flag = false;
               }

               value = Boolean.valueOf(flag);
            }

            field21 = value;
            break;
         case 22:
            field22 = SafeParcelReader.n(parcel, header);
            break;
         case 23:
            field23 = SafeParcelReader.f(parcel, header);
            break;
         case 24:
            field24 = SafeParcelReader.d(parcel, header);
            break;
         case 25:
            field25 = SafeParcelReader.d(parcel, header);
            break;
         case 26:
            field26 = SafeParcelReader.d(parcel, header);
            break;
         case 27:
            field27 = SafeParcelReader.d(parcel, header);
            break;
         // Ids with no case, such as 1, 17 and 20, take this branch and are not stored.
         default:
            SafeParcelReader.p(parcel, header);
         }
      }

      SafeParcelReader.i(parcel, end);
      // Argument order must follow the ids, skipping 17 and 20. Moving one argument would put
      // parcel values into the wrong constructor parameter.
      return new zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27);
   }

   /**
    * Returns a zzq array of the requested length with every slot null.
    */
   public final Object[] newArray(int size) {
      return new zzq[size];
   }
}
