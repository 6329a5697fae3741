/*
 * A slot that pins one sequence value of a shared buffer while it is in use. allocate claims the
 * slot and records the buffer's current w. free releases the slot and passes the old value back to
 * buffer.v.
 */
package unnamed;

public final class BufferedFlowSlicer extends FlowSlot {
    public long pendingSeq;
    public CancellableWaiter pendingHandle;

    @Override
    public final boolean allocate(SharedFlowOwner z) {
        kotlinx.coroutines.flow.x buffer = (kotlinx.coroutines.flow.x) z;
        // A value of zero or more means the slot is already claimed; -1 marks it free.
        if (this.pendingSeq >= 0L) {
            return false;
        }
        long seq = buffer.w;
        // Keeps buffer.x no larger than any claimed value; for example, w 7 with x 10 leaves x at
        // 7.
        if (seq < buffer.x) {
            buffer.x = seq;
        }
        this.pendingSeq = seq;
        return true;
    }

    @Override
    public final SuspendedCall[] free(SharedFlowOwner z) {
        kotlinx.coroutines.flow.x buffer = (kotlinx.coroutines.flow.x) z;
        long seq = this.pendingSeq;
        this.pendingSeq = -1L;
        this.pendingHandle = null;
        return buffer.v(seq);
    }
}
