package unnamed

import kotlin.jvm.functions.Function0

/**
 * Annotations whose list is computed lazily through a storage-backed value.
 *
 * @param container The storage that holds the lazily computed list.
 * @param constructorValueSupplier Computes the annotation list on first access.
 */
open class LazyAnnotations2(container: ValueStorage, constructorValueSupplier: Function0<List<AnnotationEntry>>) :
    AnnotationSet {
    /**
     * Annotations, computed on first access.
     */
    val annotations: List<AnnotationEntry> by StorageLazyValue(container, constructorValueSupplier)

    /**
     * Reading isEmpty forces the lazy list just as iterating does.
     */
    override val isEmpty: Boolean get() = annotations.isEmpty()

    /**
     * Final, so subclasses cannot change iteration; it always walks the computed list.
     */
    final override operator fun iterator(): Iterator<AnnotationEntry> = annotations.iterator()
}
