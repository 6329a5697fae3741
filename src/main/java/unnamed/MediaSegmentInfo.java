/*
 * Describes a media segment with a label and an immutable item list, passing the remaining timing
 * and DRM fields on to MediaSegmentBase.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MediaSegmentInfo extends MediaSegmentBase {
    public final String label;
    public final ImmutableList items;

    public MediaSegmentInfo(String str, long j, long j2, String str2, String str3) {
        // Short form: no parent, empty label, 0 and -1 for the next two values, no DRM data, a
        // false flag and an empty item list.
        this(str, null, "", 0L, -1, -9223372036854775807L, (DrmInitData) null, str2, str3, j, j2, false, ImmutableList.z());
    }

    public MediaSegmentInfo(String str, MediaSegmentInfo MediaSegmentInfo, String str2, long j, int i, long j2, DrmInitData drmInitData, String str3, String str4, long j3, long j4, boolean z, List list) {
        super(str, MediaSegmentInfo, j, i, j2, drmInitData, str3, str4, j3, j4, z);
        this.label = str2;
        this.items = ImmutableList.w(list);
    }
}
