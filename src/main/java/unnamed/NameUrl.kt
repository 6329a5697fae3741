package unnamed

/** A named image crop and where it is served (the folder images' crops). */
interface NameUrl {
    val name: String
    val url: String
}
