/*
 * Holds a version string as a value; equality, hash and text form all depend only on version.
 */
package unnamed

class Tracer2(version: String) {
    val version = version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tracer2) return false

        if (version != other.version) return false
        return true
    }

    override fun hashCode(): Int = version.hashCode()

    override fun toString(): String = "Tracer(version=$version)"
}
