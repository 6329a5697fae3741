/*
 * Extends the media segment base with two extra boolean flags. The other eleven values, from uri
 * and segment info through offset, length and gap, are passed unchanged to the superclass.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public final class DrmSampleFormat extends MediaSegmentBase {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public DrmSampleFormat(String uri, MediaSegmentInfo segmentInfo, long duration, int sequence, long startTime,
            DrmInitData drmInitData, String keyUri, String iv, long offset, long length,
            boolean gap, boolean primaryFlag, boolean secondaryFlag) {
        super(uri, segmentInfo, duration, sequence, startTime, drmInitData, keyUri, iv, offset, length, gap);
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
