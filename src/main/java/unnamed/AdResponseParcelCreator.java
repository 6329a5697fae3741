/*
 * Rebuilds a zzbyz from a Parcel laid out as a run of tagged fields. readHeader yields the end
 * position of the block. The loop then reads one int header per field, dispatches on the id in its
 * low 16 bits, and stores the decoded value in a local. Ids with no case are passed to skipField.
 * After checkEnd, all locals go to the zzbyz constructor at once, so fields may arrive in any
 * order and any field left out keeps its Java default. newArray supplies the typed array that
 * Parcelable.Creator needs.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzbyz;

import java.util.ArrayList;

/**
 * Raw Parcelable.Creator: createFromParcel returns Object and newArray returns Object[], though
 * both actually produce zzbyz values, so callers cast.
 */
public final class AdResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop, and the loop
        // condition below is checked against it.
        int end = ParcelAndJsonUtils.readHeader(parcel);
        // Every local starts at its Java default (0, 0.0f, 0L, false or null), which is what the
        // constructor receives for any id the parcel omits.
        float f = 0.0f;
        float f2 = 0.0f;
        long j = 0L;
        long j2 = 0L;
        int i = 0;
        Bundle bundle = null;
        zzm mParcel = null;
        zzr rParcel = null;
        String string = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        VersionInfoParcel versionInfoParcel = null;
        Bundle bundle2 = null;
        int i2 = 0;
        ArrayList<String> stringList = null;
        Bundle bundle3 = null;
        boolean z = false;
        int i3 = 0;
        int i4 = 0;
        String string5 = null;
        String string6 = null;
        ArrayList<String> arrayList3 = null;
        String string7 = null;
        zzbkh bkhParcel = null;
        ArrayList<String> list = null;
        String string8 = null;
        boolean z2 = false;
        int i5 = 0;
        int i6 = 0;
        boolean z3 = false;
        String string9 = null;
        String string10 = null;
        boolean z4 = false;
        int i7 = 0;
        Bundle bundle4 = null;
        String string11 = null;
        zzeh ehParcel = null;
        boolean z5 = false;
        Bundle bundle5 = null;
        String string12 = null;
        String string13 = null;
        String string14 = null;
        boolean z6 = false;
        ArrayList<Integer> arrayList = null;
        String string15 = null;
        ArrayList<String> arrayList2 = null;
        int i8 = 0;
        boolean z7 = false;
        boolean z8 = false;
        boolean z9 = false;
        ArrayList<String> arrayList4 = null;
        String string16 = null;
        zzbqs bqsParcel = null;
        String string17 = null;
        Bundle bundle6 = null;
        // Each field starts with a header whose low 16 bits hold the field id
        while (parcel.dataPosition() < end) {
            // The whole header int goes to every helper, while only its low 16 bits pick the case:
            // a header with 5 in its low half reaches case 5 whatever its upper half holds.
            int header = parcel.readInt();
            switch ((char) header) {
                // If the same id appears twice, the later value overwrites the earlier one,
                // because every case assigns rather than merges.
                case 1:
                    i = ParcelAndJsonUtils.readInt(parcel, header);
                    // continue acts like break here, because nothing follows the switch inside the
                    // loop.
                    continue;
                case 2:
                    bundle = ParcelAndJsonUtils.readBundle(parcel, header);
                    continue;
                case 3:
                    // Nested Parcelable fields are decoded by passing the target type's own
                    // CREATOR, so each nested type reads its own layout.
                    mParcel = (zzm) ParcelAndJsonUtils.readParcelable(parcel, header, zzm.CREATOR);
                    continue;
                case 4:
                    rParcel = (zzr) ParcelAndJsonUtils.readParcelable(parcel, header, zzr.CREATOR);
                    continue;
                case 5:
                    string = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 6:
                    applicationInfo = (ApplicationInfo) ParcelAndJsonUtils.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    continue;
                case 7:
                    packageInfo = (PackageInfo) ParcelAndJsonUtils.readParcelable(parcel, header, PackageInfo.CREATOR);
                    continue;
                case 8:
                    string2 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 9:
                    string3 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 10:
                    string4 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 11:
                    versionInfoParcel = (VersionInfoParcel) ParcelAndJsonUtils.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
                    continue;
                case 12:
                    bundle2 = ParcelAndJsonUtils.readBundle(parcel, header);
                    continue;
                case 13:
                    i2 = ParcelAndJsonUtils.readInt(parcel, header);
                    continue;
                case 14:
                    // String-list ids 14, 27, 30, 55 and 60 all go through readStringList into
                    // ArrayList<String> locals.
                    stringList = ParcelAndJsonUtils.readStringList(parcel, header);
                    continue;
                case 15:
                    bundle3 = ParcelAndJsonUtils.readBundle(parcel, header);
                    continue;
                case 16:
                    z = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                // Ids 17, 22, 23, 24, 32, 38 and 62 have no case and take the default branch.
                case 18:
                    i3 = ParcelAndJsonUtils.readInt(parcel, header);
                    continue;
                case 19:
                    i4 = ParcelAndJsonUtils.readInt(parcel, header);
                    continue;
                case 20:
                    // Floats get no helper: checkSize is called with 4, the byte width of a float,
                    // and readFloat then reads straight from the parcel.
                    ParcelAndJsonUtils.checkSize(parcel, header, 4);
                    f = parcel.readFloat();
                    continue;
                case 21:
                    string5 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 25:
                    j = ParcelAndJsonUtils.readLong(parcel, header);
                    continue;
                case 26:
                    string6 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 27:
                    arrayList3 = ParcelAndJsonUtils.readStringList(parcel, header);
                    continue;
                case 28:
                    string7 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 29:
                    bkhParcel = (zzbkh) ParcelAndJsonUtils.readParcelable(parcel, header, zzbkh.CREATOR);
                    continue;
                case 30:
                    list = ParcelAndJsonUtils.readStringList(parcel, header);
                    continue;
                case 31:
                    j2 = ParcelAndJsonUtils.readLong(parcel, header);
                    continue;
                case 33:
                    string8 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 34:
                    // Id 34 is read the same way as id 20, into f2.
                    ParcelAndJsonUtils.checkSize(parcel, header, 4);
                    f2 = parcel.readFloat();
                    continue;
                case 35:
                    i5 = ParcelAndJsonUtils.readInt(parcel, header);
                    continue;
                case 36:
                    i6 = ParcelAndJsonUtils.readInt(parcel, header);
                    continue;
                case 37:
                    z3 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 39:
                    string9 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 40:
                    z2 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 41:
                    string10 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 42:
                    z4 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 43:
                    i7 = ParcelAndJsonUtils.readInt(parcel, header);
                    continue;
                case 44:
                    bundle4 = ParcelAndJsonUtils.readBundle(parcel, header);
                    continue;
                case 45:
                    string11 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 46:
                    ehParcel = (zzeh) ParcelAndJsonUtils.readParcelable(parcel, header, zzeh.CREATOR);
                    continue;
                case 47:
                    z5 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 48:
                    bundle5 = ParcelAndJsonUtils.readBundle(parcel, header);
                    continue;
                case 49:
                    string12 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 50:
                    string13 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 51:
                    string14 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 52:
                    z6 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 53: {
                    // Size-prefixed list of ints; an empty field means no list
                    int size = ParcelAndJsonUtils.readSize(parcel, header);
                    // dataPosition marks where the list payload begins, so the cursor can be moved
                    // to its end afterwards, whatever the loop consumed.
                    int dataPosition = parcel.dataPosition();
                    // A size of 0 gives null, not an empty list, and no payload bytes are read.
                    if (size == 0) {
                        arrayList = null;
                        continue;
                    }
                    arrayList = new ArrayList<>();
                    // The payload is an int count followed by that many ints: for size 12 and
                    // count 2, the loop reads 4 + 2 × 4 = 12 bytes.
                    int count = parcel.readInt();
                    for (int k = 0; k < count; k++) {
                        arrayList.add(Integer.valueOf(parcel.readInt()));
                    }
                    // Jumping to dataPosition + size, instead of relying on the reads, keeps the
                    // next header aligned even if count disagrees with size.
                    parcel.setDataPosition(dataPosition + size);
                    continue;
                }
                case 54:
                    string15 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 55:
                    arrayList2 = ParcelAndJsonUtils.readStringList(parcel, header);
                    continue;
                case 56:
                    i8 = ParcelAndJsonUtils.readInt(parcel, header);
                    continue;
                case 57:
                    z7 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 58:
                    z8 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 59:
                    z9 = ParcelAndJsonUtils.readBoolean(parcel, header);
                    continue;
                case 60:
                    arrayList4 = ParcelAndJsonUtils.readStringList(parcel, header);
                    continue;
                case 61:
                    string16 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 63:
                    bqsParcel = (zzbqs) ParcelAndJsonUtils.readParcelable(parcel, header, zzbqs.CREATOR);
                    continue;
                case 64:
                    string17 = ParcelAndJsonUtils.readString(parcel, header);
                    continue;
                case 65:
                    bundle6 = ParcelAndJsonUtils.readBundle(parcel, header);
                    continue;
                // Ids without a case go to skipField along with their header, so extra ids in the
                // parcel do not stop the parse.
                default:
                    ParcelAndJsonUtils.skipField(parcel, header);
                    continue;
            }
        }
        // checkEnd is given end once the loop exits, which happens as soon as dataPosition reaches
        // or passes it.
        ParcelAndJsonUtils.checkEnd(parcel, end);
        // Arguments follow the zzbyz constructor's parameter order, not the id order: z2 from id
        // 40 sits before i5 from id 35. Reordering these positional arguments would silently swap
        // values of the same type.
        return new zzbyz(i, bundle, mParcel, rParcel, string, applicationInfo, packageInfo, string2, string3, string4, versionInfoParcel, bundle2, i2, stringList, bundle3, z, i3, i4, f, string5, j, string6, arrayList3, string7, bkhParcel, list, j2, string8, f2, z2, i5, i6, z3, string9, string10, z4, i7, bundle4, string11, ehParcel, z5, bundle5, string12, string13, string14, z6, arrayList, string15, arrayList2, i8, z7, z8, z9, arrayList4, string16, bqsParcel, string17, bundle6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null; its zzbyz element type
        // matches what createFromParcel builds.
        return new zzbyz[i];
    }
}
