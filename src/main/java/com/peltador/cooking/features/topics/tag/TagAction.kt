/*
 * Sealed set of ViewAction messages, so a when over TagAction can be exhaustive; each message
 * carries only the values its step needs.
 */
package com.peltador.cooking.features.topics.tag

import com.peltador.cooking.schema.datasource.TopicGridSort
import unnamed.ViewAction

sealed class TagAction : ViewAction {
    data class LoadTag(val tagName: String) : TagAction()
    data object Refresh : TagAction()
    /**
     * The sort is nullable, so null is an accepted sort value.
     */
    data class SetSort(val sort: TopicGridSort?) : TagAction()
    /**
     * Tags are typed ArrayList<*>, so readers only get elements back as Any?.
     */
    data class ApplyFilter(
        val tags: ArrayList<*>,
        val lteMinutes: Int?,
        val topRatedOnly: Boolean,
    ) : TagAction()
    data class InitAds(val pageViewId: String, val viewWidthInDp: Int) : TagAction()
    data class GridItemCountChanged(val count: Int) : TagAction()
}
