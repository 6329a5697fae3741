package com.peltador.cooking.common.models

/**
 * Not logged in, with a subscription on the device.
 */
data class CookingAppAnonymousSubscriber(override val subscriptionInfo: SubscriptionInfo) :
  CookingAppSubscribedUser
