/*
 * Turns recently viewed interactions into module events. Each public tracker method picks an
 * interaction name and forwards to one private helper. The helper wraps the name in an EventModule
 * tagged with the recently viewed region and sends it through the InteractionEventSender this
 * class delegates to.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.AssetType
import com.peltador.cooking.eventtracker.models.CookingData
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.ModuleInteraction
import com.peltador.cooking.eventtracker.models.ModuleLabel
import com.peltador.cooking.eventtracker.models.ModuleRegion
import com.peltador.cooking.eventtracker.models.RecipeId

internal class RecentlyViewedEventSenderImpl(
    interactionEventSender: InteractionEventSender
) : RecentlyViewedEventSender, InteractionEventSender by interactionEventSender {

    /**
     * A null label becomes a null ModuleLabel rather than an empty one. The region is fixed, so
     * every event from this class carries it alongside the asset type and recipe id.
     */
    private fun sendRecentlyViewedEvent(name: String, recipeId: String, assetType: String, label: String? = null) {
        sendModuleEvent(
            EventModule(
                ModuleInteraction(name),
                label?.let { ModuleLabel(it) },
                ModuleRegion("recently viewed view")
            ),
            CookingData(AssetType(assetType), RecipeId(recipeId))
        )
    }

    override fun trackTapCard(recipeId: String, assetType: String, label: String) =
        sendRecentlyViewedEvent("tapCard", recipeId, assetType, label)

    override fun trackSaveRecipe(recipeId: String, assetType: String) =
        sendRecentlyViewedEvent("saveRecipe", recipeId, assetType)

    /**
     * Sends the same tapCard interaction as trackTapCard, but with no label.
     */
    override fun trackTapCardWithoutLabel(recipeId: String, assetType: String) =
        sendRecentlyViewedEvent("tapCard", recipeId, assetType)
}
