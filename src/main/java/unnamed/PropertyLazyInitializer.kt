/*
 * Acts as a deferred computation whose branch is chosen by kind. With kind 0 it builds a
 * TypeLoader from a deserializer, a protobuf property and its container, and returns what
 * LockBasedStorageManager.f gives for the storage manager and that loader. Any other kind builds a
 * property descriptor from a name, an owner and a PropertyReference0. A name that fully matches
 * z.a is looked up by the number in its first group. Otherwise the descriptor is built from the
 * reference's name and bound receiver. The casts at the start of each branch throw if the stored
 * values have other types.
 */
package unnamed

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.ReflectKCallableImpl
import kotlin.reflect.jvm.internal.impl.km.Attributes
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class PropertyLazyInitializer(
    val receiver: Any?,
    val protoProperty: Any?,
    val container: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val loader = (receiver as MemberDeserializer)
                val proto = (protoProperty as ProtoBuf.Property)
                val container = (container as DeserializedProperty)
                val storageManager =
                    loader.context.components.storageManager; val typeId = TypeLoader(loader, proto, container)
                return LockBasedStorageManager.f(
                    storageManager, typeId
                )
            }
            else -> {
                val name = (receiver as String)
                val owner = (protoProperty as kotlin.reflect.jvm.internal.z)
                val boundReceiver: CallableReference = (container as PropertyReference0)
                // matchEntire needs the whole name to match; a partial match falls through to the
                // other two branches.
                val result = kotlin.reflect.jvm.internal.z.a.matchEntire(name)
                var descriptor: ReflectKCallableImpl<*>? = null
                if (result != null) {
                    // Group 1 goes through toInt, which throws NumberFormatException when it does
                    // not fit an Int.
                    val numberString = result.groupValues[1]
                    val proto = owner.M(numberString.toInt())
                    // When no proto is found for that number, descriptor stays null and invoke
                    // returns null.
                    if (proto != null) {
                        // A property with a receiver parameter type is rejected with an error and
                        // no descriptor is built.
                        if (proto.receiverParameterType != null) {
                            throw KotlinReflectionInternalError(
                                "Local property ${proto.name} is an extension, which is not yet supported"
                            )
                        } else if (Attributes.e(proto)) {
                            descriptor = kotlin.reflect.jvm.internal.b0(
                                owner,
                                name, null, proto
                            )
                        } else {
                            descriptor = kotlin.reflect.jvm.internal.g0(
                                owner,
                                name, null, proto
                            )

                        }
                    }
                } else if (owner is kotlin.reflect.jvm.internal.a0) {
                    // For an a0 owner, the proto is looked up by the reference's name and the
                    // property name, then built together with boundReceiver.boundReceiver.
                    val proto = owner.I(boundReceiver.name, name)
                    descriptor = kotlin.reflect.jvm.internal.g0(
                        owner,
                        name, boundReceiver.boundReceiver, proto
                    )
                } else {
                    // Otherwise the descriptor gets no proto, only the reference's name, the
                    // property name and its bound receiver.
                    descriptor = kotlin.reflect.jvm.internal.i(
                        owner,
                        boundReceiver.name, name, boundReceiver.boundReceiver
                    )
                }
                return descriptor
            }

        }
    }
}
