/*
 * Recipe identity record of uri, slug, url, optional title and numeric id. It is compared, hashed
 * and printed over all five fields.
 */
package unnamed

class RecipeDetail (
    val uri: String,
    val slug: String,
    val url: String,
    val title: String?,
    val id: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeDetail) return false
        return !(id != other.id || uri != other.uri || slug != other.slug || url != other.url || title != other.title)
    }

    override fun hashCode(): Int {
        // The hash starts from the Long id's hash and folds in each later field with multiplier
        // 31, in the same order that equals checks them after id.
        var result = id.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + url.hashCode()
        // A null title adds 0.
        result = 31 * result + title?.hashCode().let { it ?: 0 }
        return result
    }

    override fun toString(): String {
        return "RecipeDetail(id=" + this.id + ", uri=" + this.uri + ", slug=" + this.slug + ", url=" + this.url + ", title=" + this.title + ')'
    }
}
