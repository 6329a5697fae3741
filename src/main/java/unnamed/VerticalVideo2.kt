/*
 * Holds one vertical video's metadata, its renditions and its optional crops.
 */
package unnamed

data class VerticalVideo(
    val id: String,
    val title: String,
    val subheader: String,
    val duration: Long,
    val videoRenditions: List<VerticalRendition>,
    val crops: List<CropModel>?
)
