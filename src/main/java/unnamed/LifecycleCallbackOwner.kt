package unnamed

/** A screen that hands out the lifecycle callbacks that follow it. */
interface LifecycleCallbackOwner {
    fun lifecycleCallbacks(): LifecycleCallbacks
}
