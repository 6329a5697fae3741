package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public final class PooledCharBuffer {
    public char[] buffer;
    public int size;

    /**
     * Grows when length <= required, so one slot always stays free. The new length is the larger
     * of required and 2 * oldSize. Example: length 16, oldSize 10, extra 6 gives required 16, and
     * the buffer grows to 20.
     */
    public final void ensureCapacity(int oldSize, int extra) {
        int required = extra + oldSize;
        char[] buffer = this.buffer;
        if (buffer.length <= required) {
            int doubled = oldSize * 2;
            this.buffer = Arrays.copyOf(buffer, required < doubled ? doubled : required);
        }
    }

    // Returns the array to the shared pool while the pool stays under its limit.
    public final void release() {
        SharedCounter counter = SharedCounter.instance;
        char[] buffer = this.buffer;
        counter.getClass();
        buffer.getClass();
        synchronized (counter) {
            int count = counter.count;
            // An array that would bring the pooled total to maxChars or more is dropped instead.
            if (buffer.length + count < CharPoolLimits.maxChars) {
                counter.count = count + buffer.length;
                counter.cache.addLast(buffer);
            }

            Unit unit = Unit.INSTANCE;
        }
    }

    public final void append(String value) {
        value.getClass();
        int length = value.length();
        // An empty string returns before any capacity check.
        if (length == 0) {
            return;
        }
        ensureCapacity(size, length);
        char[] buffer = this.buffer;
        int start = size;
        value.getChars(0, value.length(), buffer, start);
        size += length;
    }

    public final void append(long value) {
        append(String.valueOf(value));
    }

    @Override
    public final String toString() {
        return new String(buffer, 0, size);
    }
}
