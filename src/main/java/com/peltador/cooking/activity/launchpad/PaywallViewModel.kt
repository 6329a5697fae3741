/*
 * Drives a paywall screen. On creation it loads the paywall content and the free-trial flag from
 * the repository in two parallel coroutines. Actions routed through processAction change the
 * shared state flow: visibility, trigger, post-login flag and banner analytics. The initial load
 * and showPaywall both write the item list under one mutex, so rows built for a trigger are not
 * replaced by the generic content. Login, logout, session refresh and purchase go to the
 * repository's SubAuth client after casting it to concrete types.
 */
package com.peltador.cooking.activity.launchpad

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.Purchasable
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.recipe.LocalUserDataCleaner
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.BannerAction
import unnamed.InternalAnalytics
import unnamed.PaywallAction
import unnamed.PaywallState
import unnamed.PostLoginAction
import unnamed.PurchaseCompletedAction
import unnamed.ResetAction
import unnamed.ShowPaywallAction
import unnamed.SubAuthClient
import unnamed.SubAuthError
import unnamed.CompositeSubauthClient
import unnamed.launchNamed

class PaywallViewModel(val internalAnalytics: InternalAnalytics,
    val paywallRepository: FirebasePaywallRepository,
    val localUserDataCleaner: LocalUserDataCleaner,
    val applicationScope: CoroutineScope,
    val savedStateStore: SavedStateHandle,
    dispatcher: CoroutineDispatcher) :
    BaseViewModel<PaywallState, PaywallAction>(PaywallState(false, false, false, "", null, null), dispatcher) {
    /**
     * Backing list for bannerFlow; it is written only by the initial load and by showPaywall, and
     * both hold the mutex.
     */
    val items = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Makes the trigger check and the write to items one step, so a load and a showPaywall call
     * cannot interleave between them.
     */
    val mutex = Mutex()

    /** The paywall rows that PaywallFragment lists. */
    val bannerFlow: StateFlow<List<Any>> get() = items

    /** True once the paywall content has loaded. */
    val progress = MutableStateFlow(false)

    /**
     * Read from the repository on each access rather than cached, so it follows whatever client
     * the repository currently holds.
     */
    val subauthClient: SubAuthClient get() = paywallRepository.subAuth

    /** Work that outlives the paywall screen runs in the application's scope. */
    val scope: CoroutineScope get() = applicationScope

    /**
     * Content and title load independently; progress turns true only after the content write has
     * been done or skipped, so observers of progress see settled items.
     */
    init {
        viewModelScope.launchNamed("PaywallViewModel.init.loadContent") {
            val content = paywallRepository.getPaywallContent(null)
            // Items built for a trigger that was shown meanwhile are kept.
            mutex.withLock { if (stateFlow.value.trigger == null) items.value = content }
            progress.value = true
        }
        viewModelScope.launchNamed("PaywallViewModel.init.getPaywallTitle") {
            val isFreeTrial = paywallRepository.isFreeTrial()
            stateFlow.update { it.copy(isFreeTrial = isFreeTrial) }
        }
    }

    override suspend fun processAction(action: PaywallAction) {
        when (action) {
            is ShowPaywallAction -> showPaywall(action.trigger)
            ResetAction -> stateFlow.update { it.copy(showPaywall = false) }
            is PostLoginAction -> stateFlow.update { it.copy(isPostLogin = action.isPostLogin) }
            // The purchase went through, so the paywall is no longer shown.
            PurchaseCompletedAction -> stateFlow.update { it.copy(showPaywall = false) }
            // The banner only counts as registered after a login; a null progress value stays null
            // because of the safe-call copy.
            BannerAction -> {
                if (stateFlow.value.isPostLogin) {
                    viewModelScope.launch {
                        internalAnalytics.paywallBannerProgress.update { it?.copy(registered = true) }

                    }
                }
            }
        }
    }

    suspend fun refreshSessionInfo() = subauthClient.refreshSessionInfo()

    /**
     * These casts throw ClassCastException if the repository supplies a different SubAuthClient
     * implementation.
     */
    fun logout() = (subauthClient as CookingSubauthClientImpl).logout()

    suspend fun login(context: Context) = (subauthClient as CookingSubauthClientImpl).login(context)

    /** Runs the store purchase of [purchasable]; its outcome arrives through the session's purchase states. */
    suspend fun purchase(purchasable: Purchasable, activity: FragmentActivity) {
        ((subauthClient as CookingSubauthClientImpl).subAuthFacade as CompositeSubauthClient)
            .purchaseSku(activity, purchasable.sku, null, RegiInterface.RegiCooking)
    }

    override fun onError(e: Throwable) {
        // A throwable without a message becomes the text "null" through toString().
        stateFlow.update{ it.copy(error = SubAuthError(DomainErrorCodes.UNKNOWN, e.message.toString())) }
    }

    /**
     * Takes the first urgency message whose window contains the current epoch second, with both
     * ends inclusive. For example, a window of 100..200 matches at second 200. The value is an
     * empty string when the config, the list or a matching message is missing.
     */
    val bannerText: String get() = paywallRepository.getPaywallConfig()?.bannerUrgencyMessages?.let { messages ->
        messages.firstOrNull {
            val nowInUtc: Long = Instant.now().epochSecond
            nowInUtc in it.startTimeInterval..it.endTimeInterval
        }?.text
    } ?: ""

    /**
     * Items are rebuilt only when the trigger differs from the current one, cached content exists
     * and building returns non-null; otherwise the previous rows stay. The state is always marked
     * shown with the new trigger, even when that trigger is null.
     */
    suspend fun showPaywall(paywallTrigger: PaywallTrigger?) {
        mutex.withLock {
            if (paywallTrigger != stateFlow.value.trigger) {
                paywallRepository.lastContent?.let {
                    val paywallItems = paywallRepository.buildPaywallItems(it, paywallTrigger)
                    if (paywallItems != null) {
                        items.value = paywallItems
                    } }
            }

            stateFlow.update {
                it.copy(
                    showPaywall = true,
                    trigger = paywallTrigger
                )
            }
        }
    }
}
