package unnamed

import androidx.lifecycle.ViewModel
import com.peltador.android.eventtracker.context.PageContext

/**
 * Holds an activity's PageContext, so the page view id lives as long as the activity's
 * ViewModelStore and survives configuration changes.
 */
class PageContextViewModel : ViewModel() {
    val pageContext: PageContext = PageContext()
}
