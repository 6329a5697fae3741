package unnamed

import java.util.AbstractCollection

/**
 * Collection whose size is reported by [computeSize].
 */
abstract class SizedCollection<E>() : AbstractCollection<E>(),
    Collection<E> {

    constructor(i: Int) : this()

    /**
     * Recomputed on every access. It is final, so subclasses supply only computeSize.
     */
    final override val size: Int
        get() = computeSize()

    abstract fun computeSize(): Int
}
