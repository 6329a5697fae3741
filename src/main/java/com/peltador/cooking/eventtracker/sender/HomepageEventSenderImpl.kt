/*
 * Turns homepage actions into tracking events by building EventModule, CookingContext and
 * CardContext values and handing them to a wrapped InteractionEventSender. Taps and saves go out
 * through sendItemEvent, rendered carousels and collections through sendEvent, rendered cards
 * through sendModuleEvent, and the page view through openPage, all resolved on the delegate.
 * Arguments left out of those calls take the defaults declared by the interface.
 */
package com.peltador.cooking.eventtracker.sender

import android.net.Uri
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.CardContext
import com.peltador.cooking.eventtracker.models.CarouselTitle
import com.peltador.cooking.eventtracker.models.CollectionRef
import com.peltador.cooking.eventtracker.models.ContentType
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.DefaultLabel
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.Index
import com.peltador.cooking.eventtracker.models.ItemPayload
import com.peltador.cooking.eventtracker.models.ItemRef
import com.peltador.cooking.eventtracker.models.Location
import com.peltador.cooking.eventtracker.models.Mappable
import com.peltador.cooking.eventtracker.models.RankAndTotal
import com.peltador.cooking.eventtracker.models.RecipeIdentity
import com.peltador.cooking.eventtracker.models.RecipeRef
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title
import com.peltador.cooking.eventtracker.models.Total
import com.peltador.cooking.eventtracker.models.PositionInfo

