/*
 * Computes one of two values on invoke, chosen by kind. For 0 it finds the generic Java supertype
 * of a KClassImpl that matches a given Class. For any other kind it loads a property value through
 * the container's storage manager. The three loosely typed constructor arguments are cast
 * according to kind, so a mismatched combination throws ClassCastException.
 */
package unnamed

import java.io.Serializable

import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class DeferredSupplier(
    val kind: Int,
    val target: Serializable,
    val owner: Any,
    val context: Any
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val receiver = owner as KClassImpl<*>
            val expected = target as Class<*>
            val list = context as hz0
            val back = receiver.c
            // The superclass is checked first. Otherwise the position of expected in interfaces
            // selects the entry at the same index in genericInterfaces, since Java reflection
            // lists both in declaration order.
            if (back.superclass == expected) {
                back.genericSuperclass
            } else {
                back.interfaces.indexOf(expected).let {
                    // When expected is neither the superclass nor an interface,
                    // ReflectionErrors.fail receives the class and list, and null is the result if
                    // that call returns.
                    if (it >= 0) back.genericInterfaces[it] else ReflectionErrors.fail(
                        "No superclass of ",
                        receiver,
                        " in Java reflection for ",
                        list
                    ).let { null }
                }
            }
        }
        else -> {
            val container = owner as DeserializedContainer
            val prop = target as ProtoBuf.Property
            val signature = context as PropertySignature
            val storage = container.context.components.storageManager
            val loader = PropertyValueLoader(container, prop, signature)
            LockBasedStorageManager.f(storage, loader)
        }
    }
}
