package com.peltador.cooking.navigation.fragments

import unnamed.DefaultEntitlements
import unnamed.SupportEmailHelper
import unnamed.SupportEmailSource

internal suspend fun BrowseFragment.openEmail(supportEmailHelper: SupportEmailHelper) {
    val context = requireHostActivity()
    val fcmToken = fcmTokenStringProvider.fetchToken()
    // Fails early when the session id provider was never injected; its value is not sent.
    rumSessionIdProvider
    // Entitlements are always DefaultEntitlements and rumSessionId always null, whatever the user;
    // the source marks the email as sent from Browse.
    supportEmailHelper.sendSupportEmail(
        context = context,
        subscriptionEntitlements = DefaultEntitlements,
        fcmToken = fcmToken,
        source = SupportEmailSource.BROWSE,
        rumSessionId = null
    )
}
