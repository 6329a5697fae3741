/*
 * Builds the home feed from two service calls, one editorial and one personalized, by mapping each
 * response into view items and storing them by key in one shared insertion-ordered map.
 * publishItems then reads that map through a key order loaded once from the data store and pushes
 * the result into the state flow. loadInitialData runs the steps in this order: key order,
 * personalized fetch, editorial fetch, publish. swipeToRefresh skips the personalized fetch, and
 * foregroundRefresh repeats the full sequence only after the first publish has set initialized.
 * Session changes and a Room flow over the recently_viewed table feed the same state, and a failed
 * fetch leaves the earlier map entries to be published again.
 */
package com.peltador.cooking.features.home.repo

import android.net.Uri
import com.peltador.cooking.common.InMemoryCollectionUriCache
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import com.peltador.cooking.domain.DomainModule.CarouselType
import com.peltador.cooking.domain.DomainModule.Shortcut.ShortcutType
import com.peltador.cooking.domain.newsletter.NewsletterRepository
import com.peltador.cooking.domain.newsletter.NewsletterRepositoryImpl
import com.peltador.cooking.features.home.model.ItemDiscriminator.KindTypes
import com.peltador.cooking.features.home.service.models.CollectionItem
import com.peltador.cooking.features.home.service.models.EditorialHomepageCarousel
import com.peltador.cooking.features.home.service.models.EditorialHomepageRecentArticles
import com.peltador.cooking.features.home.service.models.EditorialHomepageRecipe
import com.peltador.cooking.features.home.service.models.RecipeCarouselItem
import com.peltador.cooking.features.home.service.models.ShortcutsItem
import com.peltador.cooking.features.recentlyviewed.RecentlyViewedListMapper
import com.peltador.cooking.features.recentlyviewed.RecentlyViewedRepositoryImpl
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import androidx.room.coroutines.createFlow
import java.io.IOException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import unnamed.AdBannerItem
import unnamed.AdditionalLinkItem
import unnamed.ArticleLinkItem
import unnamed.CarouselItem
import unnamed.CarouselItemHolder
import unnamed.CollectionPromo
import unnamed.CvpCarousel
import unnamed.EditorialHomepageMapper
import unnamed.ExceptionLogger
import unnamed.FeatureFlags
import unnamed.Holder
import unnamed.HomePageItem
import unnamed.HomeService
import unnamed.HomeState
import unnamed.ImageSelector
import unnamed.IngredientItem
import unnamed.MediaComposeUtils
import unnamed.MixedFieldHolder
import unnamed.PersonalizedHomepageMapper
import unnamed.RealCard
import unnamed.RealFeaturedRecipeCarousel
import unnamed.RealShortcut
import unnamed.RecentlyViewedLoader
import unnamed.RecipeCardDetails
import unnamed.RecipeCardsSection
import unnamed.RecipeVideoItem
import unnamed.Reporter
import unnamed.ShortcutListItem
import unnamed.SignupStateMapper
import unnamed.StateFlowMappers
import unnamed.SubAuthClient
import unnamed.SuperCollection
import unnamed.TopicItem
import unnamed.VideoCarouselItem

/**
 * Each fetch path writes into itemsById and leaves publishing to publishItems, which reads the map
 * through orderedKeys. The state flow is the only output this class exposes.
 */
