/*
 * Runnable that compares the top note's line count with the recipe_topnote_maxlines resource, then
 * either hides the fade overlay or makes the note container toggle on click.
 */
package com.peltador.cooking.recipeDetail

import android.view.View
import com.peltador.cooking.R

class TopNoteLineCountRunnable(private val view: View, private val activity: RecipeDetailActivity) :
    Runnable {

    override fun run() {
        val maxLines = activity.resources.getInteger(R.integer.recipe_topnote_maxlines)
        // Example: with maxLines 4, a 3-line note hides the fade and gets no listener; 4 or more
        // lines keep the fade and install ToggleMaxLinesClickListener.
        if (activity.binding.contentHolder.recipeLayout.topNote.lineCount < maxLines) {
            activity.binding.contentHolder.recipeLayout.topNoteFade.visibility = View.GONE
        } else {
            this.activity.binding.contentHolder.recipeLayout.topNoteContainer.setOnClickListener(
                ToggleMaxLinesClickListener(
                    this.activity,
                    maxLines
                )
            )
        }

    }

}
