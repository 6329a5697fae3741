/*
 * Immutable recipe-of-the-day model exposed through two summary interfaces, with hand-written
 * equality, hashing and text form over all twelve constructor properties. equals and hashCode read
 * the same properties, so equal instances hash alike.
 */
package unnamed

import android.net.Uri

class RecipeOfTheDayData(
    override val recipeId: Long,
    override val name: String,
    override val summary: String,
    override val byline: String,
    override val saved: ValueStream<Boolean>,
    val title: String?,
    override val image: Uri?,
    val hasVideo: Boolean,
    override val averageRating: Int?,
    override val ratingCount: Int,
    override val cookTime: String?,
    val url: Uri,
) : RecipeSummary, RecipeCarousel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeOfTheDayData) return false
        // Nullable properties compare with ==, so two nulls match; saved is compared through the
        // stream's own equals.
        return recipeId == other.recipeId && name == other.name && summary == other.summary &&
            byline == other.byline && saved == other.saved && title == other.title &&
            image == other.image && hasVideo == other.hasVideo && averageRating == other.averageRating &&
            ratingCount == other.ratingCount && cookTime == other.cookTime && url == other.url
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before folding in the next property, in
        // declaration order.
        val base = StringHash.combine(
            StringHash.combine(StringHash.combine(recipeId.hashCode() * 31, 31, name), 31, summary),
            31,
            byline
        )
        val withTitle = StringHash.combine((saved.hashCode() + base) * 31, 31, title)
        val withVideo = BooleanHash.combine((withTitle + (image?.hashCode() ?: 0)) * 31, 31, hasVideo)
        // A null rating, image or cook time contributes 0, so it hashes the same as a value whose
        // hash is 0.
        val withRating = (withVideo + (averageRating?.hashCode() ?: 0)) * 31
        val withCount = IntHash.combine(ratingCount, withRating, 31)
        val withCookTime = (withCount + (cookTime?.hashCode() ?: 0)) * 31
        // The final multiplication by 31 after url is applied to every result.
        return (url.hashCode() + withCookTime) * 31
    }

    override fun toString(): String {
        // Yields "RealROTD(recipeId=<id>, name=<name>", because builderWithLong appends the number
        // before the label and the value.
        val builder = SelectionAdjuster.builderWithLong("RealROTD(recipeId=", ", name=", name, recipeId)
        StringBuilders.appendLabeled(builder, ", summary=", summary, ", byline=", byline)
        // The closing "videoCard=null" is a fixed literal and is not read from any property.
        return builder.append(", saved=").append(saved).append(", title=").append(title).append(", image=")
            .append(image).append(", hasVideo=").append(hasVideo).append(", averageRating=").append(averageRating)
            .append(", ratingCount=").append(ratingCount).append(", cookTime=").append(cookTime)
            .append(", url=").append(url).append(", videoCard=null)").toString()
    }
}
