/*
 * Keeps a pool of fixed-size buffer slots and drops cached slots when the target size shrinks.
 * setTargetSize calls trim only when the new target is smaller, and both methods lock the pool.
 */
package unnamed;

import java.util.Arrays;

public final class BufferPool2 {
    public final boolean limited;
    public final int bufferSize;
    public int allocatedCount;
    public int availableCount;
    public int targetSize;
    public BufferAllocation[] slots;

    public BufferPool2() {
        this.limited = true;
        this.bufferSize = 65536;
        this.availableCount = 0;
        this.slots = new BufferAllocation[100];
    }

    public final synchronized void setTargetSize(int i) {
        boolean z = i < this.targetSize;
        this.targetSize = i;
        if (z) {
            trim();
        }
    }

    public final synchronized void trim() {
        // Example: a targetSize of 200000 with a bufferSize of 65536 rounds up to 4 buffers. With
        // allocatedCount 1 that leaves keep at 3, so the slots from index 3 up to availableCount
        // are nulled.
        int keep = Math.max(0, TimeUtil.ceilDivide(this.targetSize, this.bufferSize) - this.allocatedCount);
        int available = this.availableCount;
        if (keep >= available) {
            return;
        }
        Arrays.fill(this.slots, keep, available, (Object) null);
        this.availableCount = keep;
    }
}
