package com.peltador.cooking.activity.launchpad

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

// Restarts the animation whenever it ends so that it keeps looping.
class AnimationEndCallback(private val animatedVectorDrawable: AnimatedVectorDrawable) :
    Animatable2.AnimationCallback() {
    /**
     * Restarts the stored drawable, not the argument, so a null argument still restarts the loop.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        animatedVectorDrawable.start()
    }
}
