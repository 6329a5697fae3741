/*
 * A lock-free linked list node whose n() override always returns false.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class PermanentListNode extends LockFreeLinkedListNode {
    @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode
    public final boolean n() {
        return false;
    }
}
