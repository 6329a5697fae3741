/*
 * Tells a present value, which may itself be null, apart from no value at all.
 */
package unnamed

public abstract class Optional2<out V> {
    public data class Present<out V>(
        val value: V,
    ) : Optional2<V>()

    public object Absent : Optional2<Nothing>()
}
