/*
 * Stand-in of the in-app messaging service's trigger (the service is not part of this build and no registry this
 * build reaches serves it): the home tab's ResumeInAppMessageCoroutine asks it on each resume whether a message is due
 * and, if so, has its presenter show it. With no service there is never a message due, so nothing is shown.
 */
package unnamed

import android.app.Activity

class InAppMessageTrigger {
    /** Whether the service has a message due: without the service, none is. */
    val shouldTrackNotification: () -> Boolean = { false }

    val messagePresenter = MessagePresenter()

    /** Shows the due message over [activity]; the stand-in has none to show. */
    class MessagePresenter {
        fun show(activity: Activity) = Unit
    }
}
