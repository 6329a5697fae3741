package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltador.android.eventtracker.context.PageContext

/**
 * Shows the survey for a target screen.
 */
interface SurveyReporter {
    fun show(target: SurveyTarget, fragmentManager: FragmentManager, pageContext: PageContext)

    /** Sends the survey event of a visit to the fragment's screen. */
    fun report(fragment: Fragment, trigger: SurveyTrigger)
}
