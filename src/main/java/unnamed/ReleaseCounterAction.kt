package unnamed

import kotlin.jvm.internal.Ref

class ReleaseCounterAction(
    val token: CallbackList.Callback,
    val owner: CallbackList,
    val expectedRef: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        // The token completes before the counter is touched.
        token.onComplete()
        // Decrement the state only while its bits 27-30 still hold the expected value
        val state = owner.state
        val expected = expectedRef.element
        var current: Int
        // Retries until compareAndSet wins. If the bits no longer match, the current value is
        // written back unchanged.
        do {
            current = state.get()
        } while (!state.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
    }
}
