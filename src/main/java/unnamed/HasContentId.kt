package unnamed

/** An analytics event about one piece of content; the id may be unknown. */
interface HasContentId {
    val contentId: String?
}
