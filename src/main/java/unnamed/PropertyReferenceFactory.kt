/*
 * Acts as a deferred factory that, when invoked, builds a property object from the stored
 * container, the signature, and the reference's name and bound receiver.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.jvm.internal.a0
import kotlin.reflect.jvm.internal.c0
import kotlin.reflect.jvm.internal.d
import kotlin.reflect.jvm.internal.z

public class PropertyReferenceFactory(
    val container: z,
    val property: MutablePropertyReference1,
    val signature: String,
) : () -> Any? {
    override fun invoke(): Any? {
        val container = this.container
        val reference: CallableReference = property
        if (container is a0) {
            val descriptor = container.I(reference.name, signature)
            return c0<Any?, Any?>(container, signature, reference.boundReceiver, descriptor)
        }
        return d<Any?, Any?>(container, reference.name, signature, reference.boundReceiver)
    }
}
