/*
 * Reports grocery-list screen analytics through the delegated interaction sender. Each action
 * builds an event module and a cooking context from optional values, wraps only the non-null ones,
 * and may forward an event type. Page views take their asset from the flag given at construction
 * and send no referring source.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.ContentType
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.RecipeIdentity
import com.peltador.cooking.eventtracker.models.ReferringSource
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title

internal class GroceryListEventSenderImpl internal constructor(
    interactionEventSender: InteractionEventSender,
    private val isOpenedFromRecipe: Boolean
) : GroceryListEventSender, InteractionEventSender by interactionEventSender {

    /**
     * All optional arguments default to null. For example, onIngredientDeleted passes the
     * ingredient name as the title and "ingredient" as the content type, which gives a context
     * with no recipe identity.
     */
    private fun trackGroceryEvent(
        eventName: String,
        label: String? = null,
        context: String? = null,
        assetType: String? = null,
        assetId: Long? = null,
        eventType: String? = null
    ) =
            trackEventInternal(
                    EventModule(
                            EventName(eventName),
                            title = label?.let { Title(it) },
                            section = context?.let { SectionLabel(it) }
                    ),
                CookingContext(
                    contentType = assetType?.let { ContentType(it) },
                    recipeIdentity = assetId?.let { RecipeIdentity(it) }
                ),
                type = eventType
            )

    override fun trackPageView() {
        val referringSource = ReferringSource.none()
        // true picks the from-recipe asset and false the plain grocery list asset; the flag is
        // fixed for this sender's lifetime.
        val asset = when (isOpenedFromRecipe) {
            true -> Asset.GroceryListFromRecipe
            false -> Asset.GroceryList
        }
        trackPageView(referringSource = referringSource, asset = asset)
    }

    override fun onEditModeTapped() {
        val eventName = "tapGLEditModeButton"
        // Every optional field is null here, so only the event name identifies this tap.
        trackGroceryEvent(eventName, null, null, null, assetId = null, eventType = null)
    }

    override fun onShareGroceryList() {
        val eventName = "tapShare"
        trackGroceryEvent(eventName, null, context = "grocery list",
                assetType = "grocery list", assetId = null, eventType = null)
    }

    override fun onRecipeDeleted(recipeId: Long?, eventType: String?) {
        val eventName = "deleteGLRecipe"
        // A null recipeId yields a context with content type "recipe" but no recipe identity.
        trackGroceryEvent(eventName, null, null, assetType = "recipe", assetId = recipeId, eventType)
    }

    override fun onIngredientDeleted(ingredientName: String, eventType: String?) {
        val eventName = "deleteGLIngredient"
        trackGroceryEvent(eventName, ingredientName, null, "ingredient", null, eventType)
    }

}
