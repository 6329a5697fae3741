package com.peltador.cooking.common.models

/**
 * A user with subscription information: content is open when the subscription is active.
 */
interface CookingAppSubscribedUser : CookingAppUser {
  val subscriptionInfo: SubscriptionInfo

  override fun canViewContent(): Boolean = subscriptionInfo.hasSubscription
}
