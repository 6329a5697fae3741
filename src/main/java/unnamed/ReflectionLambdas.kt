/*
 * Implements many single-argument callbacks in one class: kind, fixed per instance, picks one
 * branch of invoke, and the companion holds one shared instance for each kind from 0 to 29. Each
 * branch casts its input to the type it expects, so a wrong input type throws. The branches cover
 * entry formatting, signature lookups, class and type navigation, pair selection and fixed
 * results.
 */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

// One function object shared by many small lambdas; kind selects which body runs.
class ReflectionLambdas(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls to the last branch, which renders a KotlinTypeNode with
     * toString.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Formats the entry as key=value and expands arrays with contentToString, so ids
                // mapped to intArrayOf(1, 2) gives ids=[1, 2]. Arrays nested inside an Array print
                // with their own toString, because contentToString is not deep.
                val entry = input as Map.Entry<String, Any>
                return buildString {
                    append(entry.key)
                    append('=')
                    val v = entry.value
                    append(
                        when (v) {
                            is BooleanArray -> v.contentToString()
                            is CharArray -> v.contentToString()
                            is ByteArray -> v.contentToString()
                            is ShortArray -> v.contentToString()
                            is IntArray -> v.contentToString()
                            is FloatArray -> v.contentToString()
                            is LongArray -> v.contentToString()
                            is DoubleArray -> v.contentToString()
                            is Array<*> -> v.contentToString()
                            else -> v.toString()
                        }
                    )
                }
            }
            1 -> {
                val descriptor = input as CallableDescriptor
                // Static read kept so the holder class gets initialized.
                DescriptorFilters.flags
                // True only when the descriptor's computed signature is in the registry's set.
                return SignatureUtils.signatureOf(descriptor) in SignatureRegistry.signatures
            }
            2 -> {
                val descriptor = input as CallableDescriptor
                DescriptorFilters.flags
                // The && short-circuit skips the signature work for anything that is not a value
                // parameter.
                return descriptor is ValueParameterDescriptor &&
                    SignatureUtils.signatureOf(descriptor) in SignatureRegistry.signatures
            }
            3 -> {
                val kClass = input as ReflectedClass<*>
                // Only inner classes yield a result: their Java declaring class, mapped back
                // through the factory. Any other class, or one with no declaring class, gives
                // null.
                return if (kClass.isInner())
                    JavaClassMapping.javaClassOf(kClass).declaringClass?.let { ClassReflection.factory.kotlinClassOf(it) }
                else
                    null
            }
            4 -> {
                val kClass = input as ReflectedClass<*>
                return kClass.typeParameters
            }
            5 -> {
                val type: KotlinTypeNode = input as UnwrappedTypeNode
                // Input must be an UnwrappedTypeNode; the result is whether its type constructor
                // is a SpecialClassifier.
                return type.typeConstructor() is SpecialClassifier
            }
            6 -> {
                // Kinds 6 to 8 only check that the input is a ValueParameterDescriptor and always
                // give null.
                input as ValueParameterDescriptor
                return null
            }
            7 -> {
                input as ValueParameterDescriptor
                return null
            }
            8 -> {
                input as ValueParameterDescriptor
                return null
            }
            9 -> {
                val descriptor = input as CallableDescriptor
                return DescriptorMapping.mapDescriptor(descriptor)
            }
            10 -> {
                val update = input as PairedUpdate
                val firstTarget = update.firstTarget
                val values = update.values
                // Applies first to firstTarget, then second to secondTarget, both with the same
                // argument 6.
                UpdateTarget.applyValue(firstTarget, values.first, 6)
                TargetUpdates.applyValue(update.secondTarget, values.second, 6)
                return Unit
            }
            11 -> {
                val source = input as ActionSource
                // Builds a new ItemAction on every call.
                return ItemAction(0, source)
            }
            12 -> {
                val variable = input as TypeVariable<*>
                // The safe cast turns any result that is not a TypeVariable, null included, into
                // null.
                return ArrayHelpers.firstElementOrNull(variable.bounds) as? TypeVariable<*>
            }
            13 -> {
                val c = input as Class<*>
                // A top-level class is not static but has no declaring class, so it also gives
                // null. Only non-static member classes return their enclosing class.
                return if (!Modifier.isStatic(c.modifiers)) c.declaringClass else null
            }
            14 -> {
                val c = input as Class<*>
                return ArrayHelpers.elementSequence(c.typeParameters)
            }
            15 -> {
                val type = input as ParameterizedType
                // Gives null when the owner is a plain Class or absent, since only a
                // ParameterizedType owner survives the safe cast.
                return type.ownerType as? ParameterizedType
            }
            16 -> {
                val type = input as ParameterizedType
                return ArrayHelpers.elementList(type.actualTypeArguments)
            }
            17 -> {
                val pair = input as DescriptorPair
                // Kind 17 gives second and kind 18 gives first.
                return pair.second
            }
            18 -> {
                val pair = input as DescriptorPair
                return pair.first
            }
            19 -> {
                val type = input as KotlinTypeNode
                kotlin.reflect.jvm.internal.impl.renderer.a.f
                // Kinds 19 and 21 return the very type object they receive.
                return type
            }
            20 -> {
                // This cast admits null, while kind 22's non-null cast throws on null. Kind 20
                // always yields an empty string and kind 22 an ellipsis.
                input as ClassifierTypeProjection?
                kotlin.reflect.jvm.internal.impl.renderer.a.f
                return ""
            }
            21 -> {
                val type = input as KotlinTypeNode
                RendererOptionsHolder.propertyRefs
                return type
            }
            22 -> {
                input as ClassifierTypeProjection
                RendererOptionsHolder.propertyRefs
                return "..."
            }
            23 -> {
                val descriptor = input as ResolvedDescriptor
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2
                return descriptor.resolvedValue()
            }
            24 -> {
                return (input as ClassifierTypeProjection).type
            }
            25 -> {
                val source: KotlinSource = input as KotlinSourceImpl
                CallableFilters.defaultFilter
                val ownerClass = source.owner() as? ReflectedClass<*>
                // False for owners that are not a ReflectedClass; otherwise true exactly when the
                // mapped Java class is an interface.
                return ownerClass != null && JavaClassMapping.javaClassOf(ownerClass).isInterface
            }
            26 -> {
                val source: KotlinSource = input as KotlinSourceImpl
                CallableFilters.defaultFilter
                // Compares the owner by equality with the factory's Kotlin class for Any.
                return source.owner() == ClassReflection.factory.kotlinClassOf(Any::class.java)
            }
            27 -> {
                input as Owner
                return 0
            }
            28 -> {
                // No cast, so every input, null included, gives true.
                return true
            }
            else -> {
                val type = input as KotlinTypeNode
                return type.toString()
            }
        }
    }

    /**
     * Each constant is created once and reused. Only the kind passed in decides its behavior, not
     * the constant's name.
     */
    companion object {
        @JvmField
        val ENTRY_TO_STRING = ReflectionLambdas(0)

        @JvmField
        val ANNOTATED_ELEMENT_FILTER = ReflectionLambdas(1)

        @JvmField
        val VALUE_PARAMETER_SIGNATURE_FILTER = ReflectionLambdas(2)

        @JvmField
        val DECLARING_CLASS_OF = ReflectionLambdas(3)

        @JvmField
        val TYPE_PARAMETERS_OF = ReflectionLambdas(4)

        @JvmField
        val HAS_CLASSIFIER_TYPE = ReflectionLambdas(5)

        @JvmField
        val NULL_MAPPER_FIRST = ReflectionLambdas(6)

        @JvmField
        val NULL_MAPPER_SECOND = ReflectionLambdas(7)

        @JvmField
        val NULL_MAPPER_THIRD = ReflectionLambdas(8)

        @JvmField
        val DESCRIPTOR_OF = ReflectionLambdas(9)

        @JvmField
        val CLOSE_SCOPE_UNIT = ReflectionLambdas(10)

        @JvmField
        val WRAP_IN_CONTEXT = ReflectionLambdas(11)

        @JvmField
        val UPPER_BOUND_TYPE_VARIABLE = ReflectionLambdas(12)

        @JvmField
        val ENCLOSING_CLASS_OF_INNER = ReflectionLambdas(13)

        @JvmField
        val TYPE_VARIABLE_ARRAY_TO_LIST = ReflectionLambdas(14)

        @JvmField
        val OWNER_PARAMETERIZED = ReflectionLambdas(15)

        @JvmField
        val TYPE_ARGUMENTS_LIST = ReflectionLambdas(16)

        @JvmField
        val SECOND_OF_PAIR = ReflectionLambdas(17)

        @JvmField
        val FIRST_OF_PAIR = ReflectionLambdas(18)

        @JvmField
        val IDENTITY_TYPE = ReflectionLambdas(19)

        @JvmField
        val EMPTY_STRING_RENDERER = ReflectionLambdas(20)

        @JvmField
        val IDENTITY_TYPE_OPTIONS = ReflectionLambdas(21)

        @JvmField
        val ELLIPSIS_RENDERER = ReflectionLambdas(22)

        @JvmField
        val RESOLVED_VALUE_OF = ReflectionLambdas(23)

        @JvmField
        val TYPE_OF_PROJECTION = ReflectionLambdas(24)

        @JvmField
        val IS_INTERFACE_CLASSIFIER = ReflectionLambdas(25)

        @JvmField
        val IS_OBJECT_CLASSIFIER = ReflectionLambdas(26)

        @JvmField
        val ZERO_FUNCTION = ReflectionLambdas(27)

        @JvmField
        val TRUE_CONSTANT = ReflectionLambdas(28)

        @JvmField
        val TO_STRING_DEFAULT = ReflectionLambdas(29)
    }
}
