package unnamed

/** A screen shown as its own page (a home tab or a full screen) that hands out its lifecycle tracker. */
interface TopLevelScreen {
    fun lifecycleCallbacks(): LifecycleCallbacks
}
