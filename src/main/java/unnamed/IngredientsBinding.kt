package unnamed

import android.widget.LinearLayout
import com.peltador.cooking.views.printedrecipe.PrintSectionTitleView

/** View binding of the printed recipe's ingredients section (ingredients_layout). [layoutId] names the bound layout. */
class IngredientsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ingredientsContainer: LinearLayout,
    @JvmField val ingredientsTitle: PrintSectionTitleView,
    @JvmField val metricsNotice: LinearLayout,
    @JvmField val layoutId: Int,
)
