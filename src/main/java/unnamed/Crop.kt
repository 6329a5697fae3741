package unnamed

/** One named crop of an image and the URL it is served from; either may be missing in a response. */
interface Crop {
    val name: String?
    val url: String?
}
