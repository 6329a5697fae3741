package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment with one view model of the given class, made on first use in the fragment's own store
 * by its default factory (the graph's factory for a fragment of the object graph).
 */
abstract class ViewModelFragment<VM : ViewModel>(private val viewModelClass: Class<VM>) : Fragment() {
    val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass] }
}
