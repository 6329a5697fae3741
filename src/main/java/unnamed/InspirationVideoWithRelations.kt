/*
 * Bundles a video entity with an optional tracking parameter and a list of simplified ingredients,
 * and gives the bundle value equality, so two bundles match when all three parts are equal.
 */
package unnamed

class InspirationVideoWithRelations(
    val video: InspirationVideoEntity,
    val trackingParam: InspirationVideoTrackingParam?,
    val simplifiedIngredients: List<InspirationSimplifiedIngredient>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InspirationVideoWithRelations) {
            return false
        }
        return video == other.video &&
                trackingParam == other.trackingParam &&
                simplifiedIngredients == other.simplifiedIngredients
    }

    override fun hashCode(): Int {
        var result = video.hashCode() * 31
        result = (result + (trackingParam?.hashCode() ?: 0)) * 31
        // A null tracking parameter counts as 0, and the list hash comes from its elements, so
        // equal items in equal order hash the same.
        return simplifiedIngredients.hashCode() + result
    }

    override fun toString(): String {
        return "InspirationVideoWithRelations(video=$video, trackingParam=$trackingParam, " +
                "simplifiedIngredients=$simplifiedIngredients)"
    }
}
