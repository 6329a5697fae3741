// Stand-in for the Iterate survey SDK (served by no registry), used in place of the app's
// RealIterateSurveyReporter: there is no survey service to ask, so a request to show a survey is
// logged and no survey is shown.
package com.seldalio.iterate

import androidx.fragment.app.FragmentManager
import com.peltador.android.eventtracker.context.PageContext
import unnamed.Logger
import unnamed.SurveyReporter
import unnamed.SurveyTarget

class StandInSurveyReporter : SurveyReporter {
    override fun show(target: SurveyTarget, fragmentManager: FragmentManager, pageContext: PageContext) {
        Logger.log("survey stand-in: no survey for $target")
    }
}
