/*
 * Lazily computes reflection data for a ReflectedCallable as a Function0, where kind 0 builds its
 * parameter list and kind 1 resolves its return type. Both branches read the callable's signature
 * and use the class loader of the declaration's owner Java class.
 */
package unnamed

class ReturnTypeGetter private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: ReflectedCallable,
    @JvmField val callable: kotlin.reflect.jvm.internal.d,
) : Function0<Any?> {
    /**
     * Argument order picks the kind: this overload gives 0 and the other gives 1, and both store
     * the ReflectedCallable as owner.
     */
    constructor(owner: kotlin.reflect.jvm.internal.d, callable: ReflectedCallable) : this(
        kind = 0,
        owner = callable,
        callable = owner
    )

    constructor(callable: ReflectedCallable, owner: kotlin.reflect.jvm.internal.d) : this(
        kind = 1,
        owner = callable,
        callable = owner
    )

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val declaration: kotlin.reflect.jvm.internal.d = callable
                // A scope is found only when the declaration is a c, whose d value is read as
                // ReflectClassData; otherwise it stays null.
                val scope: OwnerScope? = (declaration as? kotlin.reflect.jvm.internal.c)
                    ?.run { d.getValue() as ReflectClassData }?.ownerScope()
                OwnerScope.none

                val ownerCallable: ReflectedCallable = owner

                return ObfuscatedUtils.buildParameters(
                    ownerCallable.signature.parameterList,
                    scope,
                    ownerCallable,
                    declaration.ownerJavaClass().classLoader
                )
            }
            else -> {

                val ownerCallable: ReflectedCallable = owner

                // Resolves within the callable's own type context, passing an OwnerLambda bound to
                // the same callable.
                return TypeResolver.resolve(
                    ownerCallable.signature.returnType,
                    callable.ownerJavaClass().classLoader,
                    ownerCallable.typeContext(),
                    OwnerLambda(5, ownerCallable)
                )
            }
        }
    }
}
