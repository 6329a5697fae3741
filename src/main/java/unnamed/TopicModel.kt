package unnamed

/** A topic or tag page's grid: its name (a topic's slug or a tag's name) and the tag its recipes carry. */
data class TopicModel(val name: String, val tag: String)
