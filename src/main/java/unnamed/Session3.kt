package unnamed

interface Session3 {
    fun currentState(): TargetingData
    fun observeState(): BooleanFlow<TargetingData>
    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend fun refresh(force: Boolean)
}
