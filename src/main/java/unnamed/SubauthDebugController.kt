/*
 * Sets up the subauth UI for debug use. It builds a SubauthUiComponent from the given
 * dependencies, keeps the component's user-UI manager as the delegate, and applies a custom-login
 * override saved in default shared preferences. The component is stored in the companion, so it is
 * shared across the process and replaced by each new controller. The override setters write either
 * to the delegate or to the static provider setting, and showSubauth asks the delegate for the
 * login-flow intent.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.auth.AuthClient
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.android.subauth.core.network.config.SubauthNetworkConfig
import com.peltador.android.subauth.core.purchase.PurchaseEventSource
import com.peltador.android.subauth.core.purchase.SubauthLoginLinkingAPIImpl
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.cooking.R
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.providers.CustomLoginWithNYTSProvider

class SubauthDebugController(
    hostDependency: SubauthUiHostDependency,
    stateDependency: SubauthUiStateDependency,
    storeDependency: SubauthUiStoreDependency,
    trackingDependency: SubauthUiTrackingDependency,
    context: Context,
    listenerManager: SubauthListenerManager,
    authClient: AuthClient,
    networkConfig: SubauthNetworkConfig,
    loginLinkingApi: SubauthLoginLinkingAPIImpl,
    purchaseEventSource: PurchaseEventSource,
    purrDirectiveOverrider: PurrDirectiveOverrider,
) : SubauthUiLauncher,
    SubauthUiDebugOverrides {
    val delegate: SubauthUserUIManager

    init {

        val components = SubauthUiDependencies(
            hostDependency,
            stateDependency,
            storeDependency,
            trackingDependency,
            context,
            listenerManager,
            authClient,
            networkConfig,
            loginLinkingApi,
            purchaseEventSource,
            purrDirectiveOverrider
        )

        // component must be assigned before the next line reads its provider.
        component = SubauthUiComponent(components)
        delegate = component.userUiManagerProvider.get()
        val runner = component.analyticsProvider.get()

        // The saved text must exactly match one of the string resources below, and a missing key
        // reads as null.
        val keyPref = DefaultSharedPreferences.of(context)
        val customLoginOverride = keyPref.getString(context.getString(R.string.subauth_custom_nyts_login_override_key), null)

        // Example: with nothing saved, null matches no branch, so NO_OVERRIDE is set and any
        // override set earlier in the process is cleared.
        CustomLoginWithNYTSProvider.overrideSetting =
            when (customLoginOverride) {
                context.getString(R.string.subauth_custom_nyts_login_success) -> OverrideCustomLoginWithNYTS.SUCCESS
                context.getString(R.string.subauth_custom_nyts_login_success_with_delay) -> OverrideCustomLoginWithNYTS.SUCCESS_WITH_DELAY
                context.getString(R.string.subauth_custom_nyts_login_failure) -> OverrideCustomLoginWithNYTS.FAILURE
                context.getString(R.string.subauth_custom_nyts_login_failure_with_delay) -> OverrideCustomLoginWithNYTS.FAILURE_WITH_DELAY
                else -> OverrideCustomLoginWithNYTS.NO_OVERRIDE
            }
    }

    override fun setCustomLoginOverride(setting: OverrideCustomLoginWithNYTS) {
        // Changes only the in-memory static setting and not preferences, so constructing another
        // controller rereads the saved value and replaces it.
        CustomLoginWithNYTSProvider.overrideSetting = setting
    }

    override fun setLireErrorStateOverride(errorState: LIREErrorStateOverride) {
        // This override and the delete-account override are stored on the delegate rather than on
        // the static provider.
        delegate.lireErrorStateOverride = errorState
    }

    override fun setDeleteAccountStatusOverride(status: DeleteAccountStatusOverride) {
        delegate.deleteAccountStatusOverride = status
    }

    /**
     * Returns the intent without starting it, and the Context passed here, not the constructor's,
     * goes to the delegate.
     */
    override suspend fun showSubauth(
        context: Context,
        params: SubauthUiParams,
    ): Intent = delegate.getOpenLoginFlowIntent(context, params)

    companion object {
        // Every init overwrites it, and because it is lateinit, reading it before the first
        // controller exists throws UninitializedPropertyAccessException.
        lateinit var component: SubauthUiComponent
    }
}
