/*
 * Wraps a Java Class so two wrappers are equal, and hash alike, exactly when they hold the same
 * Class.
 */
package unnamed

class JavaClassReference(override val jClass: Class<*>) : ClassBackedContainer {
    override fun equals(other: Any?): Boolean =
        other is JavaClassReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        jClass.toString() + " (Kotlin reflection is not available)"
}
