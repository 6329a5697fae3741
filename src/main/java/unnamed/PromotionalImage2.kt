/*
 * Pairs a typename with a nullable image; toString prints it as PromotionalImage.
 */
package unnamed

data class PromotionalImage2(
    val typename: String,
    val image: ImageData2?
) {
    override fun toString(): String =
        "PromotionalImage(__typename=$typename, image=$image)"
}
