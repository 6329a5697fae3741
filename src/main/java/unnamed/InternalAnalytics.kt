package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The paywall banner's progress in this session; null until a banner reports it. */
class InternalAnalytics {
    val paywallBannerProgress = MutableStateFlow<PaywallBannerProgress?>(null)
}

/** Whether the user who saw the paywall banner has registered since. */
data class PaywallBannerProgress(val registered: Boolean)
