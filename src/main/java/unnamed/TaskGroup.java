/*
 * Holds pointer-input child nodes, starting with room for 16, plus a HitTestCallback built with
 * 10. updateAll hit-tests every child and reports whether any of them hit. removeFinished drops
 * children that have no pointer ids left.
 */
package unnamed;

public class TaskGroup {
    public final MutableVector<PointerInputNodeImpl> children;
    public final HitTestCallback<TaskGroup> childPool;

    public TaskGroup() {
        this.children = new MutableVector<>(new PointerInputNodeImpl[16]);
        this.childPool = new HitTestCallback<>(10);
    }

    public boolean updateAll(HitTestResult<PointerInputChange> hitTestResult, TransformNode transformNode, PointerBounds bounds, boolean z) {
        boolean z2 = false;
        MutableVector<PointerInputNodeImpl> mutableVector = this.children;
        Object[] pointerInputNodeImplArr = mutableVector.content;
        int i2 = mutableVector.size;
        // every child is tested; the result is true if any of them reports a hit
        for (int i = 0; i < i2; i++) {
            // hitTest is evaluated before z2 is checked, so children after the first hit are still
            // tested.
            if (!((PointerInputNodeImpl) pointerInputNodeImplArr[i]).hitTest(hitTestResult, transformNode, bounds, z) && !z2) {
                z2 = false;
            } else {
                z2 = true;
            }
        }
        return z2;
    }

    public void removeFinished(PointerBounds bounds) {
        MutableVector<PointerInputNodeImpl> mutableVector = this.children;
        // Walking from the end means each removal shifts only entries that have already been
        // visited.
        for (int i = mutableVector.size - 1; -1 < i; i--) {
            if (((PointerInputNodeImpl) mutableVector.content[i]).pointerIds.size == 0) {
                mutableVector.removeAt(i);
            }
        }
    }
}
