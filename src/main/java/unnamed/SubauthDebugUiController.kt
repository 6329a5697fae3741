/*
 * Wires the sign-in UI dependencies into a LoginScope and a SubauthComponent, then serves as the
 * intent factory and debug-override API backed by the resulting user UI manager. Construction
 * publishes the component through a companion property shared by all instances, pulls the UI
 * manager from it, and restores the custom login override from saved preferences. The override
 * setters write either fields on the UI manager or a global on CustomLoginWithNYTSProvider, and
 * createIntent delegates to the manager.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.android.subauth.core.network.config.NetworkConfig
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.cooking.R
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.providers.CustomLoginWithNYTSProvider

class SubauthDebugUiController(
    accountRepository: AccountRepository,
    purchaseTracker: PurchaseTracker,
    purchaseRepository: SubauthRepository,
    purchaseResolver: PurchaseResolver,
    context: Context,
    clientNytUser: NYTUser,
    listenerManager: SubauthListenerManager,
    userManager: SubauthUserManager,
    networkConfig: NetworkConfig,
    purchaseManager: SubauthPurchaseManager,
    directiveOverrider: PurrDirectiveOverrider
) : SubauthIntentFactory, SubauthUserUIDebugAPI {

    companion object {
        /**
         * Each construction sets this, so the latest controller's component wins; reading it
         * before any controller is built throws UninitializedPropertyAccessException.
         */
        lateinit var subauthComponent: SubauthComponent
    }

    val userUIManager: SubauthUserUIManager

    init {
        LoginScope(
            accountRepository = accountRepository,
            purchaseTracker = purchaseTracker,
            purchaseRepo = purchaseRepository,
            purchaseResolver = purchaseResolver,
            context = context,
            clientNytUser = clientNytUser,
            listenerManager = listenerManager,
            userManager = userManager,
            networkConfig = networkConfig,
            purchaseManager = purchaseManager,
            directiveOverrider = directiveOverrider,
        ).also {
            subauthComponent = SubauthComponent(it)
        }
        // This must follow the component assignment above, because the providers are read from
        // that shared property.
        userUIManager = subauthComponent.userUiManagerProvider.get()
        val analytics = subauthComponent.analyticsProvider.get()

        // A missing preference yields null, which matches no string resource, so it falls through
        // to NO_OVERRIDE, as does any unrecognised saved value.
        CustomLoginWithNYTSProvider.loginOverride = context.getDefaultSharedPreferences()
            .getString(context.getString(R.string.subauth_custom_nyts_login_override_key), null)
            .let {
                when (it) {
                    context.getString(R.string.subauth_custom_nyts_login_success) -> OverrideCustomLoginWithNYTS.SUCCESS
                    context.getString(R.string.subauth_custom_nyts_login_success_with_delay) -> OverrideCustomLoginWithNYTS.SUCCESS_WITH_DELAY
                    context.getString(R.string.subauth_custom_nyts_login_failure) -> OverrideCustomLoginWithNYTS.FAILURE
                    context.getString(R.string.subauth_custom_nyts_login_failure_with_delay) -> OverrideCustomLoginWithNYTS.FAILURE_WITH_DELAY
                    else -> OverrideCustomLoginWithNYTS.NO_OVERRIDE
                }
            }
    }

    override fun setErrorStateOverride(lireErrorStateOverride: LIREErrorStateOverride) {
        userUIManager.lireErrorStateOverride = lireErrorStateOverride
    }

    /**
     * Delegates to the UI manager and suspends for as long as the manager does.
     */
    override suspend fun createIntent(context: Context, params: SubauthUiParams): Intent = userUIManager.createIntent(
        context,
        params
    )

    override fun setCustomLoginOverride(overrideCustomLoginWithNYTS: OverrideCustomLoginWithNYTS) {
        // Only the in-memory global is updated and the saved preference is left unchanged, so a
        // later construction restores the stored value instead.
        CustomLoginWithNYTSProvider.loginOverride = overrideCustomLoginWithNYTS
    }

    /**
     * Like the error-state override, this lives on the UI manager and not in preferences.
     */
    override fun setDeleteAccountStatusOverride(deleteAccountStatusOverride: DeleteAccountStatusOverride) {
        userUIManager.deleteAccountStatusOverride = deleteAccountStatusOverride
    }
}
