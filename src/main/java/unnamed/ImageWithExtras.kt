/*
 * Pairs an image with an extras map and compares and hashes both; the string form is labelled
 * Value.
 */
package unnamed

class ImageWithExtras(@JvmField val image: Image2, map: Map<*, *>) {
    /**
     * The extras field holds whatever ContentHelper.copyOf returns for the given map, and
     * equality, hashing and the string form use that value, not the constructor's map.
     */
    @JvmField
    val extras: Map<*, *> = ContentHelper.copyOf(map)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ImageWithExtras) {
            if (image == other.image && extras == other.extras) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = image.hashCode() * 31
        return extras.hashCode() + result
    }

    override fun toString(): String {
        return "Value(image=" + image + ", extras=" + extras + ")"
    }
}
