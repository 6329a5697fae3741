/*
 * Rebuilds a zzv from a SafeParcel-encoded Parcel with field ids 1 to 8. Each field header is
 * dispatched by id into a local until the end offset from the object header is reached, and the
 * locals are then handed to the constructor. Field 3 is a nested object that zze.CREATOR decodes.
 * Absent fields stay null or 0L, and unknown ids are skipped by their recorded size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzv;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        com.google.android.gms.ads.internal.client.zze zze = null;
        Bundle bundle = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        long n = 0L;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits of the header, the field id, select the case.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = SafeParcelReader.createString(parcel, header);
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
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 3: {
                    // The nested object is decoded by zze.CREATOR from its own length-prefixed
                    // block, so its internal layout is that creator's concern; it stays null if id
                    // 3 never appears.
                    zze = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.ads.internal.client.zze.CREATOR);
                    continue;
                }
                case 2: {
                    n = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 1: {
                    field1 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // Fails when the read position is not exactly at the end offset, which catches a layout
        // that does not match these ids.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 8 in order: the string from id 1, the long from id
        // 2, the nested object, the bundle and the four strings.
        return new zzv(field1, n, zze, bundle, field5, field6, field7, field8);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new zzv[n];
    }
}
