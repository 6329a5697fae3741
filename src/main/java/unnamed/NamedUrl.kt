package unnamed

/** A crop whose name and URL are always given. */
interface NamedUrl : Crop {
    override val name: String
    override val url: String
}
