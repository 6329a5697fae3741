package unnamed

/** The codes of the newsletters the user is subscribed to. */
data class CurrentSubscriptions(val subscriptions: List<String>)
