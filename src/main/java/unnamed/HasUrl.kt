package unnamed

/** An analytics event about a page at a URL. */
interface HasUrl {
    val url: String?
}
