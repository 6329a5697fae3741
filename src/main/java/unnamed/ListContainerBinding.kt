package unnamed

import android.widget.LinearLayout

/** View binding of a printed recipe's list section (private notes 0, tips 1): its root and the list's container. */
class ListContainerBinding(
    @JvmField val root: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val layoutId: Int,
)
