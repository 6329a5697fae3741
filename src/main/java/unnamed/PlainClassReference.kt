/*
 * Wraps a Java Class as a ClassHolder; two wrappers are equal exactly when their wrapped classes
 * are equal.
 */
package unnamed

class PlainClassReference(val jClass: Class<*>) : ClassHolder {
    override fun boundClass(): Class<*> = jClass

    override fun equals(other: Any?): Boolean =
        other is PlainClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
