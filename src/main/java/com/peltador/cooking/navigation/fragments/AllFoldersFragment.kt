/*
 * Hosts the all-folders recipe box screen as a Compose view inside a Hilt-injected fragment. On
 * attach it builds a context wrapper and, once per instance, a presenter and an event tracker from
 * the generated component. Its own view models come from the Hilt-wrapped factory, and the rest
 * come from the activity. The presenter follows the view and resume cycle. Refreshes reach the
 * organize view model on each start and, while resumed, from presenter events. The Compose content
 * and other hosts reach the fragment through its view models, tracker and host view model.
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
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.navigation.AllFoldersScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.presenters.RecipeBoxPresenter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import unnamed.AllFoldersContent
import unnamed.AllFoldersFragmentInjector
import unnamed.EventTrackerImpl
import unnamed.EventTrackerOwner
import unnamed.HomepageTab
import unnamed.OrganizeHost
import unnamed.OrganizeRecipeAction
import unnamed.trackScreen

class AllFoldersFragment : Fragment(), OrganizeHost, EventTrackerOwner, GeneratedComponentManagerHolder {

    /**
     * Wrapper around the base context that Hilt components are resolved from; injectIfNeeded
     * creates it once and getContext returns it.
     */
    private var hiltContext: ContextWrapper? = null

    /**
     * Volatile so the double-checked creation in componentManager publishes the instance to other
     * threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    lateinit var presenter: RecipeBoxPresenter

    /**
     * Holds whether the context fix is disabled; when true, getContext returns the wrapper even
     * while the base context is null.
     */
    private var hiltContextChecked = false

    private val componentManagerLock = Any()

    /**
     * Guards the member setup shared by both onAttach overloads; whichever runs first sets it.
     */
    private var injected = false

    private lateinit var analytics: EventTrackerImpl

    val organizeViewModel: OrganizeRecipeViewModel by viewModels()

    private val homeViewModel: OrganizeHostViewModel by activityViewModels()

    /** The activity's, whose paywall sheet shows what this fragment asks for. */
    val paywallViewModel: PaywallViewModel by activityViewModels()

    /**
     * Read lazily on first use in onViewCreated. A missing parcelable falls back to a default
     * screen, but missing arguments make requireArguments throw.
     */
    private val screen: AllFoldersScreen by lazy {
        BundleCompat.getParcelable(requireArguments(), "com.peltador.cooking.CookingScreenAction", AllFoldersScreen::class.java)
            ?: AllFoldersScreen()
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val fragmentContextWrapper = hiltContext
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was created for.
        Preconditions.checkState(
            fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectIfNeeded()
        if (injected) {
            return
        }
        // Members are injected only once per fragment instance.
        injected = true
        val component = generatedComponent() as AllFoldersFragmentInjector
        presenter = RecipeBoxPresenter(component.activity())
        analytics = EventTrackerImpl(component.et2Scope())
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (injected) {
            return
        }
        injected = true
        // The cast component supplies the activity and scope for the presenter and tracker. Both
        // lateinit fields must be set here, before onViewCreated and the pause and resume hooks
        // read them.
        val component = generatedComponent() as AllFoldersFragmentInjector
        presenter = RecipeBoxPresenter(component.activity())
        analytics = EventTrackerImpl(component.et2Scope())
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme reads the window from the view's context, so the view takes the activity.
        val composeView: ComposeView = ComposeView(this.requireActivity(),
            attrs = null,
            defStyleAttr = 0)
        composeView.setContent { AllFoldersContent(this) }
        return (composeView as View)
    }

    public override fun onDestroyView() {
        // Undoes the assignment made in onViewCreated, so the presenter holds no view once this
        // view is destroyed.
        presenter.rootView = null
        super.onDestroyView()
    }

    public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the Hilt wrapper, so inflated views see this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    public override fun onPause() {
        // Pause runs before super and resume runs after it, so the presenter is active only
        // between a finished resume and the start of pause.
        presenter.pause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    public override fun onStart() {
        super.onStart()
        // Asks for a refresh on every start, not only the first.
        organizeViewModel.submitAction(OrganizeRecipeAction.Refresh)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.trackScreen(screen, HomepageTab.RECIPE_BOX)
        presenter.rootView = view
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector starts on each resume and is cancelled when the view drops below
            // RESUMED. launchIn(this) ties it to this block.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.refreshEvents.onEach {
                    organizeViewModel.submitAction(OrganizeRecipeAction.Refresh)
                }.launchIn(this)
            }
        }
    }

    // Returns null before attachment unless the context fix is disabled.
    public override fun getContext(): Context? {
        if (super.getContext() == null && !hiltContextChecked) {
            return null
        }
        // Creates the wrapper here if getContext is called before onAttach has done so.
        injectIfNeeded()
        return hiltContext
    }

    fun injectIfNeeded() {
        if (hiltContext == null) {
            // Runs only while hiltContext is null, so the wrapper and the fix flag are fixed at
            // first creation; nothing shown resets them.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hiltContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun eventTracker(): EventTrackerImpl {
        // Returns the tracker built in onAttach; a call before attachment throws because the field
        // is lateinit.
        return analytics
    }

    override val organizeHostViewModel: OrganizeHostViewModel
        get() = homeViewModel

    public override fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
}
