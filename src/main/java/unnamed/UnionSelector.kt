/*
 * Combines annotation lists. subscribeTo merges two selectors' members, while subscribeOn accepts
 * only an equal selector. Equality and hashing use the members alone.
 */
package unnamed

import kotlin.reflect.KClass

public class UnionSelector(public val members: AnnotationList) : Subscribable<UnionSelector>() {
    override public val source: KClass<out UnionSelector>
        get() = UnionSelector::class


    override public fun subscribeTo(other: UnionSelector?): UnionSelector {
        val otherSelector = other
        if (otherSelector == null) {
            return this
        }

        val otherMembers = otherSelector.members
        val newMembers = when {
            // Two non-empty lists are wrapped in order, this one first. If only one list has
            // members, it is reused as is, and two empty lists yield the other's empty list.
            !members.isEmpty() && !otherMembers.isEmpty() -> CompositeAnnotationList(LongArrayOps.toList(arrayOf(members, otherMembers)))
            !members.isEmpty() -> members
            else -> otherMembers
        }

        return UnionSelector(newMembers)
    }

    override public fun subscribeOn(other: UnionSelector?): UnionSelector? {
        // Equality compares members, so a different instance with equal members also returns this.
        if (other == this) {
            return this
        }

        return null
    }

    override public fun equals(other: Any?): Boolean {
        if (other !is UnionSelector) {
            return false
        }

        return other.members == members
    }

    override public fun hashCode(): Int {
        return members.hashCode()
    }
}
