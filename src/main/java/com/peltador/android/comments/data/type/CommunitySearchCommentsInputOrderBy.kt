package com.peltador.android.comments.data.type

/**
 * Sort order of a comment search, written to the community GraphQL API by its raw value. A value
 * this client does not know reads as UNKNOWN__.
 */
enum class CommunitySearchCommentsInputOrderBy(val rawValue: String) {
    RECOMMENDED_COUNT("RECOMMENDED_COUNT"),
    UNKNOWN__("UNKNOWN__"),
}
