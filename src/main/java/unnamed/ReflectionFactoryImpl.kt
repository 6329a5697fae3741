/*
 * Supplies reflection objects for Kotlin references. Most methods return the given reference
 * unchanged, the class methods wrap a Java class, and the type methods build KotlinTypeImpl
 * values. Every method is open, so a subclass can replace any of them.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

 internal open class ReflectionFactoryImpl {

    open fun functionReference(reference: FunctionReference): KFunction<*> = reference

    open fun createKClass(jClass: Class<*>): ReflectedClass = ReflectedClassImpl(jClass)

    open fun createKotlinClassFor(jClass: Class<*>): KClassBase = JavaClassReference(jClass)

    open fun makeMutable(type: KotlinType2): KotlinType2 {
        val typeImpl = type as KotlinTypeImpl
        // Copies the type with bit 2 set in its flags and keeps the classifier, arguments and
        // upper bound; for example, flags 1 become 3. A type that is not a KotlinTypeImpl throws.
        return KotlinTypeImpl(type.classifier, type.arguments, typeImpl.upperBound, typeImpl.flags or 2)
    }

    open fun mutablePropertyReference1(reference: MutablePropertyReference1): KMutableProperty1<*, *> = reference

    open fun mutablePropertyReference2(reference: MutablePropertyReference2): ExtendedProperty<*, *> = reference

    open fun propertyReference0(reference: PropertyReference0): KProperty0<*> = reference

    open fun propertyReference1(reference: PropertyReference1): KProperty1<*, *> = reference

    open fun renderFunctionType(function: FunctionBase): String {
        val s = function.javaClass.genericInterfaces[0].toString()
        // Drops the 21-character prefix, so kotlin.jvm.functions.Function1<...> renders as
        // Function1<...>; any other interface text is returned whole.
        if (s.startsWith("kotlin.jvm.functions.")) return s.substring(21)
        return s
    }

    open fun renderLambda(lambda: Lambda): String = renderFunctionType(lambda)

    open fun createKType(classifier: ReflectedClass, list: List<*>, nullable: Boolean): KotlinType2 = KotlinTypeImpl(classifier, list, nullable)

}
