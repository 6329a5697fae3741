/*
 * Rebuilds a zzbfp from a SafeParcel-encoded Parcel. The object header gives the end offset. Each
 * field header is then read in turn and routed by its field id into a local variable. At the end
 * the locals are passed to the constructor. Fields absent from the parcel keep their defaults
 * (null, 0L, 0 or false), and unknown ids are skipped, so a writer may add or omit fields without
 * breaking this reader. newArray supplies the typed array used when a Parcel holds several of
 * these objects.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbfp;

public final class AdInfoParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute position where this object's data ends, and the loop
        // must stop there.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int count = 0;
        String field2 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        Bundle bundle = null;
        String field10 = null;
        long n = 0L;
        long n2 = 0L;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which is where SafeParcel stores
            // the field id; the upper bits carry the field size.
            switch ((char)header) {
                default: {
                    // Skipping by the size recorded in the header keeps the read position aligned
                    // with the next field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 11: {
                    count = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 9: {
                    n2 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 8: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 7: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    n = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // Throws if the reads did not land exactly on the end offset, so a parcel that does not
        // match this layout fails here rather than yielding a half-filled object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is not field-id order: the flag from id 8 comes before the long from
        // id 9, and count from id 11 goes last. Changes must follow the constructor's signature,
        // not the switch.
        return new zzbfp(field2, n, field4, field5, field6, bundle, flag, n2, field10, count);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new zzbfp[n];
    }
}
