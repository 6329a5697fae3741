/*
 * Wraps a KClass to report a chosen qualified name, type parameters and supertypes, while instance
 * checks go to the wrapped class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.text.substringAfterLast

// Members not declared here are forwarded to the delegate
public class MutableCollectionKClass<T : Any>(
  private val delegate: KClass<T>,
  override val qualifiedName: String,
  typeParametersFn: (MutableCollectionKClass<T>) -> List<KTypeParameter>,
  supertypesFn: (MutableCollectionKClass<T>) -> List<KType>,
) : KClass<T> by delegate {
  /**
   * Both functions run during construction and receive this instance before supertypes is
   * assigned, so they must not read these two properties from it.
   */
  override val typeParameters: List<KTypeParameter> = typeParametersFn(this)
  override val supertypes: List<KType> = supertypesFn(this)

  /**
   * This takes the text after the last dot, so "a.b.C" gives "C", and a name without dots is
   * returned whole.
   */
  override val simpleName: String
    get() = qualifiedName.substringAfterLast(".")

  override fun isInstance(value: Any?): Boolean {
    return delegate.isInstance(value)
  }

  override fun equals(other: Any?): Boolean {
    // Wrappers over the same delegate are equal regardless of name, and a bare delegate never
    // equals a wrapper.
    if (other is MutableCollectionKClass<*>) {
      return delegate == other.delegate
    }
    return false
  }

  override fun hashCode(): Int {
    return delegate.hashCode()
  }

  override fun toString(): String {
    return "MutableCollectionKClass($delegate)"
  }
}
