/*
 * Mutable holder of progress: the state, count, done and ready fields sit beside two lne buffers
 * created at construction, one sized by NAL_LENGTH_FIELD_SIZE.
 */
package unnamed;

public final class ExpandableState extends MemoryAccessor {

    private static final int NAL_LENGTH_FIELD_SIZE = 4;

    public final lne buffer;
    public final lne bufferSize;

    public int state;
    public int count;

    public boolean done;

    public boolean ready;

    public ExpandableState(final s7c output) {
        super(output);
        buffer = new lne(com.google.android.gms.internal.ads.c9.a);
        bufferSize = new lne(NAL_LENGTH_FIELD_SIZE);
    }
}
