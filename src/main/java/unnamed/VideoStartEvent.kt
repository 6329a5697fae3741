/*
 * Video start event holding position, page type, creative and line item ids, and extras; the data
 * class compares all five fields.
 */
package unnamed

internal data class VideoStartEvent(
    val pos: String,
    val pageType: String?,
    val creativeId: String?,
    val lineItemId: String?,
    val extras: Map<String, Any?>?,
) : BaseVideoEvent() {
    override fun toString(): String {
        return "VideoStart(pos=$pos, pageType=$pageType, creativeId=$creativeId, lineItemId=$lineItemId, extras=$extras)"
    }
}
