/*
 * Shows a bottom sheet with one option that publishes click events. a1 inflates the layout and v1
 * wires the edit_in_recipe_box view. Each tap emits OptionClicked(EDIT_IN_RECIPE_BOX) through
 * optionClickStream, passes the RecipeBoxActivity.a result to n2, and then calls u2.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltador.cooking.R
import io.reactivex.subjects.PublishSubject
import unnamed.mq2

class OrganizeCollectionDialogFragment : com.google.android.material.bottomsheet.b() {

    enum class Option {
        EDIT_IN_RECIPE_BOX,
    }

    data class OptionClicked(
        val option: Option
    )

    /**
     * A PublishSubject delivers each click only to subscribers that are present when it is
     * emitted; anyone who subscribes later misses earlier clicks.
     */
    private val optionClicks = PublishSubject.s0<OptionClicked>()

    val optionClickStream: mq2<OptionClicked> = optionClicks

    override fun a1(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_organize_collection_dialog, container, false)
    }

    override fun v1(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.v1(view, savedInstanceState)
        view.findViewById<TextView>(R.id.edit_in_recipe_box)
            .setOnClickListener { onEditInRecipeBoxClick(it) }
    }

    private fun onEditInRecipeBoxClick(view: View) {
        // The event is emitted before n2 and u2 run, so subscribers see it while this fragment is
        // still active.
        optionClicks.h(
            OptionClicked(Option.EDIT_IN_RECIPE_BOX)
        )
        // If U() returns null, n2 receives null instead of the RecipeBoxActivity.a result.
        n2(U()?.let { RecipeBoxActivity.a(it) })
        u2()
    }
}
