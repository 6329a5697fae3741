/*
 * Acts as a no-argument function whose body kind selects from five cases, and each case casts
 * receiver and argument to the types it expects. A mismatched kind and capture fails with a cast
 * exception only when invoke runs, not at construction. Kind 0 passes an ActiveTimer's value to a
 * callback. Kinds 1 to 3 call into Kotlin reflection internals and other classes. Any other kind
 * looks up the Java generic supertype that matches a class's supertype classifier, or yields null.
 */
package unnamed

import com.peltador.cooking.features.timer.ActiveTimer
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

// Runs one of several deferred computations over the captured receiver and argument, chosen by kind.
class ThunkDispatcher(
    val kind: Int,
    val receiver: Any,
    val argument: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // invoke returns the callback's Unit result.
            0 -> (receiver as (Any?) -> Unit).invoke((argument as ActiveTimer).value)
            // Strips a trailing "Array" from the rendered text, so "IntArray" becomes "Int"; text
            // without that suffix is returned as it is.
            1 -> (receiver as DescriptorRendererImpl).r().a(
                (argument as el5).l("Array"),
                receiver,
            ).removeSuffix("Array")
            // toList copies the result into a List, whatever collection the call returns.
            2 -> (receiver as DeserializedClassDescriptor).U.a.e.f(
                receiver.e0,
                argument as ProtoBuf.EnumEntry,
            ).toList()
            // Every nested field of receiver.x.a is passed through unchanged; only argument is new
            // input, and the receiver itself is not modified.
            3 -> yp5(
                eq5(
                    wb5(
                        (receiver as yp5).x.a.a_4,
                        receiver.x.a.b,
                        receiver.x.a.c,
                        receiver.x.a.d,
                        receiver.x.a.e,
                        receiver.x.a.f,
                        receiver.x.a.h,
                        receiver.x.a.i,
                        receiver.x.a.j,
                        receiver.x.a.k,
                        receiver.x.a.l,
                        receiver.x.a.m,
                        receiver.x.a.n,
                        receiver.x.a.o,
                        receiver.x.a.p,
                        receiver.x.a.q,
                        receiver.x.a.r,
                        receiver.x.a.s,
                        receiver.x.a.t,
                        receiver.x.a.u,
                        receiver.x.a.v,
                        receiver.x.a.w,
                    ),
                    receiver.x.b,
                    receiver.x.c,
                ),
                receiver.h_4(),
                receiver.v,
                argument as az0,
            )
            else -> {
                // Finds the Java reflection type of the supertype's class within the class's supertypes.
                val classifier = (receiver as tl5).m0().w()
                // This bare cast smart-casts argument to KClassImpl for the rest of the branch and
                // throws at once if it is another type.
                argument as KClassImpl<*>
                if (classifier is az0) {
                    // z9b.t may return null, which sends the branch to the unsupported-superclass
                    // case.
                    val superClass = z9b.t(classifier)
                    if (superClass != null) {
                        // A direct superclass match returns genericSuperclass, which keeps the
                        // type arguments that superclass alone drops.
                        if (argument.c.superclass == superClass) {
                            val c = argument.c
                            c.genericSuperclass
                        } else {
                            // Java keeps interfaces and genericInterfaces in the same order, so an
                            // index found in one selects the matching generic type in the other;
                            // -1 means the class does not list it.
                            val i = argument.c.interfaces.indexOf(superClass)
                            if (i >= 0) {
                                argument.c.genericInterfaces[i]
                            } else {
                                h72.h(
                                    "No superclass of ",
                                    argument,
                                    " in Java reflection for ",
                                    classifier
                                )
                                null
                            }
                        }
                    } else {
                        h72.h("Unsupported superclass of ", argument, ": ", classifier)
                        null
                    }
                } else {
                    z01.h(classifier, "Supertype not a class: ")
                    null
                }
            }
        }
}
