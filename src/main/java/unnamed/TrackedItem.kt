package unnamed

/** A home feed entry that carries the tracking parameters of its impression and tap events. */
interface TrackedItem {
    val trackingParameters: Map<String, *>?
}
