/*
 * Turns recipe-box screen callbacks (folder management, filters, search, recipe cards, carousels
 * and guides) into analytics events. Each public callback picks an action string and either builds
 * an EventModule itself or hands off to one of the private builders. Most builders fix a section
 * label such as "user folder", "smart folder" or "saved recipes", or attach a type, folder or
 * parent collection, and all of them finish by calling trackPageEvent. Card and carousel renders
 * use trackEvent and trackModule instead. The class keeps no mutable state, so callbacks can
 * arrive in any order.
 */
package com.peltador.cooking.eventtracker.sender

import android.net.Uri
import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.CardContext
import com.peltador.cooking.eventtracker.models.CarouselTitle
import com.peltador.cooking.eventtracker.models.CollectionRef
import com.peltador.cooking.eventtracker.models.ContentType
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.Index
import com.peltador.cooking.eventtracker.models.ItemPayload
import com.peltador.cooking.eventtracker.models.ItemRef
import com.peltador.cooking.eventtracker.models.Mappable
import com.peltador.cooking.eventtracker.models.PositionInfo
import com.peltador.cooking.eventtracker.models.RankAndTotal
import com.peltador.cooking.eventtracker.models.RecipeIdentity
import com.peltador.cooking.eventtracker.models.RecipeRef
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title
import com.peltador.cooking.eventtracker.models.Total
import unnamed.MapUtils

/**
 * Because of the "by interactionEventSender" clause, every InteractionEventSender member not
 * overridden here is forwarded to the constructor argument. That forwarding is where trackPage,
 * trackPageEvent, trackEvent and trackModule come from.
 */
