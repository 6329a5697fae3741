/*
 * Sealed ViewAction messages keyed by TopicSlug that match TagAction except there is no sort
 * message, and LoadMoreTopRated and NoOp are added.
 */
package com.peltador.cooking.features.topics.viewmodel

import com.peltador.cooking.common.models.TopicSlug
import unnamed.ViewAction

sealed class TopicAction : ViewAction {
    data class LoadTopic(val slug: TopicSlug) : TopicAction()
    data object Refresh: TopicAction()
    data class ApplyFilter(
        val tags: ArrayList<*>,
        val lteMinutes: Int?,
        val topRatedOnly: Boolean,
    ) : TopicAction()
    data class InitAds(val pageViewId: String, val viewWidthInDp: Int) : TopicAction()
    data class GridItemCountChanged(val count: Int) : TopicAction()
    data object LoadMoreTopRated : TopicAction()
    /**
     * NoOp is a plain class rather than a data object, so each instance equals only itself.
     */
    class NoOp : TopicAction()
}
