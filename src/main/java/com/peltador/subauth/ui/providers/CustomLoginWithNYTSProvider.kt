/*
 * Answers a custom login action from a settable override, not from any real login. Each call of
 * execute invokes exactly one of the two callbacks, either at once or after a five-second
 * suspension. Every active override is logged under the SUBAUTH tag first.
 */
package com.peltador.subauth.ui.providers

import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS
import com.peltador.subauth.ui.login.SubauthLoginCallbackHandler
import com.peltador.subauth.ui.login.SubauthLoginCustomProviderHandler
import kotlinx.coroutines.delay
import unnamed.RuntimeLogger

// Custom provider for the CustomLoginWithNYTS action; the outcome follows the dev settings override
object CustomLoginWithNYTSProvider {

    /**
     * Held in the singleton and read on every call, so a change applies to the next execute. The
     * default goes straight to the success callback with false.
     */
    var overrideSetting: OverrideCustomLoginWithNYTS = OverrideCustomLoginWithNYTS.NO_OVERRIDE

    suspend fun execute(
        customActionType: String,
        successCallback: SubauthLoginCallbackHandler,
        failureCallback: SubauthLoginCustomProviderHandler
    ) {
        when (overrideSetting) {
            OverrideCustomLoginWithNYTS.NO_OVERRIDE -> successCallback(false)
            OverrideCustomLoginWithNYTS.FORCE_SUCCESS -> {
                val logger = RuntimeLogger.tree
                logger.tag("SUBAUTH")
                logger.log("Dev Settings Override: Force Success")
                successCallback(true)
            }
            OverrideCustomLoginWithNYTS.FORCE_SUCCESS_DELAY -> {
                val logger = RuntimeLogger.tree
                logger.tag("SUBAUTH")
                logger.log("Dev Settings Override: Force Success with delay")
                // Suspends for 5000 ms. If the calling coroutine is cancelled meanwhile, delay
                // throws and no callback runs.
                delay(5000)
                successCallback(true)
            }
            OverrideCustomLoginWithNYTS.FORCE_FAILURE -> {
                val logger = RuntimeLogger.tree
                logger.tag("SUBAUTH")
                logger.log("Dev Settings Override: Force Failure")
                // The immediate failure passes false as its second argument; the delayed failure
                // passes true.
                failureCallback("Dev Settings Override: Force Failure", false)
            }
            OverrideCustomLoginWithNYTS.FORCE_FAILURE_DELAY -> {
                val logger = RuntimeLogger.tree
                logger.tag("SUBAUTH")
                logger.log("Dev Settings Override: Force Failure with delay")
                delay(5000)
                failureCallback("Dev Settings Override: Force Failure after sec delay", true)
            }
        }
    }
}
