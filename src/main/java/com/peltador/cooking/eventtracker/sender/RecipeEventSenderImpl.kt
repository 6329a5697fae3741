/*
 * Turns recipe-screen interactions into analytics events, with one RecipeEventSender override per
 * user action or rendered element. Each override takes one of three paths. sendModuleEvent builds
 * a PageEventData and hands it straight to tracker. sendRecipeEvent puts the recipe id in a
 * CookingContext and calls forwardPageEvent. A few handlers build an EventModule with the id in an
 * ItemRef and forward it with no cooking context. initPageEvents alone calls sendPageEvent, and
 * apart from the delegate and two fixed name strings the class keeps no state.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.CarouselTitle
import com.peltador.cooking.eventtracker.models.CollectionRef
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.ItemRef
import com.peltador.cooking.eventtracker.models.Mappable
import com.peltador.cooking.eventtracker.models.NamedContext
import com.peltador.cooking.eventtracker.models.PageEventData
import com.peltador.cooking.eventtracker.models.ReferringSource
import com.peltador.cooking.eventtracker.models.RecipeIdentity
import com.peltador.cooking.eventtracker.models.Title
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import unnamed.HK0
import unnamed.XJ

/**
 * File-private, so instances can only be created in this file; members of InteractionEventSender
 * that are not overridden here are delegated to the constructor argument.
 */
