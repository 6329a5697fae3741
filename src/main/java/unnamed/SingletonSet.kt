/*
 * Acts as a one-element lookup: find matches only the stored element, isEmpty is always false, and
 * the iterator yields nothing.
 */
package unnamed

internal class SingletonSet(val element: PathNode) : KeyValue {
    override fun find(key: PathNode): Javadoc? {
        return when (key) {
            element -> MatchedJavadoc
            else -> null
        }
    }

    override fun isEmpty() = false
    override fun iterator(): Iterator<Javadoc> = emptyList<Javadoc>().iterator()
}
