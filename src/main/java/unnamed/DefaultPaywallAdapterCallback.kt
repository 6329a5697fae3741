package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.Purchasable

/** The paywall list's callback while no screen listens: taps do nothing. */
class DefaultPaywallAdapterCallback : ScreenCallbacks {
    override fun onDismissed() {}

    override fun onResult(purchasable: Purchasable, purchaseResult: PurchaseResult) {}

    override fun setVisible(isVisible: Boolean) {}
}
