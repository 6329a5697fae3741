/*
 * A BaseVideoEvent that carries a position string plus an optional page type, creative id, line
 * item id and extras map.
 */
package unnamed

data class VideoPause(
    val pos: String,
    val pageType: String?,
    val creativeId: String?,
    val lineItemId: String?,
    val extras: Map<String, Any?>?,
) : BaseVideoEvent()
