/*
 * Adapts a Parcelable or Serializable class to NavType. The constructor checks the class, put
 * writes values into a Bundle, and a reads them back by key. Two instances are equal when they
 * hold the same class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

// Navigation argument type for a class that implements Parcelable or Serializable. Values are
// stored with putParcelable, or with putSerializable when they are only Serializable.
class ParcelableNavType(
    val type: Class<*>
) : NavType<Any?>(true) {

    init {
        require(Parcelable::class.java.isAssignableFrom(type) || Serializable::class.java.isAssignableFrom(type)) {
            "$type does not implement Parcelable or Serializable."
        }
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // Throws ClassCastException when value is non-null and not an instance of type. A null
        // value goes on to putParcelable.
        type.cast(value)
        if (value != null && value !is Parcelable) {
            if (value is Serializable) bundle.putSerializable(key, value)
            return
        }
        bundle.putParcelable(key, value as Parcelable?)
    }

    override fun a(key: String, bundle: Bundle): Any? {
        return bundle.get(key)
    }

    override val name: String
        get() = type.name

    override fun parseValue(value: String): Any? {
        throw UnsupportedOperationException("Parcelables don't support default values.")
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other?.javaClass == ParcelableNavType::class.java && type == (other as ParcelableNavType).type)
    }

    override fun hashCode(): Int = type.hashCode()
}
