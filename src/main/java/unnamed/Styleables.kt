package unnamed

import com.peltador.cooking.R

/** The app's styleable attribute sets (R.styleable). */
object Styleables {
    @JvmField
    val PrintSectionTitleView: IntArray = R.styleable.PrintSectionTitleView
}
