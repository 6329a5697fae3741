package com.peltador.cooking.common.models

/**
 * Logged in with a subscription.
 */
data class CookingAppRegisteredSubscriber(
  override val subscriptionInfo: SubscriptionInfo,
  override val regiInfo: RegiInfo,
) : CookingAppRegiUser, CookingAppSubscribedUser
