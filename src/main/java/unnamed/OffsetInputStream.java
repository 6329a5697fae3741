/*
 * Wraps another StreamInput so that positions count from a chosen start point. Reads, peeks and
 * skips go straight to the delegate, and only the three position getters subtract the offset. The
 * wrapper keeps no position of its own, so any read on the delegate also moves what this wrapper
 * reports.
 */
package unnamed;

import java.io.IOException;

/**
 * A wrapper {@link StreamInput} that allows reading from a fixed offset.
 * Handles all position querying methods with respect to the current offset.
 */
public final class OffsetInputStream implements StreamInput {

    public final StreamInput delegate;
    /**
     * Subtracted from every position and length the delegate reports.
     */
    public final long offset;

    public OffsetInputStream(StreamInput delegate, long offset) {
        this.delegate = delegate;
        // The delegate must already be at or past offset, so getPosition starts at zero or more; a
        // delegate at 100 with offset 100 reports 0.
        Checks.checkArgument(delegate.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public void skipFully(int length) throws IOException {
        // Skip and read lengths are already relative, so they pass through unchanged.
        delegate.skipFully(length);
    }

    @Override
    public boolean skipFullyAllowEnd(int length, boolean allowEndOfStream) throws IOException {
        return delegate.skipFullyAllowEnd(length, allowEndOfStream);
    }

    @Override
    public boolean readFullyAllowEnd(byte[] buffer, int offset, int length, boolean allowEndOfStream) throws IOException {
        return delegate.readFullyAllowEnd(buffer, offset, length, allowEndOfStream);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        delegate.readFully(buffer, offset, length);
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) throws IOException {
        delegate.peekFully(buffer, offset, length);
    }

    @Override
    public boolean peekFullyAllowEnd(byte[] buffer, int offset, int length, boolean allowEndOfStream) throws IOException {
        return delegate.peekFullyAllowEnd(buffer, offset, length, allowEndOfStream);
    }

    @Override
    public int peek(byte[] buffer, int offset, int length) throws IOException {
        return delegate.peek(buffer, offset, length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return delegate.read(buffer, offset, length);
    }

    @Override
    public int readByte() throws IOException {
        return delegate.readByte();
    }

    @Override
    public void resetPeekPosition() {
        delegate.resetPeekPosition();
    }

    @Override
    public long getPeekPosition() {
        // Shifted the same way as getPosition: a delegate peek position of 150 with offset 100
        // gives 50.
        return delegate.getPeekPosition() - offset;
    }

    @Override
    public long getPosition() {
        return delegate.getPosition() - offset;
    }

    @Override
    public long getLength() {
        // The length after the start point: a delegate length of 1000 with offset 100 gives 900.
        return delegate.getLength() - offset;
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        delegate.advancePeekPosition(length);
    }
}