private class RecipeEventSenderImpl(
    interactionEventSender: InteractionEventSender,
) : RecipeEventSender, InteractionEventSender by interactionEventSender {
    // Sends a module event straight to the tracker, without recipe or collection data.
    private fun sendModuleEvent(
        moduleName: String,
        context: RecipeEventSender.Context? = null,
        label: String? = null,
    ) {
        // The module goes first and the second positional argument is null; an omitted label or
        // context becomes a null title or surface, so onTipsRendered() yields
        // EventName("tipsRendered") with no title and no surface.
        val eventData =
            PageEventData(
                EventModule(
                    eventName = EventName(moduleName),
                    moduleTitle = label?.let { Title(it) },
                    surface = context,
                ),
                null,
                type = HK0.b,
            )
        // XJ.c() is evaluated on every call, so each event gets a fresh value from it rather than
        // one captured at construction.
        tracker.d(XJ.c(), eventData)
    }

    /**
     * Used for actions tied to one recipe: the id always lands in CookingContext.recipe, while the
     * collection and carousel fields stay null unless passed.
     */
    private fun sendRecipeEvent(
        recipeId: Long,
        name: String,
        context: RecipeEventSender.Context? = null,
        label: String? = null,
        collectionId: String? = null,
        collectionName: String? = null,
    ) {
        val eventModule =
            EventModule(
                eventName = EventName(name),
                moduleTitle = label?.let { Title(it) },
                surface = context,
            )
        // For example, onSaveRecipe(42, ctx) produces RecipeIdentity(42) with collection and
        // carouselTitle both null, and the module carries EventName("saveRecipe") with surface
        // ctx.
        val cookingContext =
            CookingContext(
                recipe = RecipeIdentity(recipeId),
                collection = collectionId?.let { CollectionRef(it) },
                carouselTitle = collectionName?.let { CarouselTitle(it) },
            )
        forwardPageEvent(
            module = eventModule,
            cooking = cookingContext,
        )
    }

    override fun onTipsRendered() {
        sendModuleEvent("tipsRendered")
    }

    override fun onRateRecipeRendered() {
        sendModuleEvent("rateRecipeRendered")
    }

    /**
     * Unlike most handlers, the context is required here, so the saved event always carries a
     * surface.
     */
    override fun onSaveRecipe(
        recipeId: Long,
        context: RecipeEventSender.Context,
    ) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "saveRecipe",
            context = context,
        )
    }

    /**
     * Only supplies the name through the interface; this class sends no event with it itself, and
     * organizeFolderEventName below works the same way.
     */
    override val removeEventName: String = "removeFromRB"

    override fun onNotesButtonTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapNotesButton",
        )
    }

    override fun onSubstitutionsTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapSubstitutions",
        )
    }

    override fun onCookedTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapCooked",
        )
    }

    override fun onShareTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapShare",
        )
    }

    override fun onGroceryListButtonRendered(moduleContext: RecipeEventSender.Context) {
        sendModuleEvent("groceryListButtonRendered", context = moduleContext)
    }

    /**
     * The Recipe surface is what separates this event from the plain recipe events that leave
     * surface null.
     */
    override fun onAddGroceryList(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "addGroceryList",
            context = RecipeEventSender.Recipe,
        )
    }

    override fun onGroceryListToastRendered() {
        sendModuleEvent("groceryListToastRendered")
    }

    /**
     * Shares the event name "openGroceryList" with onOpenGroceryListWithContext; only the surface,
     * Open here and Grocery there, tells the two apart.
     */
    override fun onOpenGroceryList(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "openGroceryList",
            context = RecipeEventSender.Open,
        )
    }

    override fun onIngredientsRendered() {
        sendModuleEvent("ingredientsRendered")
    }

    override fun onPreparationRendered() {
        sendModuleEvent("preparationRendered")
    }

    override fun onTopNoteTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapTopNote",
        )
    }

    override fun onBylineTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapByline",
        )
    }

    /**
     * Unlike sendRecipeEvent, this puts the recipe id in the module's item as a one-entry map
     * keyed "recipeId" and uses the unit's name as the module title; no cooking context is
     * attached.
     */
    override fun onUnitMenuTapped(
        recipeId: Long,
        measurementUnit: MeasurementUnit,
    ) {
        val eventModule =
            EventModule(
                eventName = EventName("tapUnitMenu"),
                item = ItemRef(Mappable("recipeId" to recipeId)),
                moduleTitle = Title(measurementUnit.name),
            )
        forwardPageEvent(
            module = eventModule,
        )
    }

    override fun onTopNoteRendered() {
        sendModuleEvent(
            moduleName = "topNoteRendered",
        )
    }

    override fun onMetricRulerRendered() {
        sendModuleEvent(moduleName = "metricRulerRendered")
    }

    /**
     * Same item-map shape as onUnitMenuTapped but without a title; id 7 gives
     * ItemRef(Mappable("recipeId" to 7L)).
     */
    override fun onMetricRulerTapped(recipeId: Long) {
        val eventModule =
            EventModule(
                eventName = EventName("tapMetricRuler"),
                item = ItemRef(Mappable("recipeId" to recipeId)),
            )
        forwardPageEvent(module = eventModule)
    }

    /**
     * The label is non-null here, so the module title is always set, unlike render events that
     * pass no label.
     */
    override fun onFirstStateTooltipRendered(label: String) {
        sendModuleEvent("firstStateTooltipRendered", label = label)
    }

    override fun onGiveRecipeModalShown(label: String) {
        sendModuleEvent("giveRecipeModal", label = label)
    }

    override fun onInitialTooltipRendered(label: String) {
        sendModuleEvent("inititalTooltipRendered", label = label)
    }

    override fun onEncourageSaveTooltipRendered() {
        sendModuleEvent("encourageSaveTooltipRendered")
    }

    /**
     * The recipe id travels only in the item map, so a consumer reading CookingContext.recipe will
     * not find it for this event.
     */
    override fun onSendFeedbackTapped(recipeId: Long) {
        val eventModule =
            EventModule(
                eventName = EventName("tapSendFeedback"),
                item = ItemRef(Mappable("recipeId" to recipeId)),
            )
        forwardPageEvent(module = eventModule)
    }

    override fun onPlayVideo(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "playVideo",
        )
    }

    /**
     * Uses the item-map path rather than sendRecipeEvent, so the id is keyed "recipeId" inside
     * ItemRef.
     */
    override fun onGroceryIntegrationTapped(recipeId: Long) {
        val eventModule =
            EventModule(
                eventName = EventName("tapGroceryIntegrationButton"),
                item = ItemRef(Mappable("recipeId" to recipeId)),
            )
        forwardPageEvent(
            module = eventModule,
        )
    }

    /**
     * Unlike most neighbouring render events, this name has no "Rendered" suffix; the string is
     * sent exactly as written.
     */
    override fun onGroceryIntegrationButtonRendered() {
        sendModuleEvent("groceryIntegrationButton")
    }

    override fun onSubstitutionsButtonRendered() {
        sendModuleEvent("substitutionsButtonRendered")
    }

    override fun onNutritionButtonRendered() {
        sendModuleEvent("nutritionButtonRendered")
    }

    override fun onCookedButtonRendered() {
        sendModuleEvent("cookedButtonRendered")
    }

    override val organizeFolderEventName: String = "tapOrganizeFolder"

    /**
     * Same event name as onOpenGroceryList; the Grocery surface is the only difference.
     */
    override fun onOpenGroceryListWithContext(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "openGroceryList",
            context = RecipeEventSender.Grocery,
        )
    }

    override fun onNutritionTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapNutrition",
        )
    }

    override fun onGotItTapped(recipeId: Long) {
        sendRecipeEvent(
            recipeId = recipeId,
            name = "tapGotIt",
        )
    }

    override fun onTermsButtonTapped(recipeId: Long) {
        val eventModule =
            EventModule(
                eventName = EventName("tapTermsButton"),
                item = ItemRef(Mappable("recipeId" to recipeId)),
            )
        forwardPageEvent(
            module = eventModule,
        )
    }

    /**
     * Describes the page itself rather than a module: the recipe id is wrapped in Asset.Recipe and
     * converted by Asset.Factory.from, and it is passed again inside the extraData lambda, which
     * builds its RecipeData only when invoked.
     */
    override fun initPageEvents(
        recipeId: Long,
        url: String?,
        uri: String?,
        fromPush: Boolean,
        referringSource: ReferringSource?,
    ) {
        // The arguments are passed positionally as url, uri, referringSource, fromPush, which
        // differs from this method's own parameter order, so any reordering must follow
        // sendPageEvent's signature.
        sendPageEvent(
            url,
            uri,
            referringSource,
            fromPush,
            Asset.Factory.from(Asset.Recipe(recipeId)),
            extraData = { Asset.RecipeData(recipeId) },
        )
    }

    override fun onGroceryIntegrationTermsRendered() {
        sendModuleEvent("groceryIntegrationTerms")
    }

    /**
     * Carries no recipe id at all; only the event name and the Modal surface are forwarded.
     */
    override fun onGiftModalTapped() {
        val eventModule =
            EventModule(
                eventName = EventName("tapGiftModal"),
                surface = RecipeEventSender.Modal,
            )
        forwardPageEvent(
            module = eventModule,
        )
    }

    /**
     * The surface is a literal NamedContext("Android") rather than one of the RecipeEventSender
     * contexts, and the id goes in the item map.
     */
    override fun onGifted(recipeId: Long) {
        val eventModule =
            EventModule(
                eventName = EventName("tapGifted"),
                surface = NamedContext("Android"),
                item = ItemRef(Mappable("recipeId" to recipeId)),
            )
        forwardPageEvent(
            module = eventModule,
        )
    }

    override fun onGroceryIntegrationDealRendered() {
        sendModuleEvent("groceryIntegrationDeal")
    }

    /**
     * Same shape as onGifted, differing only in the event name "gift".
     */
    override fun onGiftRecipe(recipeId: Long) {
        val eventModule =
            EventModule(
                eventName = EventName("gift"),
                surface = NamedContext("Android"),
                item = ItemRef(Mappable("recipeId" to recipeId)),
            )
        forwardPageEvent(
            module = eventModule,
        )
    }
}
