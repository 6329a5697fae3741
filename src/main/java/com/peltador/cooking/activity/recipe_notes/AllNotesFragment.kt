/*
 * Fragment for all notes on one recipe; newInstance creates it with a recipe id, and the presenter
 * must be injected before it is read.
 */
package com.peltador.cooking.activity.recipe_notes

import com.peltador.cooking.presenters.recipe_notes.AllNotesPresenter
import javax.inject.Inject
import unnamed.AllNotesBaseFragment

class AllNotesFragment : AllNotesBaseFragment() {
    @Inject
    override lateinit var presenter: AllNotesPresenter

    companion object {
        fun newInstance(recipeId: Long): AllNotesFragment {
            return AllNotesFragment().apply {
                setRecipeId(recipeId)
            }
        }
    }
}
