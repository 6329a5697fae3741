/*
 * Builds intents that open the account-delete and login activities, and can start the login
 * activity and wait for its result. Both builders shape the params the same way: first overrides
 * from the settings repository and directive overrider, then values from stored preferences, then
 * debug overrides held by this object. The debug setters only store values, so they affect intents
 * built after they run. openLoginFlow ties the login activity to loadingState, suspending until
 * that flow yields a result.
 */
package com.peltador.subauth.ui

import android.content.Context
import android.content.Intent
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.android.subauth.core.purchase.SubauthLoginLinkingAPIImpl
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.providers.CustomLoginWithNYTSProvider
import com.peltador.subauth.ui.utils.SubauthUiUtils
import kotlinx.coroutines.flow.first
import unnamed.ConfigState
import unnamed.GoogleSsoLoginHelper
import unnamed.LoginFlowResult
import unnamed.SettingsRepository
import unnamed.SharedPreferencesFactory
import unnamed.SharedResultFlow
import unnamed.SubauthUserUIApi
import unnamed.SubauthUserUIDebugApi

class SubauthUserUIManager(
    ti: ConfigState,
    private val userRepository: GoogleSsoLoginHelper,
    loginLinkingApi: SubauthLoginLinkingAPIImpl,
    private val settingsRepository: SettingsRepository,
    private val purrDirectiveOverrider: PurrDirectiveOverrider,
    private val loadingState: SharedResultFlow,
    private val eventLauncher: SharedResultFlow,
    private val flowLauncher: SharedResultFlow,
    private val resultLauncher: SharedResultFlow
) : SubauthUserUIApi, SubauthUserUIDebugApi {
    /**
     * Both debug overrides start as NoOverride and are copied into the params of each intent built
     * afterward.
     */
    private var lireErrorStateOverride: LIREErrorStateOverride = LIREErrorStateOverride.NoOverride
    private var deleteAccountStatusOverride: DeleteAccountStatusOverride =
        DeleteAccountStatusOverride.NoOverride

    override fun setCustomLoginOverride(overrideSetting: OverrideCustomLoginWithNYTS) {
        // This writes to the shared provider, not to this instance, so it reaches every reader of
        // that provider.
        CustomLoginWithNYTSProvider.overrideSetting = overrideSetting
    }

    override fun setLireErrorStateOverride(lireErrorStateOverride: LIREErrorStateOverride) {
        this.lireErrorStateOverride = lireErrorStateOverride
    }

    override fun setDeleteAccountStatusOverride(deleteAccountStatusOverride: DeleteAccountStatusOverride) {
        this.deleteAccountStatusOverride = deleteAccountStatusOverride
    }

    override suspend fun getOpenAccountDeleteFlowIntent(
        context: Context,
        params: SubauthUiParams
    ): Intent {
        val sharedPreferences = SharedPreferencesFactory.create(context)
        // Overrides are applied first, and the preference step then works on the overridden
        // params.
        var subauthUiParams = SubauthUiUtils.applyOverrides(
            params,
            settingsRepository,
            purrDirectiveOverrider
        )
        subauthUiParams = SubauthUiUtils.applyPreferences(
            subauthUiParams,
            context,
            sharedPreferences
        )
        // Only the delete-status override is copied here; the LIRE error override goes only to the
        // login flow.
        val modUiParams =
            subauthUiParams.copy(
                deleteAccountStatusOverride = deleteAccountStatusOverride
            )
        val result = Intent(context, AccountDeleteActivity::class.java)
        // Both intents carry their params under this same extra key.
        result.putExtra("subauth_ui_params", modUiParams)
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context, such as
        // the application context.
        result.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return result
    }

    suspend fun getOpenLoginFlowIntent(context: Context, params: SubauthUiParams): Intent {
        val sharedPreferences = SharedPreferencesFactory.create(context)
        var subauthUiParams = SubauthUiUtils.applyOverrides(
            params,
            settingsRepository,
            purrDirectiveOverrider
        )
        subauthUiParams = SubauthUiUtils.applyPreferences(
            subauthUiParams,
            context,
            sharedPreferences
        )
        // The login flow always gets shouldRestartApp set to false, whatever the caller passed,
        // plus both debug overrides.
        val modUiParams =
            subauthUiParams.copy(
                shouldRestartApp = false,
                lireErrorStateOverride = lireErrorStateOverride,
                deleteAccountStatusOverride = deleteAccountStatusOverride
            )
        val result = Intent(context, SubauthLoginActivity::class.java)
        result.putExtra("subauth_ui_params", modUiParams)
        result.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return result
    }

    suspend fun openLoginFlow(context: Context, params: SubauthUiParams): LoginFlowResult {
        val loginIntent = getOpenLoginFlowIntent(context, params)
        // loadingState is reset both before the activity starts and after the value is read, and
        // the result is the first value it yields in between.
        loadingState.reset()
        context.startActivity(loginIntent)
        // first() suspends until a value arrives; a value that is not a LoginFlowResult throws
        // ClassCastException.
        val result = loadingState.first() as LoginFlowResult
        loadingState.reset()
        return result
    }
}
