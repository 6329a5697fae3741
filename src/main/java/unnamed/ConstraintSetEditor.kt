package unnamed

import androidx.constraintlayout.widget.ConstraintSet

/** A [ConstraintSet] that ties a view's end to another view's side ([side]: a ConstraintSet side) and sets its end margin. */
class ConstraintSetEditor : ConstraintSet() {
    fun connectEnd(viewId: Int, targetId: Int, side: Int) = connect(viewId, END, targetId, side)

    fun setEndMargin(viewId: Int, margin: Int) = setMargin(viewId, END, margin)
}
