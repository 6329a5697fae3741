/*
 * Holds a named, keyed list of tags, with equality, hashing and text form computed over all three
 * fields.
 */
package unnamed

class TagCategory2(

    val name: String,

    val key: String,

    val tags: List<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagCategory2) return false
        if (name != other.name) return false
        if (key != other.key) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * Combines the field hashes with a 31 multiplier, so objects equal by name, key and list
     * contents hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagCategory(name=$name, key=$key, tags=$tags)"
    }
}
