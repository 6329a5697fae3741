package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.peltador.cooking.coreui.arch.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class ComposeViewModelFragment<S, A : ViewAction, VM : BaseViewModel<S, A>> public constructor(val viewModelClass: Class<VM>) : Fragment() {

    lateinit var viewModel: VM
        private set

    lateinit var stateFlow: StateFlow<S>
        private set

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The fragment's store and default factory (Hilt's, in a Hilt fragment) give one
        // instance per class and store, under ViewModelProvider's default key.
        viewModel = ViewModelProvider(this)[viewModelClass]
        stateFlow = viewModel.readOnlyState
    }
}
