/*
 * Provides JVM helpers for starting suspend lambdas without interception and for routing a
 * continuation through its interceptor. Both creation helpers choose a wrapper continuation by
 * whether the completion's context is EmptyCoroutineContext. Each wrapper holds the completion, so
 * the lambda's result reaches it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
object CoroutineIntrinsics {
    @JvmStatic
    fun <T> Continuation<T>.intercepted(): Continuation<T> =
        ((this as? ContinuationImpl)?.intercepted() as Continuation<T>?) ?: this

    @JvmStatic
    fun <R : Continuation<*>?, T> createCoroutineUnintercepted(
        receiver: R,
        completion: Continuation<T>,
        function: suspend R.() -> T,
    ): Continuation<Unit> {
        // A compiled suspend lambda is already a BaseContinuationImpl and builds its own coroutine
        // through create, so no wrapper is needed.
        if (function is BaseContinuationImpl) return function.create(receiver, completion)
        val context = completion.context
        // Identity comparison is enough here because EmptyCoroutineContext is a singleton object.
        return if (context === EmptyCoroutineContext) {
            `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`(
                completion, receiver, function
            )
        } else {
            `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`(
                completion, context, function, receiver
            )
        }
    }

    @JvmStatic
    operator fun <R, T> (suspend R.() -> T).invoke(receiver: R, completion: Continuation<T>): Any? {
        val context = completion.context
        val continuation: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
            `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`(completion as Continuation<Any?>)
        } else {
            `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`(completion as Continuation<Any?>, context)
        }
        // Calls the lambda as a plain two-argument function with the wrapper as its continuation;
        // the return is either the value or COROUTINE_SUSPENDED when it suspends.
        return (this as Function2<R, Continuation<*>, Any?>).invoke(receiver, continuation)
    }
}
