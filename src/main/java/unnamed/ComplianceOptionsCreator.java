package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.q(parcel);
      int first = 0;
      boolean z = true;
      int second = 0;
      int third = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char c = (char)header;
         if (c != '\u0001') {
            if (c != '\u0002') {
               if (c != '\u0003') {
                  if (c != '\u0004') {
                     SafeParcelReader.p(parcel, header);
                  } else {
                     z = SafeParcelReader.j(parcel, header);
                  }
               } else {
                  third = SafeParcelReader.l(parcel, header);
               }
            } else {
               second = SafeParcelReader.l(parcel, header);
            }
         } else {
            first = SafeParcelReader.l(parcel, header);
         }
      }
      SafeParcelReader.i(parcel, end);
      return new ComplianceOptions(first, second, third, z);
   }
   @Override
   public final Object[] newArray(int size) {
      return new ComplianceOptions[size];
   }
}
