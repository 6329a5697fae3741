/*
 * Rebuilds a zzbpv object from a Parcel written in the SafeParcel layout. Field ids 1 to 8 are
 * read into locals one record at a time, in whatever order they appear, and the constructor runs
 * only once the whole object has been read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbpv;

public final class ContentParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the offset where this object's data ends, so the loop below stays inside this
      // object's bytes.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String[] moreStrings = null;
      boolean flag = false;
      String[] strings = null;
      int intValue = 0;
      byte[] bytes = null;
      String text = null;
      long longValue = 0;
      boolean otherFlag = false;
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header, which hold the field id; the full
         // header is still passed on so the reader can find the field's size.
         switch ((char)header) {
            case 1:
               flag = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 2:
               text = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               intValue = SafeParcelReader.readInt(parcel, header);
               break;
            case 4:
               bytes = SafeParcelReader.createByteArray(parcel, header);
               break;
            case 5:
               strings = SafeParcelReader.createStringArray(parcel, header);
               break;
            case 6:
               moreStrings = SafeParcelReader.createStringArray(parcel, header);
               break;
            case 7:
               otherFlag = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 8:
               longValue = SafeParcelReader.readLong(parcel, header);
               break;
            // Unknown ids are skipped by size, so extra fields from a newer writer don't break
            // reading.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }
      }
      // Throws if reading stopped short of or past the end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Any field absent from the parcel keeps its default here: null, false or 0.
      zzbpv content = new zzbpv(flag, text, intValue, bytes, strings, moreStrings, otherFlag, longValue);
      return content;
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzbpv[i];
   }
}
