/*
 * Binds one RecipeShareModel to both save buttons of a RecipeActivity. Each button's click action
 * calls the presenter's onSaveButtonClicked, and the two actions differ only in which tap callback
 * they pass.
 */
package com.peltador.cooking.activity

import android.widget.Button
import com.peltador.cooking.R
import com.peltador.cooking.models.RecipeShareModel
import unnamed.Consumer

internal class SaveButtonsConsumer internal constructor(
    private val activity: RecipeActivity
) : Consumer<RecipeShareModel> {
    override fun accept(model: RecipeShareModel) {
        activity.findViewById<Button>(R.id.save_button_default).apply {
            model.bindButton(
                this, activity, { activity.presenter.onSaveButtonClicked(SaveDefaultTapCallback(activity.eventSender)) })
        }
        activity.findViewById<Button>(R.id.save_button_no_image).apply {
            // Each click builds a new callback that reads activity.eventSender at click time, not
            // at binding time.
            model.bindButton(
                this, activity, { activity.presenter.onSaveButtonClicked(SaveNoImageTapCallback(activity.eventSender)) })
        }
    }
}
