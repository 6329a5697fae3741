/*
 * Shows a subscription paywall as a RecyclerView list fed by a view model shared with the host
 * activity. Injected fields are filled on attach, the analytics event sender is built in onCreate
 * and cleared in onDestroy, and the list, banner and progress collectors are wired in
 * onViewCreated. The adapter calls back into the fragment through ScreenCallbacks: each callback
 * sends an interaction event when the sender exists and then launches login, logout or purchase
 * work in view model scopes. Purchase states from the subscription client's user state flow either
 * refresh the session or show a blocking error dialog.
 */
package com.peltador.cooking.activity.launchpad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.cooking.R
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.databinding.FragmentPaywallBinding
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.Purchasable
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsElement
import unnamed.DefaultPaywallAdapterCallback
import unnamed.EventTrackerUserGenerator
import unnamed.EventType
import unnamed.FeatureFlags
import unnamed.FragmentComponentImpl
import unnamed.OkClickListener
import unnamed.PaywallAdapter
import unnamed.ScreenCallbacks
import unnamed.PaywallEventSender
import unnamed.PaywallEventTracker
import unnamed.PaywallLoginItem
import unnamed.PaywallSpacingDecoration
import unnamed.PlpScrollListener
import unnamed.PurchaseCompletedAction
import unnamed.PurchaseGenericError
import unnamed.PurchaseResult
import unnamed.PurchaseState
import unnamed.PurchaseSuccess
import unnamed.PurchaseVerifyError
import unnamed.SubAuthClient
import unnamed.SubAuthFacade
import unnamed.CompositeSubauthClient
import unnamed.launchNamed

/**
 * Lets users buy a cooking subscription.
 */
@AndroidEntryPoint
class PaywallFragment : Fragment(), ScreenCallbacks {

    /**
     * Scoped to the host activity, so the same instance survives fragment recreation and is shared
     * with the activity's other fragments.
     */
    val viewModel: PaywallViewModel by activityViewModels()

    @Inject
    lateinit var subAuthClient: SubAuthClient

    @Inject
    lateinit var platformsSubauthClient: SubAuthFacade

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var eventTrackerUserGenerator: EventTrackerUserGenerator

    @Inject
    lateinit var remoteConfig: FeatureFlags

    /**
     * Non-null only between onCreate and onDestroy, and callers reach it through ?.let, so events
     * sent outside that window are dropped.
     */
    var eventSender: PaywallEventSender? = null

    /**
     * Stays true for the life of this instance, so a later re-attach keeps the fields already set
     * instead of fetching them from the graph again.
     */
    private var injected = false

