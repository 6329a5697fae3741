/*
 * Builds an InterceptingWrapper node holding the inspector in a, and in b moves a new inspector
 * into an existing node. Equality and hashing use the inspector alone.
 */
package unnamed

private class PropertyChangeElement(
    val inspector: tr3,
    val onChange: (ElementInfo) -> Unit
) : rg6() {

    override fun a(): androidx.compose.ui.b.c = InterceptingWrapper().apply {
        interceptor = inspector
    }

    override fun b(node: androidx.compose.ui.b.c) {
        val wrapper = node as InterceptingWrapper
        val newInterceptor = inspector
        val oldInterceptor = wrapper.interceptor
        // Equal inspectors leave the node untouched, so onInterceptorChanged runs only on a real
        // change.
        if (newInterceptor != oldInterceptor) {
            wrapper.interceptor = newInterceptor
            wrapper.onInterceptorChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyChangeElement) return false
        return other.inspector == inspector
    }

    override fun hashCode(): Int = inspector.hashCode()
}
