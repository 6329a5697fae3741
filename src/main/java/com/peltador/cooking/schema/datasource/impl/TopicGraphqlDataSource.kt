package com.peltador.cooking.schema.datasource.impl

import android.net.Uri
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.fetchPolicy
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.common.models.TopicUri
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.common.models.asRecipeUrl
import com.peltador.cooking.common.models.asTagUrl
import com.peltador.cooking.common.models.asTopicUrl
import com.peltador.cooking.common.models.orHomepage
import com.peltador.cooking.schema.datasource.TopicGridSort
import com.peltador.cooking.schema.type.CookingSearchOrderBy
import unnamed.GridFilter
import unnamed.Logger
import unnamed.ShortcutCollectionRef
import unnamed.TopicDetails
import unnamed.TopicModel
import unnamed.TopicTagValue

/**
 * Loads topic pages (topic details, top-rated recipes, all recipes and tagged assets) via GraphQL.
 */
class TopicGraphqlDataSource(
    private val apolloClient: ApolloClient,
) {

    /**
     * Returns null when the response lacks data, a topic or its topic fragment, or when the topic
     * uri or tag is unusable.
     */
    suspend fun fetchTopic(topicName: String): TopicDetails? {
        val topicPermalink = topicName.asTopicUrl()
        val query = GraphqlTopicPageQuery(
            url = topicPermalink.toString(),
        )

        val response = apolloClient.query(query).execute()
        val data: GraphqlTopicPageQuery.TopicQueryData = response.data ?: return null
        val topic: GraphqlTopicPageQuery.TopicQueryTopic = data.topic ?: return null
        val onTopic: GraphqlTopicPageQuery.OnRecipeSuperCollection = topic.onTopic ?: return null

        val topicFields: GraphqlTopicPageQuery.TopicFields = onTopic.topic

        val uriString: String = topicFields.uri
        val parsedUri = Uri.parse(uriString)
        val cookingUri = CookingUri.parseAny(parsedUri)
        val uri: TopicUri? = cookingUri as? TopicUri
        // A uri that parses as another cooking type is logged here and then also reported as
        // invalid below, because the cast leaves uri null.
        if (cookingUri != null && uri == null) {
            val message = "nyt uri '$parsedUri' is a ${cookingUri::class.simpleName} " +
                "but caller expects a ${TopicUri::class.simpleName}"
            Logger.warn(message)
        }
        if (uri == null) {
            val message = "invalid topic uri '$uriString'"
            Logger.e(message)
        }

        // A blank tag name counts as no tag. The slug becomes the display name.
        val tagModel: TopicTagValue? = topicFields.tag?.let { t ->
            t.name.takeIf { it.isNotBlank() }?.let { name ->
                TopicTagValue(
                    internalName = name,
                    displayName = t.slug,
                )
            }
        }
        if (tagModel == null) {
            val message = "topic $uriString has no tag — cannot drive all-recipes filter"
            Logger.e(message)
        }

        val url = topicFields.url.asCookingUrl()

        when {
            url == null -> {
                val message = "missing url for topic $uriString"
                Logger.e(message)
            }

            url.toString() != topicPermalink.toString() -> {
                val message = "queried topic by $topicPermalink but server returned $url"
                Logger.e(message)
            }
        }

        // A missing url falls back through orHomepage, so the details still load with a usable
        // permalink.
        val permalink = url.orHomepage()

        // The topic is rejected only after every check has run, so a response with several
        // problems reports all of them. A missing uri or tag returns null, while a missing url is
        // not fatal.
        if (uri == null || tagModel == null) return null

        // Null shortcuts and shortcuts without a collection are skipped. A collection with an
        // unusable uri or url is reported and then dropped.
        val items = topicFields.shortcuts.mapNotNull { shortcut ->
            shortcut?.collection?.let { collection ->
                val collectionUriString = collection.uri
                val parsedCollectionUri = Uri.parse(collectionUriString)
                val collectionCookingUri = CookingUri.parseAny(parsedCollectionUri)
                val collectionUri = collectionCookingUri as? RecipeCollectionUri
                if (collectionCookingUri != null && collectionUri == null) {
                    val message = "nyt uri '$parsedCollectionUri' is a ${collectionCookingUri::class.simpleName} " +
                        "but caller expects a ${RecipeCollectionUri::class.simpleName}"
                    Logger.warn(message)
                }
                if (collectionUri == null) {
                    val message = "invalid shortcut collection uri '$collectionUriString'"
                    Logger.e(message)
                }

                val collectionUrl = collection.url.asCookingUrl()
                if (collectionUrl == null) {
                    val message = "missing url for shortcut collection $collectionUriString"
                    Logger.e(message)
                }

                // Fallback order is a non-blank title, then a non-blank altTitle, then the
                // titleRef text. The result may still be null.
                val title = collection.title?.takeIf { it.isNotBlank() }
                    ?: collection.altTitle?.takeIf { it.isNotBlank() }
                    ?: collection.titleRef?.text

                // Prefer the first crop from the preferred list that exists, else the last variant.
                val thumbnail = collection.image?.image?.let { image ->
                    val variants = image.groups.filterNotNull().flatMap { it.variants.filterNotNull() }
                    if (variants.isNotEmpty()) {
                        // The order of preferredImageCrops decides the result, not the order of
                        // the variants. For example, with preferred [a, b] and variants [b, a], a
                        // is chosen.
                        val byResolution = PREFERRED_IMAGE_CROPS.firstNotNullOfOrNull { resolution ->
                            variants.firstOrNull { it.name == resolution }
                        }
                        // The variants list is non-empty here, so last() cannot throw.
                        byResolution?.url ?: variants.last().url
                    } else {
                        null
                    }
                }

                if (collectionUri != null && collectionUrl != null) {
                    ShortcutCollectionRef(
                        uri = collectionUri,
                        url = collectionUrl,
                        title = title,
                        thumbnail = thumbnail,
                    )
                } else {
                    null
                }
            }
        }

        return TopicDetails(
            permalink = permalink,
            mediumTitle = topicFields.description?.takeIf { it.isNotBlank() },
            longerTitle = topicFields.excerpt.takeIf { it.isNotBlank() },
            heroUrl = topicFields.featured?.url?.takeIf { it.isNotBlank() },
            tag = tagModel,
            shortcuts = items
        )
    }

    /**
     * Fetch a page of the topic's top-rated recipes, filtered by the topic's tag.
     *
     * Pass the previous page's end cursor via [afterCursor] to continue; null fetches the first page.
     */
    suspend fun fetchTopRatedPage(
        topic: TopicModel,
        limit: Int,
        afterCursor: String?,
        bypassCache: Boolean
    ): TopicSearchData? {
        // Top-rated always starts from a default filter, so only the topic's tag narrows the
        // results.
        val effectiveFilter = GridFilter().withTag(topic.tag)

        val query = TopRatedQuery(
            first = limit,
            after = afterCursor?.let { Optional.Present(it) } ?: Optional.Absent,
            filter = Optional.Present(effectiveFilter.toFilterInput()),
        )

        // With bypassCache set, the cache is skipped and the network is always used. Otherwise a
        // cached response is served when present.
        // Missing results give an empty page: no items, a null cursor, hasNextPage false and a
        // null total.
        return apolloClient.query(query)
            .fetchPolicy(if (bypassCache) FetchPolicy.NetworkOnly else FetchPolicy.CacheFirst)
            .execute()
            .data
    }

    /**
     * Fetch a page of all recipes tagged with the topic, together with facet counts.
     *
     * The topic's tag is added to [filterState] (or to a default filter when null).
     * Pass the previous page's end cursor via [afterCursor] to continue; null fetches the first page.
     */
    suspend fun fetchAllRecipesPage(
        topic: TopicModel,
        limit: Int,
        afterCursor: String?,
        sort: TopicGridSort?,
        filterState: GridFilter?,
        bypassCache: Boolean
    ): TopicSearchData? {
        // A null filterState uses a default filter. The topic tag is added in both cases.
        val effectiveFilter = (filterState ?: GridFilter()).withTag(topic.tag)

        // Sort options map to search orderings by their declaration position.
        val orderBy = sort?.let {
            // This mapping depends on the declaration order of TopicGridSort. Reordering its
            // entries silently changes the ordering sent to the server, and any entry past index 3
            // throws.
            when (it.ordinal) {
                0 -> CookingSearchOrderBy.RELEVANCE
                1 -> CookingSearchOrderBy.RATING
                2 -> CookingSearchOrderBy.FIRST_PUBLISHED
                3 -> CookingSearchOrderBy.QUICKEST
                else -> throw NoWhenBranchMatchedException()
            }
        }

        val query = TopicAllRecipesQuery(
            first = limit,
            filter = Optional.Present(effectiveFilter.toFilterInput()),
            after = afterCursor?.let { Optional.Present(it) } ?: Optional.Absent,
            orderBy = orderBy?.let { Optional.Present(it) } ?: Optional.Absent,
        )

        val response = apolloClient.query(query)
            .fetchPolicy(if (bypassCache) FetchPolicy.NetworkOnly else FetchPolicy.CacheFirst)
            .execute()

        return response.data
    }

    /**
     * Fetch recipe assets tagged to a topic.
     *
     * When an asset's url is not a recipe url, the recipe url is built from the asset id instead.
     *
     * Forward pagination: pass the previous page's endCursor via [afterCursor]
     * to continue; null fetches the first page.
     */
    suspend fun fetchTaggedAssetsPage(
        topic: TopicModel,
        limit: Int,
        afterCursor: String?,
        bypassCache: Boolean
    ): TopicSearchData? {
        // The query argument is the tag url string, not the bare topic name.
        val tagName = topic.name.asTagUrl().toString()

        val query = TaggedAssetsQuery(
            tagName = tagName,
            first = limit,
            after = afterCursor?.let { Optional.Present(it) } ?: Optional.Absent,
        )

        val response = apolloClient.query(query)
            .fetchPolicy(if (bypassCache) FetchPolicy.NetworkOnly else FetchPolicy.CacheFirst)
            .execute()

        val page: TopicSearchData = response.data ?: return null

        val items = page.recipes.mapNotNull { asset ->
            val id = asset.sourceId.toLongOrNull()
            val assetUrl = asset.url
            // The asset url is kept only when it parses and carries a recipe id. Otherwise the
            // url is rebuilt from the asset id and a warning is logged.
            val url = assetUrl.asCookingUrl()?.takeIf { it.recipeId != null } ?: run {
                val recipeUrl = id?.asRecipeUrl()
                val message = "invalid scoop recipe url '$assetUrl'"
                Logger.warn(message)
                recipeUrl
            }

            // If the rebuilt url is also null, the asset is dropped from the page.
            url?.let { asset.copy(url = it.toString()) }
        }

        return page.copy(recipes = items)
    }

    private companion object {
        /** Shortcut thumbnails: the first of these crops that an image has. */
        val PREFERRED_IMAGE_CROPS = listOf("square320", "square640", "mediumThreeByTwo252", "mediumThreeByTwo440", "recipeDetail", "articleLarge")
    }
}
