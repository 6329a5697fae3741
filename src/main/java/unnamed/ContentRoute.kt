package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.peltador.cooking.navigation.CookingScreen

/** The screen a fragment was opened with (argument [SCREEN_ACTION_EXTRA]), read on first use. */
inline fun <reified T : CookingScreen> Fragment.contentRoute(): Lazy<T> = lazy {
    requireNotNull(BundleCompat.getParcelable(requireArguments(), SCREEN_ACTION_EXTRA, T::class.java)) {
        "no ${T::class.java.simpleName} argument passed to ${javaClass.simpleName}"
    }
}

/** Hands [listener] the tags that the recipe box search page sends back (request "recipe_box_search_tags"). */
fun Fragment.setTagsResultListener(listener: (String, Bundle) -> Unit) =
    setFragmentResultListener("recipe_box_search_tags", listener)
