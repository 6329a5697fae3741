/*
 * Holds scan state between byte chunks and reports finished frames to the track output. consume
 * decides isKeyFrame from one byte once sawKeyFrame is set, and onFrameEnd emits sample metadata.
 */
package unnamed;

public final class VideoFrameParser {
    public boolean sawKeyFrame;
    public boolean isKeyFrame;
    public int nalType;
    public int nalStart;
    public long lastTimeUs;
    public boolean sawStart;
    public long frameTimeUs;
    public final TrackOutput sink;

    public VideoFrameParser(TrackOutput output) {
        this.sink = output;
    }

    public final void consume(byte[] data, int position, int limit) {
        if (this.sawKeyFrame) {
            // When the byte lies past limit, nalStart grows by the bytes seen, so the index
            // reaches the byte in a later call.
            int index = (position + 1) - this.nalStart;
            if (index >= limit) {
                this.nalStart = (limit - position) + this.nalStart;
                return;
            }
            // The byte counts as a key frame when its top two bits are zero; for example, 0x3F
            // gives true and 0x40 gives false.
            this.isKeyFrame = ((data[index] & 192) >> 6) == 0;
            this.sawKeyFrame = false;
        }
    }

    public final void onFrameEnd(int offset, long timeUs, boolean ready) {
        Assertions.checkState(this.frameTimeUs != -9223372036854775807L);
        if (this.nalType == 182 && ready && this.sawStart) {
            this.sink.sampleMetadata(this.frameTimeUs, this.isKeyFrame ? 1 : 0, (int) (timeUs - this.lastTimeUs), offset, null);
        }
        if (this.nalType != 179) {
            this.lastTimeUs = timeUs;
        }
    }
}
