package com.peltador.android.comments.data.type

/**
 * Which of an asset's comments a list shows (all, the readers' or the newsroom's picks, the newsroom's
 * replies), written to the community GraphQL API by its raw value. A value this client does not know reads as
 * UNKNOWN__.
 */
enum class CommunityCommentView(val rawValue: String) {
    ALL("ALL"),
    READER_PICKS("READER_PICKS"),
    NYT_PICKS("NYT_PICKS"),
    NYT_REPLIES("NYT_REPLIES"),
    UNKNOWN__("UNKNOWN__"),
}
