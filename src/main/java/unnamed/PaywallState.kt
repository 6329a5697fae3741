/*
 * Immutable ShareSheetModel for the paywall: display flags, pricing text, an optional trigger and
 * an optional error.
 */
package unnamed

import com.peltador.cooking.activity.launchpad.PaywallTrigger

data class PaywallState(
    val showPaywall: Boolean,
    val isPostLogin: Boolean,
    val isFreeTrial: Boolean,
    val pricing: CharSequence,
    val trigger: PaywallTrigger?,
    val error: SubAuthError?
) : ShareSheetModel
