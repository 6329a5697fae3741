package unnamed

/** An image crop: its name (the size it is cut for) and its address. */
interface CropInfo {
    val name: String?
    val url: String?
}
