/*
 * Declares what a topic grid and search source must provide: suspending loads of a section page, a
 * single topic and a grid page, plus builders of pager sources and mapped pager flows. All of
 * these take the same labeled, sort and filter arguments.
 */
package unnamed

import com.peltador.cooking.features.topics.repo.`TopicRepositoryImpl$gridPager$$inlined$map$1`
import com.peltador.cooking.schema.datasource.TopicGridSort

/**
 * Data source for the Topic Grid and Search.
 */
interface TopicGridDataSource {

    suspend fun fetchTopicSection(
        labeled: Labeled,
        sectionId: String,
        refresh: Boolean
    ): GridPage

    suspend fun fetchTopic(topicId: String): RecipeSummary

    fun createGridPagerSource(
        labeled: Labeled,
        sort: TopicGridSort,
        filter: GridFilter
    ): androidx.paging.o

    /**
     * Unlike the pager-source builders, the flow builders also take a refresh flag. Both flow
     * builders return the same mapped flow type, so grid and search results are consumed alike.
     */
    fun createGridPagerFlow(
        labeled: Labeled,
        sort: TopicGridSort,
        filter: GridFilter,
        refresh: Boolean
    ): `TopicRepositoryImpl$gridPager$$inlined$map$1`

    fun createSearchPagerFlow(
        query: String,
        labeled: Labeled,
        sort: TopicGridSort,
        filter: GridFilter,
        refresh: Boolean
    ): `TopicRepositoryImpl$gridPager$$inlined$map$1`

    fun createSearchPager(
        query: String,
        labeled: Labeled,
        sort: TopicGridSort,
        filter: GridFilter
    ): androidx.paging.o

    suspend fun loadGridPage(
        labeled: Labeled,
        sort: TopicGridSort,
        filter: GridFilter
    ): Any?
}
