/*
 * Key type wrapping a UrlPath and an optional descriptor; equality and hashing use only the path
 * and ignore the descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a

class ClassDescriptorKey(val key: UrlPath, val descriptor: a?) {
    override fun equals(other: Any?) : Boolean {
        return (other is ClassDescriptorKey && this.key.equals(other.key))
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
