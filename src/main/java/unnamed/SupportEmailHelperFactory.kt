package unnamed

import android.app.Activity
import com.peltador.cooking.util.SupportEmailComposer

/** Makes the support email composer for the activity that opens the email. */
class SupportEmailHelperFactory {
    fun create(activity: Activity): SupportEmailComposer = SupportEmailComposer(activity)
}
