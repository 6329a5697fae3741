/*
 * Suspending fetches for a topic grid: paged grid pages with sort, bucket and refresh options, a
 * section fetch by query, and paged loads of collections and recipes. Every result is typed as
 * Any?.
 */
package unnamed

import com.peltador.cooking.schema.datasource.TopicGridSort

interface TopicGridService {
    suspend fun fetchTopicGridPage(
        request: TopicGridRequest,
        page: Int,
        query: String,
        topicGridSort: TopicGridSort,
        topicGridBucket: TopicGridBucket,
        forceRefresh: Boolean,
    ): Any?

    suspend fun fetchTopicGridSection(query: String): Any?

    suspend fun loadCollections(
        request: TopicGridRequest,
        page: Int,
        query: String,
        forceRefresh: Boolean,
    ): Any?

    suspend fun loadRecipes(
        request: TopicGridRequest,
        page: Int,
        query: String,
        forceRefresh: Boolean,
    ): Any?
}
