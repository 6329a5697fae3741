package unnamed;

/**
 * Holds a source listener, a sink context, a 64-byte bit reader buffer and three state flags, all
 * of which start false.
 */
public final class StreamingBuffer {
    public final BitReader2 buffer;
    public boolean closed;
    public boolean failed;
    public boolean finished;
    public final AdsEventListener source;
    public final AdContext sink;

    public StreamingBuffer(AdsEventListener adsEventListener, AdContext adContext) {
        this.source = adsEventListener;
        this.sink = adContext;
        this.buffer = new BitReader2(new byte[64], 64);
    }
}
