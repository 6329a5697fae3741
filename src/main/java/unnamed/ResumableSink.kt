/*
 * Records the input and continuation of a suspend-style call, and later the result it is resumed
 * with: run stores the caller's continuation and value without invoking the stored function, and
 * resumeWith drops the continuation and keeps the result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.DefaultConstructorMarker

class ResumableSink<I, O>(marker: DefaultConstructorMarker?) : SuspendUnitAction<I, O>(marker), Resumable<O> {
   @JvmField
   var function: SuspendBlock<in SuspendUnitAction<*, *>, Any?, in Resumable<Any?>, out Any?>? = null
   @JvmField
   var value: Any? = null
   @JvmField
   var continuation: Resumable<Any?>? = null
   @JvmField
   var result: Any? = null

   override fun run(value: Unit, continuation: Resumable<Any?>) {
      this.continuation = continuation
      this.value = value
      val suspended = COROUTINE_SUSPENDED
   }

   /**
    * Always empty, so no dispatcher or job comes with it.
    */
   override val context: CoroutineContext
      get() = EmptyCoroutineContext

   override fun resumeWith(result: Any?) {
      this.continuation = null
      this.result = result
   }
}
