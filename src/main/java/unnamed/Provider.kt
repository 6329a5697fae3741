package unnamed

/** A shared key-value content provider, named by its authority. */
internal data class Provider(val authority: String)
