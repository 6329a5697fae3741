package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.cooking.views.printedrecipe.PrintSectionTitleView

/** View binding of the printed recipe's preparation section (preparation_layout). [layoutId] names the bound layout. */
class PreparationBinding(
    @JvmField val root: LinearLayout,
    @JvmField val preparationTitle: PrintSectionTitleView,
    @JvmField val scalingNotice: LinearLayout,
    @JvmField val scalingNoticeText: TextView,
    @JvmField val stepsContainer: LinearLayout,
    @JvmField val layoutId: Int,
)