class RecipeBoxEventSenderImpl(
    interactionEventSender: InteractionEventSender
) : InteractionEventSender by interactionEventSender,
    RecipeBoxEventSender {

    /**
     * organizeAction and removeAction are exposed only through the interface and are not read
     * anywhere in this class.
     */
    override val organizeAction = "organizeInFolders"
    override val removeAction = "removeFromRecipeBox"

    override fun trackGuidesTapped() {
        sendGuideTapped()
    }

    override fun onDeleteFolderMenuTapped() {
        sendUserFolderEvent(action = "tapDeleteFolder")
    }

    /**
     * The folder name travels as the event type, not as a label or folder name, so
     * sendRecipeBoxEvent builds no item ref or content title here.
     */
    override fun onCreateFolder(folderName: String) {
        sendRecipeBoxEvent(
            action = "createNewFolder",
            type = folderName
        )
    }

    override fun onDeleteFolder(folderName: String) {
        // The fixed label "swipe" becomes the content title and records the gesture that led to
        // the deletion.
        sendRecipeBoxEvent(
            action = "deleteFolder",
            label = "swipe",
            type = folderName
        )
    }

    /**
     * With no elementName, sendUserFolderEvent adds no item ref, and the new folder name becomes
     * the content title.
     */
    override fun onRenameFolder(newFolderName: String) {
        sendUserFolderEvent(action = "renameFolder", label = newFolderName)
    }

    override fun onCreateFolderButtonTapped() {
        sendRecipeBoxEvent(action = "tapCreateFolderButton")
    }

    /**
     * A null filter gives an event with no content title, because sendSavedRecipesEvent builds a
     * Title only for a non-null label.
     */
    override fun onFilterChanged(filter: String?) {
        sendSavedRecipesEvent(action = "changeRBFilter", label = filter)
    }

    override fun onCreateFolderIn(folderName: String, parentCollectionId: String) {
        // A folder name is always passed here, so the item ref is the folder name merged with the
        // parent collection id.
        sendFolderEvent(action = "createNewFolder", folderName = folderName, parentCollectionId = parentCollectionId)
    }

    override fun onDeleteFolderTapped(folderName: String) {
        sendUserFolderEvent(action = "tapDeleteFolder", label = folderName)
    }

    override fun trackRecipeBoxPage() {
        trackPage(asset = Asset.RecipeBox)
    }

    override fun onAddToFolder(folderName: String, collectionId: String) {
        sendFolderEvent(action = "addToFolder", folderName = folderName, parentCollectionId = collectionId)
    }

    override fun onRemoveFromFolder(folderName: String, collectionId: String) {
        sendFolderEvent(action = "removeFromFolder", folderName = folderName, parentCollectionId = collectionId)
    }

    /**
     * No folder name is passed, so sendFolderEvent emits the action with no item ref. The same
     * action string goes through sendRecipeBoxEvent in onCreateFolderButtonTapped.
     */
    override fun onCreateFolderClicked() {
        sendFolderEvent(action = "tapCreateFolderButton")
    }

    override fun onCreateFolderDialogCancel() {
        sendRecipeBoxEvent(action = "tapCancel", context = "createFolderDialog")
    }

    override fun onRenameFolderTapped() {
        sendUserFolderEvent(action = "tapRenameFolder")
    }

    override fun onSearch(query: String) {
        trackPageEvent(
            module = EventModule(
                EventName("search"),
                contentTitle = Title(query)
            )
        )
    }

    /**
     * The displayed carouselTitle goes into the cooking context, while originalCarouselTitle
     * becomes the section label.
     */
    override fun onRecipeCardTapped(
        recipeTitle: String,
        recipeUrl: Uri,
        carouselTitle: String?,
        originalCarouselTitle: String?,
        collectionId: String?,
        recipeId: Long,
        algos: Map<String, String>?,
        index: Int,
        total: Int
    ) {
        // The full url, including any query, is sent twice: once as recipePath and once in the
        // item payload map. onCardRendered strips the query instead, so a url ending in "?src=rb"
        // keeps that suffix here but loses it there.
        trackPageEvent(
            module = EventModule(
                EventName(ACTION_TAP_CARD),
                contentTitle = Title(recipeTitle),
                objectName = SectionLabel(originalCarouselTitle),
                itemRef = ItemRef(RecipeRef(recipeId))
            ),
            cooking = CookingContext(
                recipeIdentity = RecipeIdentity(recipeId),
                contentType = ContentType("recipe"),
                collectionRef = CollectionRef(collectionId),
                carouselTitle = CarouselTitle(carouselTitle)
            ),
            card = CardContext(index = Index(index), total = Total(total), recipePath = recipeUrl.toString()),
            item = ItemPayload(Mappable(MapUtils.singleMap("url", recipeUrl.toString()))),
            algos = algos
        )
    }

    override fun onRecipeCardSelected(recipeId: Long) {
        sendUserFolderEvent(action = ACTION_TAP_CARD, elementName = "recipe", recipeId = recipeId)
    }

    override fun onCardRendered(
        recipeTitle: String,
        recipeUrl: Uri,
        carouselTitle: String?,
        originalCarouselTitle: String?,
        collectionId: String?,
        recipeId: Long,
        index: Int,
        total: Int
    ) {
        // This goes through trackEvent rather than trackPageEvent and carries no recipe identity,
        // item ref or algos. clearQuery drops the query string from recipePath before it is sent.
        trackEvent(
            module = EventModule(
                EventName(EVENT_CARD_RENDERED),
                contentTitle = Title(recipeTitle),
                objectName = SectionLabel(originalCarouselTitle)
            ),
            cooking = CookingContext(collectionRef = CollectionRef(collectionId), carouselTitle = CarouselTitle(carouselTitle)),
            card = CardContext(index = Index(index), total = Total(total), recipePath = recipeUrl.buildUpon().clearQuery().build().toString())
        )
    }

    override fun onEditTapped() {
        sendUserFolderEvent(action = "tapEditButton")
    }

    override fun onCarouselRendered(
        carouselTitle: String?,
        collectionId: String?,
        originalCarouselTitle: String?,
        rank: Int,
        total: Int
    ) {
        // The collection and displayed title go in the outer cooking context, while rank and total
        // nest inside the module's own cooking context. Both numbers are passed through unchanged,
        // so rank 3 and total 8 arrive as 3 and 8.
        trackModule(
            cooking = CookingContext(
                collectionRef = CollectionRef(collectionId),
                carouselTitle = CarouselTitle(carouselTitle)
            ),
            module = EventModule(
                EventName(EVENT_CAROUSEL_RENDERED),
                contentTitle = Title(carouselTitle),
                objectName = SectionLabel(originalCarouselTitle),
                cookingContext = CookingContext(
                    positionInfo = PositionInfo(RankAndTotal(rank = rank, total = total))
                )
            )
        )
    }

    /**
     * This is recorded as a tapCard action under the "saved recipes" section, with the recipe id
     * merged into the item ref.
     */
    override fun onRecipeCardSaved(recipeId: Long) {
        sendSavedRecipesEvent(action = ACTION_TAP_CARD, elementName = "recipe", recipeId = recipeId)
    }

    override fun onDoneTapped() {
        sendFolderEvent(action = "tapDone")
    }

    override fun onRecipeIdTapped(recipeId: Long) {
        // The literal "tapCard" has the same value as ACTION_TAP_CARD.
        sendSmartFolderEvent(action = "tapCard", elementName = "recipe", recipeId = recipeId)
    }

    override fun onCancelTapped() {
        sendFolderEvent(action = "tapCancel")
    }

    /**
     * An item ref is built only when elementName is given, and a recipeId passed without
     * elementName is dropped. For example, onRecipeCardSelected(42) yields the ref "recipe" merged
     * with RecipeId(42) under the "user folder" section.
     */
    private fun sendUserFolderEvent(
        action: String,
        elementName: String? = null,
        label: String? = null,
        recipeId: Long? = null
    ) {
        trackPageEvent(
            module = EventModule(
                EventName(action),
                itemRef = elementName?.let { name ->
                    ItemRef(
                        EventName(name).mergeIfNotNull(recipeId?.let { Asset.RecipeId(it) })
                    )
                },
                objectName = SectionLabel("user folder"),
                contentTitle = label?.let { Title(it) }
            )
        )
    }

    /**
     * elementName is required, so an item ref is always present. When recipeId is null, the elvis
     * branch falls back to a ref holding only the element name.
     */
    private fun sendSmartFolderEvent(
        action: String,
        label: String? = null,
        elementName: String,
        recipeId: Long? = null
    ) {
        trackPageEvent(
            module = EventModule(
                EventName(action),
                itemRef = recipeId?.let { ItemRef(EventName(elementName).mergeIfNotNull(Asset.RecipeId(recipeId))) }
                    ?: ItemRef(EventName(elementName)),
                objectName = SectionLabel("smart folder"),
                contentTitle = label?.let { Title(it) }
            )
        )
    }

    /**
     * Same shape as sendUserFolderEvent but labelled "saved recipes": a recipe id only reaches the
     * event when an element name is also given.
     */
    private fun sendSavedRecipesEvent(
        action: String,
        label: String? = null,
        elementName: String? = null,
        recipeId: Long? = null
    ) {
        trackPageEvent(
            module = EventModule(
                EventName(action),
                itemRef = elementName?.let { ItemRef(EventName(elementName).mergeIfNotNull(recipeId?.let { Asset.RecipeId(recipeId) })) },
                objectName = SectionLabel("saved recipes"),
                contentTitle = label?.let { Title(it) }
            )
        )
    }

    /**
     * context becomes the section label and type is passed directly to trackPageEvent. An item ref
     * appears only when folderName is provided.
     */
    private fun sendRecipeBoxEvent(
        action: String,
        context: String? = null,
        label: String? = null,
        type: String? = null,
        folderName: String? = null
    ) {
        trackPageEvent(
            module = EventModule(
                EventName(action),
                objectName = context?.let { SectionLabel(it) },
                contentTitle = label?.let { Title(it) },
                itemRef = folderName?.let { ItemRef(Asset.Folder(folderName)) }
            ),
            type = type
        )
    }

    /**
     * The item ref starts from the folder name, then merges the recipe id and the parent
     * collection in that order, skipping each one that is null. With no folder name, the whole ref
     * is omitted and the other two values are lost. No section label or title is ever set here.
     */
    private fun sendFolderEvent(
        action: String,
        folderName: String? = null,
        recipeId: Long? = null,
        parentCollectionId: String? = null
    ) {
        trackPageEvent(
            module = EventModule(
                EventName(action),
                itemRef = folderName?.let { name ->
                    ItemRef(
                        EventName(name).mergeIfNotNull(recipeId?.let { Asset.RecipeId(it) })
                            .mergeIfNotNull(parentCollectionId?.let { Asset.ParentCollection(it) })
                    )
                }
            )
        )
    }

    /**
     * Sends a tapCard action with a fixed "guide" ref under the "rb cooking guides" section, with
     * no other values attached.
     */
    private fun sendGuideTapped() {
        trackPageEvent(
            module = EventModule(
                EventName(ACTION_TAP_CARD),
                objectName = SectionLabel("rb cooking guides"),
                itemRef = ItemRef<EventName>(EventName("guide"))
            )
        )
    }

    /**
     * These action and event names are shared by the callbacks and builders above.
     */
    companion object {
        private const val ACTION_TAP_CARD = "tapCard"
        private const val EVENT_CARD_RENDERED = "cardRendered"
        private const val EVENT_CAROUSEL_RENDERED = "carouselRendered"
    }
}
