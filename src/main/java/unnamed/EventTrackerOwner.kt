package unnamed

/** A screen that owns an event tracker. */
interface EventTrackerOwner {
    fun eventTracker(): EventTrackerImpl
}
