/*
 * Describes an image source by name and URL with optional height and width, and gives it value
 * equality over all four fields.
 */
package unnamed

class Crop2(
    override val name: String,
    override val url: String,
    val height: Int?,
    val width: Int?
) : ImageSource {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Crop2) {
            return false
        }
        return name == other.name && url == other.url && height == other.height && width == other.width
    }

    override fun hashCode(): Int {
        var result = (name.hashCode() * 31 + url.hashCode()) * 31
        // A null height or width adds 0 in place of a hash, so equal crops that lack sizes still
        // hash alike.
        result = ((height?.hashCode() ?: 0) + result) * 31
        return (width?.hashCode() ?: 0) + result
    }

    override fun toString(): String {
        return "Crop(name=$name, url=$url, height=$height, width=$width)"
    }
}
