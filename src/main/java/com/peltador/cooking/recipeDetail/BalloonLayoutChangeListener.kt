/*
 * One-shot layout listener: on the first layout it gives the button a red rounded background,
 * hands it to the activity's save prompt balloon and reports the prompt as shown.
 */
package com.peltador.cooking.recipeDetail

import android.view.View
import android.widget.Button
import com.peltador.cooking.R
import com.skydoves.balloon.Balloon

class BalloonLayoutChangeListener(
    private val button: Button,
    private val activity: RecipeDetailActivity
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first keeps this from running again on later layout passes.
        view.removeOnLayoutChangeListener(this)
        button.setBackgroundResource(R.drawable.rounded_button_nyt_red)
        activity.savePromptBalloon.q2(button)
        activity.recipeEventSender.sendSavePromptShown()
    }
}
