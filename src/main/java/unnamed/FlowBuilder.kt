package unnamed

open class FlowBuilder() {
    constructor(i: Int) : this()

    companion object {
        /** Builds an iterator whose next step runs [block] as an unintercepted coroutine. */
        @JvmStatic
        fun create(block: Function2<*, *, *>): StepIterator<Any?> {
            // The same iterator is passed twice and keeps the created coroutine as its next step.
            val iterator = StepIterator<Any?>()
            iterator.nextStep = CoroutineCreation.createUnintercepted(iterator, iterator, block)
            return iterator
        }
    }
}
