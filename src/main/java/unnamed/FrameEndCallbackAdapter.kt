/*
 * Adapts a ComposeController into a FrameEndCallbackScheduler whose identity is a Kotlin function
 * reference to the controller's scheduleFrameEndCallback. Both equals and hashCode go through
 * frameEndReference, so two adapters compare by the references they build rather than by object
 * identity.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FrameEndCallbackAdapter(
    val scheduler: ComposeController
) : FrameEndCallbackScheduler, FunctionReferenceHolder {

    override fun equals(other: Any?): Boolean {
        // The other object must implement both interfaces; anything else, including null, is
        // unequal.
        if (other is FrameEndCallbackScheduler && other is FunctionReferenceHolder) {
            return this.frameEndReference() == other.frameEndReference()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.frameEndReference().hashCode()
    }

    override fun frameEndReference(): ReferencedFunction {
        // A new reference is built on every call and bound to scheduler, so hashCode depends on
        // value equality of these references, not on reuse.
        return FunctionReferenceImpl(
            1,
            this.scheduler,
            ComposeController::class.java,
            "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0
        )
    }
}
