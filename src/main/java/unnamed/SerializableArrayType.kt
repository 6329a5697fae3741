/*
 * NavValueType for arrays of a Serializable class; it stores and reads each array as a single
 * Serializable Bundle entry and does not support string defaults.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

class SerializableArrayType(c: Class<*>) : NavValueType<Array<Serializable>?>(true) {
    val arrayClass: Class<*>

    init {
        if (!Serializable::class.java.isAssignableFrom(c)) {
            ArgumentChecks.fail(c, " does not implement Serializable.")
            throw NullPointerException()
        } else {
            // Resolves the array class from the element class name, e.g. java.util.Date gives
            // "[Ljava.util.Date;", the class of Date[].
            this.arrayClass = try {
                Class.forName("[L${c.name};")
            } catch (e: ClassNotFoundException) {
                ThrowHelpers.rethrow(e)
                throw NullPointerException()
            }
        }
    }

    override fun get(key: String, bundle: Bundle): Array<Serializable>? {
        return bundle.get(key) as Array<Serializable>?
    }

    override fun getName(): String {
        return this.arrayClass.getName()
    }

    override fun parseValue(value: String): Array<Serializable>? {
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(bundle: Bundle, key: String, value: Array<Serializable>?) {
        // The cast throws ClassCastException when a non-null value is not an array of the element
        // class; null passes through.
        this.arrayClass.cast(value)
        bundle.putSerializable(key, value as Serializable?)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && SerializableArrayType::class.java == other::class.java) {
            val that = other as SerializableArrayType
            return this.arrayClass == that.arrayClass
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return this.arrayClass.hashCode()
    }
}
