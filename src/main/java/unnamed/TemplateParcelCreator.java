/*
 * Rebuilds a template parcel object from a safe parcel, reading fields by id until the end
 * position, and creates typed arrays for the Parcelable creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzfwk;

public final class TemplateParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Supplies the end position, so the loop stops at this object's data even when more follows in
    // the parcel.
    int size = SafeParcelReader.q(in);
    String template = null;
    // Fields that never appear keep these defaults: version 0 and null strings.
    int version = 0;
    String debugString = null;
    while (in.dataPosition() < size) {
      int header = in.readInt();
      // Casting to char keeps the low 16 bits of the header as the field id.
      char fieldId = (char) header;
      switch (fieldId) {
        case 1:
          version = SafeParcelReader.l(in, header);
          break;
        case 2:
          template = SafeParcelReader.d(in, header);
          break;
        case 3:
          debugString = SafeParcelReader.d(in, header);
          break;
        default:
          // Unknown field ids are skipped, so a parcel with extra fields still reads.
          SafeParcelReader.p(in, header);
      }
    }
    SafeParcelReader.i(in, size);
    // Constructor order is version, template, debug string, which differs from the field ids 2, 1,
    // 3.
    return new zzfwk(version, template, debugString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzfwk[size];
  }
}