    /** Sets the injected fields from the app's graph on the first attach, as Hilt's generated base does. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the generated component is any type other than
            // FragmentComponentImpl.
            val graph = (FragmentComponentManager(this).generatedComponent() as FragmentComponentImpl).singletonComponent
            subAuthClient = graph.subauthClientProvider.get()
            platformsSubauthClient = graph.subAuthFacade.get()
            applicationScope = graph.applicationScope.get()
            eventTrackerUserGenerator = graph.eventTrackerUserGenerator.get()
            remoteConfig = graph.remoteConfigProvider.get() as FeatureFlags
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in a field initializer because it needs the injected fields, and
        // onAttach always runs before onCreate.
        eventSender =
            PaywallEventSender(
                this,
                platformsSubauthClient,
                eventTrackerUserGenerator, applicationScope
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentPaywallBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subauth event sender's job was cancelled here; that sender (SubauthEventSenderImpl) is
        // left out of this build (left-out/tracking.txt), so no such job runs.
        // Once cleared, setVisible and onResult skip their analytics events.
        eventSender = null
    }

    override fun onDestroyView() {
        (view?.findViewById<RecyclerView>(R.id.paywall_list)
            ?.adapter as? PaywallAdapter)
            ?.listener = DefaultPaywallAdapterCallback()
        super.onDestroyView()
    }

    override fun onViewCreated(
        root: View,
        savedInstanceState: Bundle?,
    ) {
        val container = root.requireViewById<RecyclerView>(R.id.paywall_list)
        // The safe cast gives null when the layout has no LinearLayoutManager, and that null is
        // passed on to PlpScrollListener unchanged.
        val layoutManager = container.layoutManager as? LinearLayoutManager

        // The flag is read once per view creation and controls two things: it switches the status
        // bar to dark icons, and it passes false as the adapter's first argument.
        val openAccessEnabled = remoteConfig.isEnabled("android_open_access")
        if (openAccessEnabled) {
            WindowInsetsControllerCompat(requireActivity().window, requireView())
                .isAppearanceLightStatusBars = true
        }

        val adapter = PaywallAdapter(!openAccessEnabled, requireContext()).apply {
            listener = this@PaywallFragment
        }
        container.adapter = adapter
        container.setHasFixedSize(true)
        container.addItemDecoration(
            PaywallSpacingDecoration(
                requireContext(),
            ),
        )
        container.addOnScrollListener(
            PlpScrollListener(
                this,
                layoutManager
            )
        )

        // repeatOnLifecycle cancels the block when the fragment drops below RESUMED and starts it
        // again on the next resume, so both collectors run only while the fragment is resumed.
        lifecycleScope.launchNamed("PaywallFragment.resumed") {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // launchIn starts the banner collection as a child coroutine; with a plain
                // collect, the progress collection below would not start until bannerFlow
                // completed.
                viewModel.bannerFlow.onEach { paywallItems ->
                    view?.let {
                        val recyclerView = it.requireViewById<RecyclerView>(R.id.paywall_list)
                        val paywallAdapter = recyclerView.adapter as PaywallAdapter
                        // The list is copied so that in-place edits from updateLoginState change
                        // the adapter's copy and not the list the flow emitted.
                        paywallAdapter.items = ArrayList(paywallItems)
                        paywallAdapter.notifyDataSetChanged()

                        val bannerTextView = it.requireViewById<TextView>(R.id.paywall_sale_banner_textview)
                        // The banner text comes from the view model at the time of each emission,
                        // not from the emitted items; text that is empty or only whitespace hides
                        // the banner.
                        if (viewModel.bannerText.isNotBlank()) {
                            bannerTextView.visibility = View.VISIBLE
                            bannerTextView.text =
                                Html.fromHtml(viewModel.bannerText, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            bannerTextView.visibility = View.GONE
                        }
                    }
                }.launchIn(this)

                // This collect suspends for as long as progress keeps emitting, which keeps the
                // resumed block open until the lifecycle cancels it.
                viewModel.progress.collect(
                    PaywallProgressCollector(
                        this@PaywallFragment,
                        this,
                        root
                    )
                )
            }
        }
        ((viewModel.subauthClient as CookingSubauthClientImpl).subAuthFacade as CompositeSubauthClient)
            .userState
            .filterIsInstance<PurchaseState>()
            .onEach { purchaseState ->
                when (purchaseState) {
                    is PurchaseSuccess -> {
                        // Only PurchaseState values get here because filterIsInstance drops all
                        // other user states, and any subtype other than these three passes through
                        // the when without action. The session refresh runs in the view model's
                        // own scope, so it is not cancelled with this fragment.
                        viewModel.submitAction(PurchaseCompletedAction)
                        viewModel.scope.launchNamed("PaywallViewModel.refreshSessionInfo") {
                            viewModel.refreshSessionInfo()
                        }
                    }

                    is PurchaseVerifyError -> {
                        // The dialog cannot be cancelled, so the user has to press OK to dismiss
                        // it.
                        showErrorDialog(
                            getString(R.string.purchase_verify_error_message),
                        )
                    }

                    is PurchaseGenericError -> {
                        showErrorDialog(
                            getString(R.string.purchase_generic_error_message),
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The event is labelled "login" for both directions. setVisible(true) launches logout and
     * setVisible(false) launches login.
     */
    override fun setVisible(isVisible: Boolean) {
        eventSender?.let { sender ->
            (sender.eventTracker as PaywallEventTracker).channel.send(
                EventType.Interaction(),
                Mappable(
                    "module" to AnalyticsElement(name = "cooking plp", label = "login"),
                ),
            )
        }
        if (isVisible) {
            viewModel.scope.launchNamed("PaywallViewModel.logout") {
                viewModel.logout()
            }
        } else {
            // The context is taken here, on the caller's thread, because requireContext would
            // throw if the coroutine read it after the fragment had detached.
            val context = requireContext()
            viewModel.scope.launchNamed("PaywallViewModel.login") {
                viewModel.login(context)
            }
        }
    }

    override fun onResult(
        purchasable: Purchasable,
        from: PurchaseResult,
    ) {
        // The analytics label comes from the PurchaseResult that triggered the purchase.
        eventSender?.let { sender ->
            (sender.eventTracker as PaywallEventTracker).channel.send(
                EventType.Interaction(),
                Mappable(
                    "module" to AnalyticsElement(name = "cooking plp", label = from.label),
                ),
            )
        }
        // The activity is captured before launching because the purchase flow needs it.
        // viewModelScope lives until the view model is cleared, so the purchase outlives this
        // fragment's view.
        val activity = requireActivity()
        viewModel.viewModelScope.launchNamed("PaywallViewModel.purchase") {
            viewModel.purchase(purchasable, activity)
        }
    }

    override fun onDismissed() {
        // The context property is nullable, so this is built from whatever context the fragment
        // holds when the callback fires.
        val intent =
            Intent(
                context,
                DevSettingsActivity::class.java,
            )
        startActivity(intent)
    }

    // Refreshes the login row of the paywall list for the given user.
    fun updateLoginState(user: CookingAppUser) {
        // Does nothing when there is no view, no PaywallAdapter, or no login row.
        view?.let { fragmentRoot ->
            (fragmentRoot
                .findViewById<RecyclerView>(R.id.paywall_list)
                ?.adapter as? PaywallAdapter)
                ?.let { adapter ->
                    // Find the index of the paywall_login item and update it
                    if (adapter.items.isNotEmpty()) {
                        // Only the first PaywallLoginItem is updated, and indexOfFirst returns -1
                        // when the list has none.
                        adapter.items.indexOfFirst { it is PaywallLoginItem }
                            .let { idx ->
                                if (idx > -1) {
                                    // copy changes only isLoggedIn and keeps every other field of
                                    // the row.
                                    adapter.items[idx] =
                                        (adapter.items[idx] as PaywallLoginItem)
                                            .copy(
                                                isLoggedIn = user.isLoggedIn(),
                                            )
                                    // A null payload makes the adapter fully rebind that single
                                    // row.
                                    adapter.notifyItemChanged(idx, null)
                                }
                            }
                    }
                }
        }
    }

    /**
     * With setCancelable(false), neither back nor a tap outside dismisses the dialog; only the OK
     * button does.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_btn_ok, OkClickListener())
            .create()
            .show()
    }
}
