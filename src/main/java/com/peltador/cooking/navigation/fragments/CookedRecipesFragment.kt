/*
 * Shows the cooked-recipes screen as Compose content and connects the fragment to Hilt's fragment
 * component. The component manager is built lazily once, and the context wrapper it supplies is
 * created on the first attach or getContext call. That wrapper is then returned by getContext and
 * used to clone the layout inflater. Attaching sets up the wrapper and runs a one-time component
 * check before onCreateView builds the ComposeView.
 */
package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipebox.domain.mvi.CookedRecipesViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import unnamed.CookedRecipesContent
import unnamed.CookedRecipesFragment_GeneratedInjector
import unnamed.OrganizeHost

class CookedRecipesFragment : Fragment(), GeneratedComponentManagerHolder, OrganizeHost {

    private val cookedRecipesViewModel: CookedRecipesViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in the same activity that read this property
     * share one instance.
     */
    private val organizeHostDelegate: OrganizeHostViewModel by activityViewModels()
    override val organizeHostViewModel: OrganizeHostViewModel get() = organizeHostDelegate

    override fun generatedComponent() = componentManager().generatedComponent()

    /**
     * Hilt's factory wraps the default one so that view models Hilt can provide are created
     * through viewModels().
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    val componentLock = Any()
    @Volatile private var cachedComponentManager: FragmentComponentManager? = null
    /**
     * The volatile field lets later calls skip the lock, and the second null check inside the lock
     * stops two threads from each creating a manager.
     */
    override fun componentManager(): FragmentComponentManager {
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    private var contextWrapper: ContextWrapper? = null

    override fun getContext(): Context? {
        // With no base context, null is returned unless the flag read in initContextWrapper turned
        // this check off, in which case the wrapper built earlier is still returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    private fun initContextWrapper() {
        // The wrapper is built only once per fragment instance, and the flag is read from the same
        // base context it wraps.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var fragmentGetContextFixDisabled = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNeeded()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper left from an earlier attach must belong to this same activity, otherwise the
        // state check throws.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectIfNeeded()
    }

    private var injected = false
    private fun injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so whichever onAttach overload runs second does not repeat
            // the check.
            injected = true
            // only the component's type is checked; there is nothing to inject
            generatedComponent() as CookedRecipesFragment_GeneratedInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            CookedRecipesContent(cookedRecipesViewModel)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.onGetLayoutInflater(savedInstanceState)
        // The clone's context is wrapped, so views inflated through it see the fragment's
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this))
    }
}
