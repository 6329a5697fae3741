package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import android.widget.TextView

/**
 * View binding of fragment_nutritional_info.xml (bound by hand in NutritionalInfoFragment): the root, the
 * figures' body and header texts and the toolbar. The shrunk build bound it with its shared ActivityWebBinding,
 * whose name here holds the web page's binding.
 */
class FragmentNutritionalInfoBinding(
    val rootView: View,
    val bodyText: TextView,
    val headerText: TextView,
    val toolbar: Toolbar,
)
