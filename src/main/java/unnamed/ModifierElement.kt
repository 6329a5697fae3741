/*
 * A Binding element that creates a RequestHandleNode, or refreshes one, with its handle; two
 * elements are equal only when they share the same handle instance.
 */
package unnamed

internal class RequestHandleElement(@JvmField val handle: RequestHandle) : Binding() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is RequestHandleElement && handle === other.handle
    }

    override fun create(): ContentNode {
        val node = RequestHandleNode()
        node.handle = handle
        return node
    }

    override fun hashCode(): Int {
        return handle.hashCode()
    }

    /**
     * The cast expects a node made by create(); a node of any other type throws
     * ClassCastException.
     */
    override fun update(node: ContentNode) {
        (node as RequestHandleNode).handle = handle
    }
}