internal class HomepageEventSenderImpl(
    private val interactionEventSender: InteractionEventSender
) : HomepageEventSender, InteractionEventSender by interactionEventSender {

    override val removeAction = "removeFromRB"

    override val organizeAction: String = "tapOrganizeFolder"

    /**
     * Reports a card tap with Location.Default as its section; unlike sendTapCardWithAlgos, it
     * carries no carousel, position or URL data.
     */
    override fun sendTapCard(recipeId: Long, recipeName: String) {
        sendItemEvent(
            module = EventModule(
                eventName = EventName("tapCard"),
                assetName = Title(recipeName),
                sectionTitle = Location.Default
            ),
            cooking = CookingContext(contentType = ContentType("recipe"), recipeId = RecipeIdentity(recipeId)))
    }

    override fun sendSaveToggle(recipeId: Long, saveStatus: Saved.Status) {
        // Branches on the status passed in: SAVED sends tapSaveBookmark titled saved with no
        // recipe id in the cooking context, while UNSAVED sends saveRecipe titled save and
        // includes the recipe id.
        when (saveStatus) {
            Saved.Status.SAVED ->
                sendItemEvent(
                    module = EventModule(
                        eventName = EventName("tapSaveBookmark"),
                        assetName = Title("saved"),
                        sectionTitle = Location.Default
                    ),
                    cooking = CookingContext(contentType = ContentType("recipe")))

            Saved.Status.UNSAVED ->
                sendItemEvent(
                    module = EventModule(
                        eventName = EventName("saveRecipe"),
                        assetName = Title("save"),
                        sectionTitle = Location.Default
                    ),
                    cooking = CookingContext(contentType = ContentType("recipe"), recipeId = RecipeIdentity(recipeId)))
        }
    }

    override fun sendCardRendered(
        recipeTitle: String,
        recipeUrl: Uri,
        carouselTitle: String?,
        originalCarouselTitle: String?,
        collectionId: String?,
        recipeId: Long,
        index: Int,
        total: Int) {

        // Card renders go out as module events whose CardContext holds index and total as given,
        // and title and collection id are wrapped even when null. The URL loses its query before
        // sending, so a recipe URI ending in ?src=home is reported without that query.
        sendModuleEvent(
            cooking = CookingContext(
                collection = CollectionRef(collectionId),
                carouselTitle = CarouselTitle(carouselTitle)
            ),
            module = EventModule(
                eventName = EventName("cardRendered"),
                assetName = Title(recipeTitle),
                sectionTitle = SectionLabel(originalCarouselTitle)
            ),
            card = CardContext(
                siteCardPosition = Index(index),
                siteCardsTotal = Total(total),
                url = recipeUrl.buildUpon().clearQuery().build().toString()
            )
        )
    }

    /**
     * Only the event name, section label and recipe id are set; asset name and content type are
     * left to the constructors' defaults.
     */
    override fun sendSaveRecipe(recipeId: Long) {
        sendItemEvent(
            module = EventModule(
                eventName = EventName("saveRecipe"),
                sectionTitle = SectionLabel("recently viewed")
            ),
            cooking = CookingContext(recipeId = RecipeIdentity(recipeId))
        )
    }

    override fun sendCarouselRendered(
        carouselTitle: String?,
        collectionId: String?,
        originalCarouselTitle: String?,
        rank: Int,
        total: Int) {
        // sendEvent has no card parameter, so position is nested in the module as a CookingContext
        // holding RankAndTotal(rank, total); rank 2 of 5 is sent as RankAndTotal(2, 5).
        // carouselTitle fills both the carousel field and the asset name, while
        // originalCarouselTitle becomes the section label.
        sendEvent(
            cooking = CookingContext(
                collection = CollectionRef(collectionId),
                carouselTitle = CarouselTitle(carouselTitle)
            ),
            module = EventModule(
                eventName = EventName("carouselRendered"),
                assetName = Title(carouselTitle),
                sectionTitle = SectionLabel(originalCarouselTitle),
                positionInfo = CookingContext(
                    position = PositionInfo(
                        rankAndTotal = RankAndTotal(rank, total)
                    )
                )
            )
        )
    }

    override fun sendPageView() {
        // The page view goes through openPage on the delegate with Asset.Homepage.
        openPage(asset = Asset.Homepage)
    }

    /**
     * Same shape as sendSaveRecipe, differing only in the recommended for You section label.
     */
    override fun sendRecommendedSave(recipeId: Long) {
        sendItemEvent(
            module = EventModule(
                eventName = EventName("saveRecipe"),
                sectionTitle = SectionLabel("recommended for You")
            ),
            cooking = CookingContext(recipeId = RecipeIdentity(recipeId)))
    }

    /**
     * Sets content type collection and the collection reference, but no recipe id or section
     * label.
     */
    override fun sendTapCollection(collectionId: String) {
        sendItemEvent(
            module = EventModule(eventName = EventName("tapCollection")),
            cooking = CookingContext(
                contentType = ContentType("collection"),
                collection = CollectionRef(collectionId)
            )
        )
    }

    override fun sendTapCardWithAlgos(
        recipeTitle: String,
        recipeUrl: Uri,
        carouselTitle: String?,
        originalCarouselTitle: String?,
        collectionId: String?,
        recipeId: Long,
        algos: Map<String, String>?,
        index: Int,
        total: Int) {
        // Carries the fullest context in this class: the recipe id appears as an ItemRef in the
        // module and as RecipeIdentity in the cooking context. The URL is sent unchanged, query
        // included, both in the CardContext and as the url entry of the item payload. algos passes
        // through as is, null included.
        sendItemEvent(
            module = EventModule(
                eventName = EventName("tapCard"),
                assetName = Title(recipeTitle),
                sectionTitle = SectionLabel(originalCarouselTitle),
                itemRef = ItemRef(
                    RecipeRef(recipeId)
                )
            ),
            cooking = CookingContext(
                contentType = ContentType("recipe"),
                recipeId = RecipeIdentity(recipeId),
                collection = CollectionRef(collectionId),
                carouselTitle = CarouselTitle(carouselTitle)
            ),
            card = CardContext(
                siteCardPosition = Index(index),
                siteCardsTotal = Total(total),
                url = recipeUrl.toString()
            ),
            item = ItemPayload(Mappable("url" to recipeUrl.toString())),
            algos = algos
        )
    }

    override fun sendRecipeSaveToCollection(recipeId: Long, collectionId: String?) {
        // A null collectionId leaves the collection field null instead of wrapping null in a
        // CollectionRef, unlike sendCardRendered.
        sendItemEvent(
            module = EventModule(
                eventName = EventName("saveRecipe"),
                sectionTitle = DefaultLabel.Default
            ),
            cooking = CookingContext(
                recipeId = RecipeIdentity(recipeId),
                collection = collectionId?.let { CollectionRef(it) }
            )
        )
    }

    override fun sendCollectionRendered(collectionName: String, collectionId: String?) {
        // A non-null collectionId must be a decimal number that fits in a Long, since toLong()
        // throws NumberFormatException otherwise; a null id sends no identity.
        sendEvent(
            cooking = CookingContext(
                contentType = ContentType("collection"),
                recipeId = collectionId?.let { RecipeIdentity(it.toLong()) }
            ),
            module = EventModule(
                eventName = EventName("carouselRendered"),
                assetName = Title(collectionName),
                sectionTitle = DefaultLabel.Default
            )
        )
    }
}
