/*
 * Value holder for one rendition, compared field by field over id, duration, url and width.
 */
package unnamed

class Rendition2(
    val id: Long,
    val duration: Long,
    val url: String,
    val width: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rendition2) return false
        if (id != other.id) return false
        if (duration != other.duration) return false
        if (url != other.url) return false
        if (width != other.width) return false
        return true
    }

    /**
     * Combines the same four fields with the multiplier 31, so equal objects hash alike; toString
     * labels its output Rendition.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + width
        return result
    }

    override fun toString(): String {
        return "Rendition(" +
                "id=$id, " +
                "duration=$duration, " +
                "url=$url, " +
                "width=$width" +
                ")"
    }
}
