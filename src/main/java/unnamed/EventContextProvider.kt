package unnamed

/** A screen that hands its event tracker to what it shows. */
interface EventContextProvider {
    val eventContext: EventTrackerImpl
}
