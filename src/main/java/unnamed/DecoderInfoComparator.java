/*
 * Sorts by descending score from the MediaCodecUtil scorer, so the item scored higher comes first;
 * for example, scores 5 and 2 give compare = 2 - 5 = -3.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class DecoderInfoComparator implements Comparator {
    public final MediaCodecUtil.e scorer;

    public DecoderInfoComparator(MediaCodecUtil.e scorer) {
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaCodecUtil.e scorer = this.scorer;
        return scorer.d(obj2) - scorer.d(obj);
    }
}
