// Stand-in for androidx.compose.ui:ui-viewbinding's AndroidViewBinding (Google's Maven; the registry this
// build reaches does not serve it): it inflates the binding's layout through the host activity's inflater, so
// a FragmentContainerView in it adds its fragment as usual, and shows the binding's root as an AndroidView.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val binding = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context -> FrameLayout(context).apply { binding[0] = factory(LayoutInflater.from(context), this, true) } },
        modifier = modifier,
        update = { @Suppress("UNCHECKED_CAST") (binding[0] as T?)?.update() },
    )
}
