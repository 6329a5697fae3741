package unnamed

import kotlin.jvm.internal.Ref

/** Asks [owner] whether the element held in [elementRef] is kept at [index]. */
class ElementCheck(
    @JvmField val owner: ElementHost,
    @JvmField val elementRef: Ref.ObjectRef<*>,
    @JvmField val index: Int
) : KeepPredicate {
    /**
     * Reads the ref on every call, so later changes to it are seen. The cast fails if the element
     * is not a HostElement.
     */
    override fun keep(): Boolean =
        owner.keepsElement(elementRef.element as HostElement, index)
}
