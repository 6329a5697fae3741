package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType

/**
 * A Hilt fragment whose view model is its type argument: the view model comes from the activity
 * graph's factory, and the subclass's fields are injected once, on the first attach, from the
 * fragment component (injectMembers).
 */
abstract class MviFragment<VM : ViewModel> : Fragment(), GeneratedComponentManagerHolder {

    private var componentManager: FragmentComponentManager? = null

    private var injected = false

    /** The subclass's type argument, e.g. AllSavedRecipesViewModel for MviFragment<AllSavedRecipesViewModel>. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        ViewModelProvider(this)[type]
    }

    override fun componentManager(): FragmentComponentManager =
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            injectMembers(generatedComponent())
        }
    }

    /** Sets the subclass's injected fields from the fragment component. */
    protected abstract fun injectMembers(component: Any)
}
