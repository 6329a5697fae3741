/*
 * Forwards extractor output to a wrapped sink unchanged, except that a seek map is first wrapped
 * in a ShiftedSeekMap built from this sink and the original map.
 */
package unnamed;

public final class DelegatingSink implements ExtractorSink {
    public final long sessionId;
    public final ExtractorSink sink;

    public DelegatingSink(long sessionId, ExtractorSink sink) {
        this.sessionId = sessionId;
        this.sink = sink;
    }

    @Override
    public final void endTracks() {
        sink.endTracks();
    }

    @Override
    public final void setSeekMap(SeekPointMap seekMap) {
        // The original map is passed twice, and this sink is passed as well, so the wrapper can
        // reach the session id stored here.
        ShiftedSeekMap shiftedSeekMap = new ShiftedSeekMap(this, seekMap, seekMap);
        sink.setSeekMap(shiftedSeekMap);
    }

    @Override
    public final TrackSink track(int id, int type) {
        return sink.track(id, type);
    }
}
