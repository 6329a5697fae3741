package unnamed

/** Turns a server image (its url) into the app's image. */
object ImageMapper {
    data class Image(val uri: String)

    fun toImage(url: String): Image = Image(url)
}
