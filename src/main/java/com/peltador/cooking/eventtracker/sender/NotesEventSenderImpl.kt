/*
 * Sends recipe note interactions through a delegated InteractionEventSender. Every public method
 * is routed through one private helper that puts the recipe id in the cooking context and varies
 * only the event name, asset title and section label.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.CookingContext
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.RecipeIdentity
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title

internal class NotesEventSenderImpl(
    private val interactionEventSender: InteractionEventSender
) : NotesEventSender, InteractionEventSender by interactionEventSender {

    /**
     * A null label or context leaves the matching module field null rather than wrapping null.
     */
    private fun sendNoteEvent(recipeId: Long, name: String, label: String?, context: String?) {
        sendItemEvent(
            module = EventModule(
                eventName = EventName(name),
                assetName = label?.let { Title(it) },
                sectionTitle = context?.let { SectionLabel(it) }
            ),
            cooking = CookingContext(
                recipeId = RecipeIdentity(recipeId)
            )
        )
    }

    override fun sendAddNoteTap(recipeId: Long) {
        sendNoteEvent(recipeId, "addNoteButtonTap", null, null)
    }

    override fun sendPostNote(recipeId: Long, label: String, context: String)
        = sendNoteEvent(recipeId, "postNote", label, context)

    /**
     * The empty label still produces a Title, whereas the null label in sendAddNoteTap produces
     * none.
     */
    override fun sendCancelNote(recipeId: Long)
        = sendNoteEvent(recipeId, "cancelNote", "", null)

    override fun sendChangeNoteFilter(recipeId: Long, label: String)
        = sendNoteEvent(recipeId, "changeNoteFilter", label, null)
}
