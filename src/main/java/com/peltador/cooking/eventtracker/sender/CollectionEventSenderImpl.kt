/*
 * Reports collection-screen interactions through the delegated interaction sender. Each event
 * pairs a module fixed to the "Collection View" section with a cooking context that names the
 * content type and whichever recipe or collection id is given.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.CollectionRef
import com.peltador.cooking.eventtracker.models.ContentType
import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.RecipeIdentity
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title

internal class CollectionEventSenderImpl internal constructor(
    interactionEventSender: InteractionEventSender
) : CollectionEventSender, InteractionEventSender by interactionEventSender {

    /**
     * Null ids and labels are left out rather than wrapped, so a recipe tap carries a recipe
     * identity but no collection reference, and a share carries the reverse.
     */
    private fun trackCollectionEvent(
        collectionId: String?, eventName: String, assetType: String, recipeId: Long? = null, label: String? = null
    ) = trackEventInternal(
        module = EventModule(
            EventName(eventName),
            title = label?.let { Title(it) },
            section = SectionLabel("Collection View")
        ),
        cooking = CookingContext(
            contentType = ContentType(
                assetType
            ),
            recipeIdentity = recipeId?.let { RecipeIdentity(it) },
            collectionRef = collectionId?.let { CollectionRef(it) }
        )
    )

    override fun onRecipeTapped(recipeId: Long) {
        // No label is passed, so the module has no title.
        trackCollectionEvent(null, "tapCard", "recipe", recipeId, null)
    }

    override fun onShareCollection(collectionId: String) {
        trackCollectionEvent(collectionId, "tapShare", "collection", null, null)
    }

    override fun onSaveRecipe(recipeId: Long) {
        trackCollectionEvent(null, "saveRecipe", "recipe", recipeId, null)
    }
}
