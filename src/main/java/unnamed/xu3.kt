/*
 * a() builds yu3(0) with onEvent in X, and b() rewrites X on an existing node.
 */
package unnamed

internal class xu3(
    val onEvent: (Checkable3) -> Unit
) : rg6<yu3>() {
    override fun a(): yu3 = yu3(0).also {
        it.X = onEvent
    }

    override fun b(node: yu3) {
        node.X = onEvent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is xu3) return false

        // Compared by reference, so two equivalent but distinct lambdas make instances unequal.
        if (onEvent !== other.onEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return onEvent.hashCode()
    }
}
