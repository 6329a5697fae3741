/*
 * Sets a view's end margin, reassigning its layout params so it takes effect; views without margin
 * params are untouched.
 */
package com.peltador.cooking.util.viewholder

import android.view.View
import android.view.ViewGroup

internal object MarginEndApplier {
    fun applyMarginEnd(itemView: View, marginEnd: Int) {
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            this.marginEnd = marginEnd
            itemView.layoutParams = this
        }
    }
}
