package unnamed

import com.peltador.cooking.activity.launchpad.PaywallTrigger

/** Actions that PaywallViewModel.processAction handles. */
sealed interface PaywallAction

/** Shows the paywall for [trigger] (none where the recipe screen's cook mode banner opens it). */
data class ShowPaywallAction(val trigger: PaywallTrigger?) : PaywallAction

/** Hides the paywall. */
data object ResetAction : PaywallAction

/** Sets whether the user has just logged in. */
data class PostLoginAction(val isPostLogin: Boolean) : PaywallAction

/** Marks the banner progress registered (after login only). */
data object BannerAction : PaywallAction

/** A purchase made from the paywall went through. */
data object PurchaseCompletedAction : PaywallAction
