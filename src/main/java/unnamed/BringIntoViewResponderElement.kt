/*
 * Compose modifier element that builds a BringIntoViewNode holding the responder; on update it
 * calls n on the old requester's a_4 and e on the new one's when each is an a, then stores the new
 * responder.
 */
package unnamed

import androidx.compose.foundation.relocation.a

internal class BringIntoViewResponderElement(
    val responder: SuspendCallback
) : ModifierNodeElement<BringIntoViewNode>() {

    override fun create(): BringIntoViewNode = BringIntoViewNode().also {
        it.requester = responder
    }

    override fun update(node: BringIntoViewNode) {
        val previous = node.requester
        if (previous is a) { previous.a_4.n(node) }

        val current = responder
        if (current is a) { current.a_4.e(node) }

        node.requester = current
    }

    override fun equals(other: Any?) = this === other || (
        other is BringIntoViewResponderElement && responder == other.responder)

    override fun hashCode() = responder.hashCode()
}
