/*
 * Pairs an okio BufferedSource with a mutable size value that starts at 262144 (256 KiB).
 */
package unnamed;

import okio.BufferedSource;

public final class BufferedSourceHolder {
    public long bufferSize;
    public final BufferedSource source;

    public BufferedSourceHolder(BufferedSource bufferedSource) {
        // Calling getClass makes a null source throw NullPointerException here rather than later.
        bufferedSource.getClass();
        this.source = bufferedSource;
        this.bufferSize = 262144L;
    }
}
