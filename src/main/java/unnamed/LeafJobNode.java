/*
 * A job node whose K() answer is inherited from its ancestors. The constructor climbs the parent
 * chain and records whether any ancestor's K() returned true, and L() always returns true.
 */
package unnamed;

public class LeafJobNode extends kotlinx.coroutines.k implements PlaybackJob {
    public final boolean isLeaf;

    public LeafJobNode(kotlinx.coroutines.i parent) {
        super(true);
        // The parent is attached before O() is read, so the link inspected is the one present
        // after attachment.
        Z(parent);
        JobLink link = O();
        // isLeaf stays false when the link is not a ParentJobHandle or when no ancestor answers
        // true.
        ParentJobHandle parentJobHandle2 = link instanceof ParentJobHandle ? (ParentJobHandle) link : null;
        boolean z = false;
        if (parentJobHandle2 != null) {
            kotlinx.coroutines.k job = parentJobHandle2.getJob();
            // walk up the parent chain until a job reports true or the chain ends
            while (true) {
                if (job.K()) {
                    z = true;
                    break;
                }
                JobLink link2 = job.O();
                ParentJobHandle parentJobHandle = link2 instanceof ParentJobHandle ? (ParentJobHandle) link2 : null;
                if (parentJobHandle == null) {
                    break;
                }
                job = parentJobHandle.getJob();
            }
        }
        this.isLeaf = z;
    }

    @Override // kotlinx.coroutines.k
    public final boolean K() {
        return this.isLeaf;
    }

    @Override // kotlinx.coroutines.k
    public final boolean L() {
        return true;
    }
}
