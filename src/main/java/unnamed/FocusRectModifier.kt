/*
 * Lets coroutines wait on a shared deferred and ties a modifier node's rect-callback registration
 * to it. observeSource creates the deferred on its first call and registers the node right away if
 * the node is attached. If the node attaches later, onAttach registers it once the deferred
 * exists. The element and its node share state through the node and flow fields, and onDetach
 * removes the registration.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement

class FocusRectModifier : ModifierNodeElement<FocusRectModifier.FocusRectNode>() {
    /**
     * Holds the most recently attached node; detach clears it only if it still points to that
     * node.
     */
    var node: FocusRectNode? = null
    var flow: ContinuationDeferred? = null

    override fun create(): FocusRectNode {
        return FocusRectNode();
    }

    override fun update(node: FocusRectNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this;
    }

    /**
     * Equality is by identity, so a constant hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return 234;
    }

    suspend fun observeSource() {
        var deferred = flow;
        if (deferred == null) {
            deferred = DeferredFactory.create();
            flow = deferred;
            val current = node;
            // An already attached node starts listening as soon as someone waits.
            if (current != null && current.isAttached) {
                current.register();
            }
        }
        // Every caller awaits the same deferred, which is created only once per element.
        deferred.await();
    }

    inner class FocusRectNode : Modifier.Node() {
        var registration: RectCallbacks.Registration? = null

        override fun onAttach() {
            val owner = this@FocusRectModifier;
            owner.node = this;
            if (owner.flow != null) {
                register();
            }
        }

        override fun onDetach() {
            val owner = this@FocusRectModifier;
            if (owner.node === this) {
                owner.node = null;
            }
            val current = registration;
            if (current != null) {
                current.unregister();
            }
            registration = null;
        }

        /**
         * Builds a registration under the key id read from the layout node. If id has no chain
         * yet, the registration becomes the head; otherwise it is appended at the end of the
         * chain. It is kept in registration so onDetach can unregister it.
         */
        fun register() {
            val callback = FocusObserver(0, this, this@FocusRectModifier)
            val layoutNode: LayoutNode = NodeUtils.requireLayoutNode(this)
            val id = layoutNode.c
            val rectManager = NodeManager.requireOwner(layoutNode).rectManager
            val callbacks = rectManager.c
            val registrations = callbacks.registrations
            val entry = callbacks.Registration(id, this, callback)
            var existing = registrations.get(id)
            if (existing == null) {
                registrations.set(id, entry);
                existing = entry
            }
            var last: RectCallbacks.Registration = existing
            // Append to the end of the chain of registrations for this id.
            if (last !== entry) {
                while (true) {
                    val next = last.next ?: break;
                    last = next;
                }
                last.next = entry
            }
            if (NodeUtils.requireLayoutNode(this).r) {
                rectManager.b.c(id, true);
            }
            rectManager.e = true;
            rectManager.h();
            registration = entry;
        }
    }
}
