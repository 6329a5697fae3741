package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of the printed recipe's head (description_layout): title, bylines, photo, time and yield. */
class DescriptionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val name: TextView,
    @JvmField val primaryByline: TextView,
    @JvmField val recipeImage: ImageView,
    @JvmField val secondaryByline: TextView,
    @JvmField val textBlock: LinearLayout,
    @JvmField val time: TextView,
    @JvmField val timeTitle: TextView,
    @JvmField val yieldTitle: TextView,
    @JvmField val yields: TextView,
)
