/*
 * A PlayerView whose onTouchEvent always returns false, so it never consumes touches and leaves
 * them to its parent; a null context throws a NullPointerException in the constructor.
 */
package com.peltador.cooking.activity.launchpad

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.exoplayer2.ui.PlayerView

class PaywallPlayerView(
    context: Context?,
    attrs: AttributeSet?
) : PlayerView(context!!, attrs) {

    override fun scheduleDrawable(
        who: Drawable,
        what: Runnable,
        time: Long
    ) {
        super.scheduleDrawable(who, what, time)
    }

    override fun onTouchEvent(event: MotionEvent) = false
}
