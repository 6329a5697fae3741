package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.common.models.asCollectionId
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.navigation.AllFoldersScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.presenters.RecipeBoxPresenter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AllFoldersContent
import unnamed.AllFoldersFragmentInjector
import unnamed.AnalyticsHost
import unnamed.ComponentManager
import unnamed.ComponentManagerHolder
import unnamed.ComposeUtils2
import unnamed.ContentInvalidator
import unnamed.CookingAnalyticsLogger
import unnamed.CoroutineUtils
import unnamed.FolderShareCallback
import unnamed.FragmentComponent
import unnamed.FragmentContextWrapper
import unnamed.FragmentProducer
import unnamed.FragmentViewModelHolder
import unnamed.LifecycleObserver
import unnamed.OrganizeHostViewModelOwner
import unnamed.OrganizeRecipeActions
import unnamed.ResultCallback
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.ScreenProducer
import unnamed.ScreenSource

/**
 * Hosts the all-folders Compose screen and does its own member injection, creating its component
 * manager and context wrapper on first use.
 */
class AllFoldersFragment : Fragment(), OrganizeHostViewModelOwner, AnalyticsHost, ComponentManagerHolder {

    private var hiltContext: FragmentContextWrapper? = null

    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * instance to other threads.
     */
    @Volatile
    private var componentManager: ComponentManager? = null

    lateinit var presenter: RecipeBoxPresenter

    /**
     * Set together with the wrapper. When true, getContext() returns the wrapper even while
     * detached.
     */
    private var hiltContextChecked = false

    private val componentManagerLock = Any()

    private var injected = false

    private val analytics: CookingAnalyticsLogger by lazy {
        FragmentProducer(this, 0).invoke() as CookingAnalyticsLogger
    }

    val organizeViewModel: OrganizeRecipeViewModel by viewModels()

    /**
     * Shared with the host activity, so sibling fragments see the same instance.
     */
    private val homeViewModel: OrganizeHostViewModel by activityViewModels()

    val paywallViewModel: PaywallViewModel by viewModels(ownerProducer = {
        FragmentProducer(this, 4).invoke() as ViewModelStoreOwner
    })

    private val shareViewModel: ShareSheetViewModel by viewModels()

    /**
     * Registered in a field initializer, so it runs at construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ResultContract(1), ResultCallback(0)) as ResultLauncher

    private val screen: AllFoldersScreen by lazy {
        ScreenProducer(0, this).invoke() as AllFoldersScreen
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val fragmentContextWrapper = hiltContext
        // The wrapper is created only once, so a later attach must be to the same activity. A
        // retained fragment would otherwise keep the old activity's context.
        ContentInvalidator.checkState(
            fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Runs after super.onAttach so super.getContext() is already non-null when the wrapper is
        // built.
        injectIfNeeded()
        // The Context overload's super call reaches this Activity overload, so both run on one
        // attach. This flag stops the presenter from being built twice.
        if (injected) {
            return
        }
        // Members are injected only once per fragment instance.
        injected = true
        val component = (generatedComponent() as AllFoldersFragmentInjector) as FragmentComponent
        presenter = RecipeBoxPresenter(component.activity())
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (injected) {
            return
        }
        injected = true
        val component = (generatedComponent() as AllFoldersFragmentInjector) as FragmentComponent
        presenter = RecipeBoxPresenter(component.activity())
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext() resolves through the overridden getContext(), so the view gets the
        // wrapper rather than the raw host context.
        val composeView: ComposeView = ComposeView(this.requireContext(),
            attrs = null,
            defStyleAttr = 0)
        val content = composableLambdaInstance(662751427, true, AllFoldersContent(this, 3))
        composeView.setContent { content(currentComposer, 0) }
        return (composeView as View)
    }

    public override fun onDestroyView() {
        // Cleared before super so the presenter never holds a destroyed view. onViewCreated sets
        // it again.
        presenter.view = null
        super.onDestroyView()
    }

    public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get the fragment-bound wrapper as their context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    public override fun onPause() {
        // Pause comes before super and resume after, so the presenter only runs while the fragment
        // is fully resumed.
        presenter.pause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    public override fun onStart() {
        super.onStart()
        // Reloads on every start, so the list refreshes when returning to the screen.
        organizeViewModel.submitAction(OrganizeRecipeActions.Load)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cookingAnalyticsLogger = analytics
        LifecycleObserver.trackScreen(cookingAnalyticsLogger, screen, ScreenSource.DEFAULT, null, 54)
        presenter.view = view
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors start on each resume and are cancelled when the view drops below
            // RESUMED. launchIn(this) ties them to this block.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.refreshRequests.onEach {
                    organizeViewModel.submitAction(OrganizeRecipeActions.Load)
                }.launchIn(this)
                organizeViewModel.events.onEach { galleryReadyToShare ->
                    val gallery = galleryReadyToShare.gallery
                    val title = gallery.title
                    val count = gallery.count
                    // The count picks the plural form and also fills the placeholder, so 1 and 5
                    // may use different wording.
                    val quantityString =
                        resources.getQuantityString(R.plurals.num_recipes_with_count,
                            count,
                            Integer.valueOf(count))
                    // Prefers the main image, then the backup, then the first gallery image. If
                    // none exist, null is passed as the image.
                    val imageUrl = gallery.imageUrl ?: gallery.backupImageUrl ?: galleryReadyToShare.gallery.images.firstOrNull()
                    val imagesUrls = if (imageUrl == null) null else imageUrl.toString()
                    CoroutineUtils.shareFolder(
                        gallery.folderId.asCollectionId(),
                        null,
                        title,
                        (analytics.session.tracker.pageState.pageContext as PageContext).f(),
                        imagesUrls,
                        quantityString,
                        shareViewModel,
                        FolderShareCallback(this@AllFoldersFragment,
                            2)
                    )
                }.launchIn(this)
            }
        }
    }

    // Returns null before attachment unless the context fix is disabled.
    public override fun getContext(): Context? {
        if (super.getContext() == null && !hiltContextChecked) {
            return null
        }
        injectIfNeeded()
        return hiltContext
    }

    fun injectIfNeeded() {
        // Built once, on the first call. Later calls keep the first context.
        if (hiltContext == null) {
            hiltContext = FragmentContextWrapper(super.getContext(), this)
            hiltContextChecked = ComposeUtils2.isContextFixDisabled(super.getContext())
        }
    }

    public override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Wraps the default factory so viewModels() delegates go through the component's factory.
        return FragmentViewModelHolder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    public override fun getNavigator(): CookingAnalyticsLogger {
        return analytics
    }

    public override fun getHomeViewModel(): OrganizeHostViewModel {
        return homeViewModel
    }

    public override fun componentManager(): ComponentManager {
        // Double-checked locking gives each fragment exactly one ComponentManager without locking
        // on every call.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
}
