/*
 * Holds per-sample parsing state: flags, a scratch buffer, and three timestamps that start at
 * -9223372036854775807, one above Long.MIN_VALUE.
 */
package unnamed;

public final class SampleReader
{
    public boolean isFilled;
    public boolean isKeyframe;
    public final AdContext parser = new AdContext();
    public boolean readingSample;
    public final ByteBufferReader scratchBuffer = new ByteBufferReader();
    public long searchOffsetUs = -9223372036854775807L;
    public long sobsTimeUs = -9223372036854775807L;
    public long spsTimeUs = -9223372036854775807L;
    
    /**
     * Resets the scratch buffer with the NalMarkers.ENHANCED_AVC_NAL_MARKER bytes and 0, marks it
     * filled, then calls resetPeekPosition on the input.
     */
    public final void writeInitialBuffer(final StreamInput input) {
        final byte[] enhancedAvcNalMarker = NalMarkers.ENHANCED_AVC_NAL_MARKER;
        final int length = enhancedAvcNalMarker.length;
        this.scratchBuffer.reset(enhancedAvcNalMarker, 0);
        this.isFilled = true;
        input.resetPeekPosition();
    }
}
