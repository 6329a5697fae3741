package com.peltador.cooking.features.topics.viewmodel

import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.schema.datasource.TopicGridSort
import unnamed.AdVisibility
import unnamed.GridFilter
import unnamed.TopRatedState

/**
 * Defaults describe the first render: header loading, sort MOST_RECENT (first published), no filter or ads, and
 * connected until told otherwise.
 */
data class TopicState(
    val slug: TopicSlug? = null,
    val header: TopicLoadState = TopicLoadState.Loading,
    val sort: TopicGridSort? = TopicGridSort.MOST_RECENT,
    val filter: GridFilter? = null,
    val topicTotalCount: Int? = null,
    val topRated: TopRatedState = TopRatedState(),
    val isConnected: Boolean = true,
    val pageViewId: String? = null,
    val viewWidthInDp: Int? = null,
    val ads: List<AdVisibility> = emptyList(),
)