class HomeRepo(
    val service: HomeService,
    val mapper: EditorialHomepageMapper,
    val personalizedMapper: PersonalizedHomepageMapper,
    val recentlyViewedRepo: RecentlyViewedRepositoryImpl,
    val userEvents: ProvidesCookingAppUserEvents,
    val subAuthClient: SubAuthClient,
    val featureFlags: FeatureFlags,
    val dataStore: HomeScreenOrderDataSourceImpl,
    val newsletterRepo: NewsletterRepositoryImpl,
    val collectionCache: InMemoryCollectionUriCache,
) {
    /**
     * Starts with empty lists and every flag false. foregroundRefresh does nothing until initialized
     * becomes true.
     */
    val stateFlow = MutableStateFlow(
        HomeState(
            emptyList(),
            false,
            false,
            false,
            false,
            emptyList(),
        )
    )
    /**
     * Read-only view for observers. Writers go through stateFlow.update, which retries its copy on
     * the latest value, so publishItems and the recently-viewed collector do not overwrite each
     * other's fields.
     */
    val state: StateFlow<HomeState> = stateFlow.asStateFlow()

    /**
     * Fetches only add or overwrite entries; personalized entries are removed only when no
     * registered user is signed in. A key missing from a later response keeps its old item.
     * Reassigning an existing key keeps its original insertion position.
     */
    val itemsById: LinkedHashMap<String, CarouselItem> = linkedMapOf()
    /**
     * Display order of keys from dataStore. An empty list counts as not yet loaded, so if the
     * store returns an empty order it is read again on every call.
     */
    var orderedKeys: List<String> = listOf()

    suspend fun fetchItemsOrder() {
        // The order is read from the store once per instance; a non-empty order already held is
        // never refreshed.
        if (orderedKeys.isEmpty()) {
            orderedKeys = dataStore.orderRunner.get()
        }
    }

    /**
     * Resolves orderedKeys into items: ad-slot keys become numbered banners, other keys are looked
     * up in itemsById, and mapNotNull drops keys with no entry. For example, keys [a,
     * ads-adSlot-1, b, ads-adSlot-2] with only a loaded give [item a, AdBannerItem(0),
     * AdBannerItem(1)].
     */
    suspend fun getSortedItems(): List<CarouselItem> {
        fetchItemsOrder()
        // Numbers ad banners by how many ad keys came before them, not by anything in the key
        // text.
        var sideEffectCounter = 0
        return orderedKeys.mapNotNull {
            if (it.startsWith("ads-adSlot")) {
                // The post-increment passes the current value, so the first banner gets 0.
                AdBannerItem(
                    sideEffectCounter++
                )
            } else {
                itemsById[it]
            }
        }
    }

    /**
     * Both fetches must finish before publishItems reads the map. Each fetch logs and swallows its
     * own non-cancellation failures, so publish still runs, with whatever entries exist, and
     * initialized becomes true even if both requests failed.
     */
    suspend fun loadInitialData() = coroutineScope {
        fetchItemsOrder()
        doFetchPersonalizedSpace()
        doFetchHome()
        publishItems()
    }

    /**
     * Only the editorial feed is fetched again; personalized entries stay as they were after the
     * last personalized fetch. publishItems clears refreshing afterwards.
     */
    suspend fun swipeToRefresh() = coroutineScope {
        doFetchHome()
        publishItems()
    }

    /** Shows the loaded items in the stored order and marks the feed loaded. */
    suspend fun publishItems() {
        val items = getSortedItems()
        // Replaces the view items and sets initialized and refreshing together, leaving
        // recentlyViewed and the other fields as they are.
        stateFlow.update { it.copy(viewItems = items, initialized = true, refreshing = false) }
    }

    /** Subscribes the user to the newsletter of this code, from the home screen. */
    suspend fun subscribeToNewsletter(newsletterType: String) =
        newsletterRepo.subscribeNewsletter(newsletterType, NewsletterRepository.Source.Home)

    /**
     * Without the initialized guard, a foreground or session event could fetch and publish before
     * loadInitialData has loaded the key order and first content.
     */
    suspend fun foregroundRefresh() {
        if (state.value.initialized) {
            doFetchPersonalizedSpace()
            doFetchHome()
            publishItems()
        } else {
            return
        }
    }

    /** Reloads the feed each time the signed-in user changes (sign-in, sign-out), once it has loaded. */
    suspend fun observeSession(session: SubAuthClient) {
        // drop(1) skips the first emitted value, so subscribing alone causes no refresh. The
        // refresh runs inside the collector, so the next event is handled only after it returns.
        // The personalized fetch reads the user from the constructor's userEvents, not from this
        // session.
        session.userEvents.drop(1).collect { foregroundRefresh() }
    }

    fun observeRecentlyViewed(scope: CoroutineScope) {
        // localDao must be a RecentlyViewedDao_Impl, because its db is needed to build the Room
        // flow; any other implementation makes this cast throw.
        val database = (recentlyViewedRepo.localDao as RecentlyViewedDao_Impl).db
        val recentlyViewedFlow = flow {
            // Room's createFlow runs the query again whenever the recently_viewed table is
            // invalidated, so every insert or delete emits a fresh list through the mapper
            // collector.
            createFlow(database, false, arrayOf("recently_viewed"), RecentlyViewedLoader(15))
                .collect(RecentlyViewedListMapper(this, recentlyViewedRepo))
        }
        // Only the recentlyViewed field changes, independently of publishItems. The collection
        // lives until the given scope is cancelled.
        recentlyViewedFlow.onEach(
            { recentlyViewed -> stateFlow.update { old -> old.copy(recentlyViewed = recentlyViewed) } }
        ).launchIn(scope)
    }

    suspend fun doFetchHome() {
        // Every failure is logged. An unknown host and cancellation are logged as warnings,
        // everything else as errors. Cancellation is rethrown; any other failure becomes null.
        // A null result skips all mapping, so the items from the previous fetch stay in itemsById.
        val items = try {
            service.fetchEditorialHomepage()
        } catch (e: JsonEncodingException) {
            ExceptionLogger.logError(e)
            null
        } catch (e: JsonDataException) {
            ExceptionLogger.logError(e)
            null
        } catch (e: UnknownHostException) {
            ExceptionLogger.logWarning(e)
            null
        } catch (e: CancellationException) {
            ExceptionLogger.logWarning(e)
            throw e
        } catch (e: IOException) {
            ExceptionLogger.logError(e)
            null
        } catch (e: Exception) {
            ExceptionLogger.logError(e)
            null
        }
        if (items != null) {
            // Null entries in the response are dropped before any group is built.
            val list = items.filterNotNull().toMutableList()
            val newsletterRepository = mapper.newsletterRepository
            val saveStateProvider = mapper.saveStateProvider
            val uiItems = mutableListOf<HomePageItem>()
            // Each group filters on both kind and content type, so the cast inside the map lambda
            // always matches. Groups are appended in a fixed order, and since itemsById is written
            // in that order, a later item with the same discriminator id replaces an earlier one
            // while keeping the first one's map position.
            val featured = list
                .filter { it.discriminator.kind == KindTypes.ROTD && it.content is EditorialHomepageRecipe }.map {
                    val discriminator = it.discriminator
                    val display = it.display
                    val c = it.content
                    val item = c as EditorialHomepageRecipe
                    // The recipe-of-the-day item is keyed by its discriminator id. A missing
                    // display gives an empty title, a missing numRatings gives 0 and a missing
                    // hasVideo gives false.
                    HomePageItem(
                        discriminator.id,
                        VideoCarouselItem(
                            item.id,
                            item.name,
                            item.byline,
                            MediaComposeUtils.recipeKicker(item),
                            saveStateProvider.observeSaveState(item.id),
                            display?.title ?: "",
                            ImageSelector.imageUri(item.imageCrops, item.id, "superJumbo", true),
                            item.hasVideo ?: false,
                            item.avgRating,
                            item.numRatings ?: 0,
                            item.cookingTime,
                            Uri.parse(item.url)
                        )
                    )
                }

            uiItems += featured

            val carousels = list
                .filter { it.discriminator.kind.isCarousel() && it.content is EditorialHomepageCarousel }.map {
                    val discriminator = it.discriminator
                    val display = it.display
                    val c = it.content
                    val item = c as EditorialHomepageCarousel
                    HomePageItem(
                        discriminator.id,
                        mapper.mapCarousel(
                            item,
                            discriminator,
                            display
                        )
                    )
                }
            uiItems += carousels

            val recentArticles = list
                .filter {
                    it.discriminator.kind == KindTypes.RECENT_ARTICLES && it.content is EditorialHomepageRecentArticles
                }.map {
                    val discriminator = it.discriminator
                    val display = it.display
                    val c = it.content
                    val item = c as EditorialHomepageRecentArticles
                    HomePageItem(
                        discriminator.id,
                        TopicItem(
                            display?.title ?: "",
                            item.cards
                                .filter { article -> article.name.isNotBlank() && !article.url.isNullOrBlank() }
                                .take(4)
                                .map { article ->
                                    Holder(
                                        article.uri,
                                        article.name,
                                        Uri.parse(article.url!!),
                                        // Reading time in minutes at 270 words per minute
                                        article.wordCount
                                            ?.takeIf { it > 0 }?.let {
                                                // Example: 1000 words gives 1000 / 270.0 = 3.7,
                                                // rounded up to 4 minutes, and 270 words gives 1. A
                                                // null or non-positive count yields null through
                                                // takeIf.
                                                ceil(it / 270.0).toInt()
                                            },
                                        run {
                                            val images = article.crops
                                            val crops =
                                                images?.filter { it.width > 0 && it.height > 0 }
                                                    ?: emptyList()
                                            // Crops at least 282 in both sides are preferred; if
                                            // there are none, every valid crop competes. Example:
                                            // 600x400 scores |1.5 - 1| = 0.5 and 300x300 scores 0,
                                            // so 300x300 wins. No crops, or a chosen crop without
                                            // a url, falls back to croppedImageUri with the named
                                            // crop list.
                                            val prec = crops.filter { it.width >= 282 && it.height >= 282 }
                                                .takeIf { it.isNotEmpty() }
                                                ?: crops
                                            // Prefer the crop closest to a square
                                            prec.minByOrNull { abs(it.width.toFloat() / it.height - 1f) }
                                                ?.url?.let { Uri.parse(it) }
                                                ?: ImageSelector.croppedImageUri(
                                                    images,
                                                    article.url,
                                                    listOf(
                                                        "mediumThreeByTwo440",
                                                        "articleLarge"
                                                    ),
                                                    true
                                                )
                                        }
                                    )
                                }
                        )
                    )
                }
            uiItems += recentArticles

            val recipeCards = list
                .filter { it.discriminator.kind == KindTypes.RECIPE_CARDS && it.content is EditorialHomepageCarousel }.map {
                    val discriminator = it.discriminator
                    val display = it.display
                    val c = it.content
                    val carousel = mapper.mapCarousel(c as EditorialHomepageCarousel, discriminator, display)
                    // The recipe cards section reuses the carousel's id, title and cards from
                    // mapCarousel and copies each card's fields into RecipeCardDetails.
                    // Ingredients are included only when a card has a videoCard.
                    val section = RecipeCardsSection(
                        carousel.carouselId,
                        carousel.title,
                        carousel.items.mapNotNull { recipe ->
                            recipe.let { card ->
                                RecipeCardDetails(
                                    card.recipeId,
                                    card.recipeId,
                                    null,
                                    card.name,
                                    card.byline,
                                    card.image.toString(),
                                    card.cookTime,
                                    0L,
                                    card.averageRating,
                                    card.ratingCount,
                                    card.url,
                                    card.videoCard?.simplifiedIngredients?.map { ingredient -> IngredientItem(ingredient.toString()) }
                                )
                            }
                        }
                    )
                    HomePageItem(discriminator.id, section)
                }
            uiItems += recipeCards

            val featuredCollections = list
                .filter { it.discriminator.kind == KindTypes.FEATURED_COLLECTION && it.content is EditorialHomepageCarousel }.map {
                    val discriminator = it.discriminator
                    val display = it.display
                    val c = it.content
                    val item = c as EditorialHomepageCarousel
                    // A featured collection pairs the mapped carousel with a header image taken
                    // from the carousel's own crops and its tracking parameters.
                    HomePageItem(
                        discriminator.id,
                        RealFeaturedRecipeCarousel(
                            mapper.mapCarousel(item, discriminator, display),
                            ImageSelector.croppedImageUri(item.imageCrops, item.id, listOf("articleLarge"), false),
                            item.trackingParams
                        )
                    )
                }
            uiItems += featuredCollections

            // The check counts COLLECTION kinds before the content-type filter, so it warns only
            // when no such kind appears at all; mapping goes on either way.
            if (list.none { it.discriminator.kind == KindTypes.COLLECTION }) {
                Reporter.warn(
                    "Homepage response contains no COLLECTION items",
                    "Homepage response contains no COLLECTION items"
                )
            }
            val collectionCarousels = list
                .filter { it.discriminator.kind == KindTypes.COLLECTION && it.content is EditorialHomepageCarousel }
                .map { Triple(it.discriminator, it.display, it.content as EditorialHomepageCarousel) }
                .toList()
            if (collectionCarousels.isNotEmpty()) {
                // All collection carousels are merged into a single SuperCollection. The title
                // comes from the kicker of the one at position 0 and the key from the first in
                // response order. Example: c1 at position 2 and c2 at position 0 with kicker X
                // give key c1 and title X; with no position 0, or a null kicker, the title is
                // empty.
                val title = collectionCarousels.firstOrNull { it.first.position == 0 }
                    ?.let { it.second?.kicker ?: "" } ?: ""
                val mappedCarousels = collectionCarousels.map { (discriminator, display, carousel) ->
                    mapper.mapCarousel(carousel, discriminator, display)
                }
                val key = collectionCarousels.firstOrNull()?.first?.id ?: ""
                uiItems += HomePageItem(key, SuperCollection(title, mappedCarousels))
            }

            val cvp = list
                .filter { it.discriminator.kind == KindTypes.CVP && it.content is EditorialHomepageCarousel }.map {
                    val discriminator = it.discriminator
                    val display = it.display
                    val c = it.content
                    val item = c as EditorialHomepageCarousel
                    // The article link is wrapped only when the add-on has one; otherwise
                    // CvpCarousel gets null.
                    val articleLink = display?.addOn?.articleLink?.let { link ->
                        ArticleLinkItem(
                            link
                        )
                    }
                    // With a newsletter signup add-on, the subscription flow for its product code
                    // is mapped into a signup state. Without one, a constant null StateFlow is
                    // used, so CvpCarousel always receives a flow.
                    val signupState = display?.addOn?.nlSignup?.let { signup ->
                        StateFlowMappers.mapState(
                            newsletterRepository.observeNewsletterSubscribed(signup.productCode),
                            SignupStateMapper(signup, 0)
                        )
                    } ?: MutableStateFlow(null).asStateFlow()
                    val headerImage = display?.additionalLink?.let { link ->
                        val url = link.url
                        // A url that does not start with http is treated as a path and prefixed
                        // with a fixed base; a null url yields the base alone.
                        AdditionalLinkItem(
                            link,
                            if (url != null && url.startsWith("http")) url else "https://www.recipes.example" + url.orEmpty(),
                            mapper
                        )
                    }
                    val carousel = mapper.mapCarousel(
                        item,
                        discriminator,
                        display
                    )
                    // Passes the carousel together with its signup state, kicker, description,
                    // links and an optional video card mapped from item.video.
                    HomePageItem(
                        discriminator.id,
                        CvpCarousel(
                            carousel,
                            signupState,
                            item.trackingParams,
                            display?.kicker,
                            null,
                            display?.description,
                            articleLink,
                            headerImage,
                            item.video?.let {
                                EditorialHomepageMapper.mapCard(
                                    it
                                )
                            }
                        )
                    )
                }
            uiItems += cvp

            val promos = list
                .filter { it.discriminator.kind == KindTypes.EDITORIAL_PROMO && it.content is EditorialHomepageCarousel }.map {
                    val discriminator = it.discriminator
                    val display = it.display
                    val c = it.content
                    val item = c as EditorialHomepageCarousel
                    // For promos the article link becomes a MixedFieldHolder, with the title as
                    // primary and the url as secondary, instead of an ArticleLinkItem.
                    val articleLink = display?.addOn?.articleLink?.let { link ->
                        MixedFieldHolder().also { holder ->
                            holder.primary = link.title
                            holder.secondary = link.url
                        }
                    }
                    val signupState = display?.addOn?.nlSignup?.let { signup ->
                        StateFlowMappers.mapState(
                            newsletterRepository.observeNewsletterSubscribed(signup.productCode),
                            SignupStateMapper(signup, 1)
                        )
                    } ?: MutableStateFlow(null).asStateFlow()
                    // The additional link is evaluated here but its result is not used
                    display?.additionalLink?.let { link ->
                        link.url?.startsWith("http")
                        link.video?.let { card -> EditorialHomepageMapper.mapCard(card) }
                    }
                    // A collection add-on yields a promo that carries the collection and the urls
                    // of all its image crops, or an empty list when it has no image or crops.
                    val collectionPromo = display?.addOn?.collectionLink?.collection?.let { collection ->
                        CollectionPromo(
                            collection,
                            collection.image?.crops?.map { crop -> crop.url } ?: emptyList()
                        )
                    }
                    val heading = display?.kicker
                    val key = discriminator.id
                    val subheading: String? = null
                    val title = display?.title
                    val description = display?.description
                    val saveState = saveStateProvider.observeSaveState(item.id)
                    val card = item.video?.let {
                        EditorialHomepageMapper.mapCard(
                            it
                        )
                    }
                    val images = item.imageCrops
                    // The media uri is built only when the item has image crops and is passed on
                    // as a string; otherwise it is null.
                    val media = images?.let {
                        ImageSelector.imageUri(it, item.id, "articleLarge", true)
                    }?.toString()
                    HomePageItem(
                        discriminator.id,
                        RecipeVideoItem(
                            heading,
                            subheading,
                            title,
                            key,
                            description,
                            signupState,
                            articleLink,
                            collectionPromo,
                            card,
                            saveState,
                            media,
                            item.id,
                            item.name,
                            item.byline,
                            item.cookingTime,
                            display?.kicker,
                            item.avgRating,
                            item.numRatings,
                            item.trackingParams
                        )
                    )
                }
            uiItems += promos

            // Writing into itemsById only adds or replaces entries; kinds missing from this
            // response keep their earlier items.
            uiItems.forEach {
                itemsById[it.key] = it.data
            }

            // Cache each editorial carousel's collection URI by its id
            items
                .mapNotNull { it?.content as? EditorialHomepageCarousel }
                .forEach { carousel ->
                    val uri = carousel.uri
                    if (uri != null) {
                        collectionCache.cacheUri(carousel.id.toString(), uri)
                    }
                }
        }
    }

    suspend fun doFetchPersonalizedSpace() {
        // Only registered users get personalized content. For anyone else this drops earlier
        // personalized entries from itemsById and returns without touching the state.
        val regiInfo = (userEvents.userEvents.value as? CookingAppRegiUser)?.regiInfo ?: run {
            // Removing through the keys view also removes the map entries. The state is not
            // updated here, so the removal shows only at the next publishItems.
            itemsById.keys.removeAll { it.startsWith("personalized-") }
            return
        }
        val items = try {
            // Failures are handled as in doFetchHome: logged, cancellation rethrown, everything
            // else turned into null, which leaves the earlier personalized entries in place.
            service.fetchPersonalizedHomepage(regiInfo.nytSCookieHeader)
        } catch (e: JsonEncodingException) {
            ExceptionLogger.logError(e)
            null
        } catch (e: JsonDataException) {
            ExceptionLogger.logError(e)
            null
        } catch (e: UnknownHostException) {
            ExceptionLogger.logWarning(e)
            null
        } catch (e: CancellationException) {
            ExceptionLogger.logWarning(e)
            throw e
        } catch (e: IOException) {
            ExceptionLogger.logError(e)
            null
        } catch (e: Exception) {
            ExceptionLogger.logError(e)
            null
        }

        if (items != null) {
            val list = items.filterNotNull().toMutableList()
            val saveStateProvider = personalizedMapper.saveStateProvider
            val uiItems = mutableListOf<HomePageItem>()
            val collections = mutableListOf<CollectionItem>()
            list.forEach {
                // Element types other than the three handled below are ignored.
                when (it) {
                    is RecipeCarouselItem -> {
                        // Only the four known item ids are mapped, each to its carousel type. The
                        // id also becomes the map key, which lets the no-user branch remove these
                        // entries by prefix; any other id is dropped.
                        val type = when (it.item) {
                            "personalized-inSeasonNearYou" -> {
                                "personalized-inSeasonNearYou" to CarouselType.InSeason
                            }

                            "personalized-recommendedForYou" -> {
                                "personalized-recommendedForYou" to CarouselType.Rec4U
                            }

                            "personalized-mostShared" -> {
                                "personalized-mostShared" to CarouselType.MostShared
                            }

                            "personalized-trending" -> {
                                "personalized-trending" to CarouselType.Trending
                            }

                            else -> {
                                null
                            }
                        }
                        if (type != null) {
                            uiItems.add(
                                HomePageItem(
                                    type.first,
                                    CarouselItemHolder(
                                        type.second,
                                        null,
                                        it.display.title,
                                        it.content.map { card ->
                                            RealCard(
                                                card.id,
                                                ImageSelector.imageUri(
                                                    card.image.crops,
                                                    card.id,
                                                    "mediumThreeByTwo252",
                                                    true
                                                ),
                                                card.name,
                                                card.byline,
                                                card.avg_rating,
                                                card.num_ratings ?: 0,
                                                card.cooking_time.display,
                                                saveStateProvider.observeSaveState(card.id),
                                                card.has_video,
                                                Uri.parse(card.url),
                                                card.tracking_params,
                                            )
                                        },
                                        it.content.size,
                                        null,
                                    )
                                )
                            )
                        }
                    }

                    is CollectionItem -> {
                        collections += it
                    }

                    is ShortcutsItem -> {
                        uiItems.add(
                            HomePageItem(
                                "personalized-shortcuts",
                                ShortcutListItem(
                                    it.display.title,
                                    it.content
                                        .map { shortcut ->
                                            RealShortcut(
                                                shortcut.uri,
                                                Uri.parse(shortcut.url),
                                                shortcut.title,
                                                when (shortcut.type) {
                                                    "super_collection" -> {
                                                        ShortcutType.Topic
                                                    }

                                                    "franchise" -> {
                                                        ShortcutType.Franchise
                                                    }

                                                    "collection" -> {
                                                        ShortcutType.Collection
                                                    }

                                                    else -> {
                                                        ShortcutType.Unknown
                                                    }
                                                },
                                                ImageSelector.imageUri(
                                                    shortcut.image
                                                        ?.crops,
                                                    shortcut.title,
                                                    "square640",
                                                    true
                                                ),
                                                shortcut.trackingParams
                                            )
                                        }
                                        .filter { shortcut -> shortcut.type != ShortcutType.Unknown }
                                )
                            )
                        )
                    }
                }
            }
            // All collection elements are merged into one SuperCollection under a fixed key. Its
            // title is the first collection's kicker, or that collection's display title when the
            // kicker is null.
            if (collections.isNotEmpty()) {
                uiItems.add(
                    HomePageItem(
                        "personalized-collection-0",
                        SuperCollection(
                            run {
                                collections.first().display.kicker ?: collections.first().display.title
                            },
                            collections.map {
                                val collection = it.content
                                val display = it.display
                                // Each collection becomes a featured carousel whose cards use
                                // mediumThreeByTwo440 images, a rating count that defaults to 0
                                // and no tracking parameters of their own. The collection's
                                // tracking parameters go on the carousel.
                                RealFeaturedRecipeCarousel(
                                    CarouselItemHolder(
                                        CarouselType.FeaturedCollection,
                                        collection.id.toString(),
                                        collection.name,
                                        collection.cards
                                            .map { card ->
                                                RealCard(
                                                    card.id,
                                                    ImageSelector.imageUri(
                                                        card.crops,
                                                        card.id,
                                                        "mediumThreeByTwo440",
                                                        true
                                                    ),
                                                    card.name,
                                                    card.byline,
                                                    card.avgRating,
                                                    card.numRatings
                                                        ?: 0,
                                                    card.cookingTime
                                                        ?.display,
                                                    saveStateProvider.observeSaveState(card.id),
                                                    card.hasVideo,
                                                    Uri.parse(card.url),
                                                    null,
                                                )
                                            },
                                        collection.cards.size,
                                        null,
                                    ),
                                    ImageSelector.croppedImageUri(
                                        collection.image_crops,
                                        collection.id,
                                        listOf("articleLarge"),
                                        false
                                    ),
                                    collection.tracking_params
                                )
                            }
                        )
                    )
                )
            }
            // As with the editorial fetch, entries are only added or replaced; a personalized
            // carousel missing from this response keeps its old item until the user signs out.
            uiItems.forEach {
                itemsById[it.key] = it.data
            }
        }
    }
}
