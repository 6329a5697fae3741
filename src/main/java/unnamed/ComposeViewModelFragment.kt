package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peltador.cooking.coreui.arch.BaseViewModel

abstract class ComposeViewModelFragment<S : ViewState, A : ViewAction, VM : BaseViewModel<S, A>> public constructor(val viewModelClass: Class<VM>) : Fragment() {

    lateinit var composableViewModel: VM
        private set

    lateinit var uiState: BooleanFlow<S>
        private set

    override fun M(bundle: Bundle?) {
        super.M(bundle)
        val viewModelStore = getViewModelStore()
        val factory = androidx.lifecycle.e0.b(this)
        val extras = androidx.lifecycle.e0.a(this)
        val provider = ViewModelResolver(viewModelStore, factory, extras)
        val kClass = viewModelClass.kotlin
        // Local and anonymous classes have no qualifiedName. In that case the error is reported
        // and neither lateinit property is set, so later reads throw
        // UninitializedPropertyAccessException.
        val string: String? = kClass.qualifiedName
        if (string != null) {
            // The key uses the same prefix as ViewModelProvider's default key, so a given class
            // resolves to one instance per store.
            composableViewModel = provider.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + string) as VM
            uiState = composableViewModel.uiState
            return
        }
        ErrorReporter.report("Local and anonymous classes can not be ViewModels")
    }
}
