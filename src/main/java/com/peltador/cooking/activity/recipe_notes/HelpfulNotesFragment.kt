/*
 * Fragment for helpful notes on one recipe; newInstance creates it with a recipe id, and the
 * presenter must be injected before it is read.
 */
package com.peltador.cooking.activity.recipe_notes

import com.peltador.cooking.presenters.recipe_notes.HelpfulNotesPresenter
import javax.inject.Inject
import unnamed.HelpfulNotesBaseFragment

class HelpfulNotesFragment : HelpfulNotesBaseFragment() {
    @Inject
    override lateinit var presenter: HelpfulNotesPresenter

    companion object {
        fun newInstance(recipeId: Long): HelpfulNotesFragment {
            return HelpfulNotesFragment().apply {
                setRecipeId(recipeId)
            }
        }
    }
}
