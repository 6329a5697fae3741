/*
 * Supports reflective calls on functions that use inline classes: wrapping callers, finding
 * unbox-impl, picking a value class type's Java class, and spotting constructor calls.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.KClassImpl

fun Caller<*>.createCallable(function: FunctionDescriptor<*>, parameterTypes: List<*>, isDefault: Boolean): Caller<*> {
    val containsInlineClasses = function.parameters.any {
        it.type.isSomeInlineClassType()
    } || function.returnType.isSomeInlineClassType()
    // With no inline class among the parameter or return types, the caller is returned unchanged.
    if (!containsInlineClasses) return this
    return InlineClassAwareCaller(this, function, parameterTypes, isDefault)
}

fun findUnboxMethod(klass: Class<*>, function: FunctionDescriptor<*>): Method? {
    val jvmName = "unbox-impl"
    try {
        return klass.getDeclaredMethod(jvmName)
    } catch (ex: NoSuchMethodException) {
        throwInternalError("No unbox method found in inline class: $klass (calling $function)")
        return null
    }
}

// Java class of a value class type, or null when its nullable form cannot be unboxed
fun KotlinType?.getUnboxedJavaClass(): Class<*>? {
    val klass = this?.classifier as? KotlinClass
    if (this != null && klass != null && klass.isValueClass()) {
        if (!isNullableType()) return klass.toJavaClass()
        val underlyingType = underlyingType()
        // A nullable value class type qualifies only when its underlying type is non-null and not
        // a primitive; a class over Int yields null, and a class over String yields its Java
        // class.
        if (underlyingType != null && !underlyingType.isNullableType() && !underlyingType.hasReturnValue()) return klass.toJavaClass()
    }
    return null
}

fun KotlinType.hasReturnValue(): Boolean = !isError && (classifier as? KotlinClass)?.toPrimitiveJavaClass().let { it != null && it != Void.TYPE }

fun isConstructorCall(member: Member2<*>): Boolean {
    // All parameters must be instance parameters, and the name must match the one obtained from
    // W() on a KClassImpl container.
    return member.parameters.all { it.kind == KParameter.Kind.INSTANCE } && member.name == (member.container as? KClassImpl<*>)?.W()?.name
}
