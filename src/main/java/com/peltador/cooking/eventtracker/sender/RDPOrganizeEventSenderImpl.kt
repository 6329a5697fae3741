/*
 * Turns recipe-organizing actions (saving to a folder, unsaving, cancelling, creating a folder,
 * opening a recipe) into tracking events by delegating all sending to the wrapped
 * InteractionEventSender. Each method picks an event name and attaches the recipe id as a card or
 * the folder name as a title.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.common.models.uuid
import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.CardContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.ReferringSource
import com.peltador.cooking.eventtracker.models.Title

private class RDPOrganizeEventSenderImpl(
    interactionEventSender: InteractionEventSender
) : RDPOrganizeEventSender, InteractionEventSender by interactionEventSender {
    override fun updateFolder(saved: Boolean, recipeId: Long, folderName: String) {
        sendItemEvent(
            module = EventModule(
                EventName(if (saved) "addToFolder" else "removeFromFolder"),
                title = Title(folderName)
            ),
            card = CardContext(recipe = recipeId)
        )
    }

    override fun openRecipe(recipeId: Long) {
        openPage(
            asset = Asset.Recipe,
            referringSource = ReferringSource("recipe", recipeId.toString(), uuid(recipeId))
        )
    }

    override fun unsaveRecipe(recipeId: Long) {
        sendItemEvent(
            module = EventModule(EventName("unsaveRecipe")),
            card = CardContext(recipe = recipeId)
        )
    }

    override fun cancelTap(recipeId: Long) {
        sendItemEvent(
            module = EventModule(EventName("tapCancel")),
            card = CardContext(recipe = recipeId)
        )
    }

    override fun createNewFolder(folderName: String) {
        sendItemEvent(
            module = EventModule(EventName("createNewFolder"), title = Title(folderName)),
        )
    }
}
