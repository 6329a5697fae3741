/*
 * Seek map that forwards everything to the first map except seek points. Those come from the
 * second map, with the sink's sessionId value added to each byte position and times left
 * unchanged.
 */
package unnamed;
import androidx.media3.extractor.ForwardingSeekMap;

public final class ShiftedSeekMap extends ForwardingSeekMap {
    public final SeekMap delegate;
    public final DelegatingSink offset;

    public ShiftedSeekMap(DelegatingSink delegatingSink, SeekMap seekMap, SeekMap seekMap2) {
        super(seekMap);
        this.delegate = seekMap2;
        this.offset = delegatingSink;
    }

    @Override
    public final SeekResult seekPoints(long j) {
        SeekResult result = this.delegate.seekPoints(j);
        SeekPoint first = result.first;
        // For example, a point at position 1000 with sessionId 200 becomes position 1200, keeping
        // its time.
        SeekPoint shiftedFirst = new SeekPoint(first.timeUs, first.position + this.offset.sessionId);
        SeekPoint second = result.second;
        return new SeekResult(shiftedFirst, new SeekPoint(second.timeUs, second.position + this.offset.sessionId));
    }
}
