package com.peltador.cooking.common.models

import unnamed.Logger

interface CookingAppUser {
  fun canViewContent(): Boolean = false
  fun isLoggedIn(): Boolean = false
  /**
   * True only for a logged-in user who cannot view content.
   */
  fun isRegisteredNoSubscription(): Boolean = isLoggedIn() && !canViewContent()

  companion object {
    fun create(subscriptionInfo: SubscriptionInfo?, regiInfo: RegiInfo?): CookingAppUser {
      // A non-null regiInfo is smart cast here, so the inner create call resolves to the RegiInfo
      // overload below rather than recursing.
      val user: CookingAppUser = when (regiInfo) {
        null -> when (subscriptionInfo) {
          null -> CookingAppAnonymousUser
          else -> CookingAppAnonymousSubscriber(subscriptionInfo)
        }
        else -> create(subscriptionInfo, regiInfo)
      }
      user.describe { Logger.debug(it) }
      return user
    }

    fun create(
      subscriptionInfo: SubscriptionInfo?,
      regiInfo: RegiInfo
    ): CookingAppRegiUser {
      val user: CookingAppRegiUser = when (subscriptionInfo) {
        null -> CookingAppRegisteredUser(regiInfo)
        else -> CookingAppRegisteredSubscriber(subscriptionInfo, regiInfo)
      }
      user.describe { Logger.debug(it) }
      return user
    }

    private fun CookingAppUser.describe(log: (String) -> Unit) {
      log("user is a ${this::class.java.simpleName}")
      // Logs each flag as name=value, joined with ", ", e.g. isLoggedIn=true,
      // isRegisteredNoSubscription=false, canViewContent=true.
      log(listOf(::isLoggedIn, ::isRegisteredNoSubscription, ::canViewContent)
        .map { it.name to it() }
        .joinToString {
          """${it.first}=${it.second}"""
        })
      if (this is CookingAppSubscribedUser) log("subscriptionInfo=${this.subscriptionInfo}")
      if (this is CookingAppRegiUser) log("regiInfo=${this.regiInfo}")
    }
  }
}

/**
 * Whether [user] gets past the access check: content access, or a registered user without a
 * subscription while open access is on and the account isn't excluded from it (a CKG subscriber).
 * A null user stays null.
 */
fun canRegiViewContent(user: CookingAppUser?, ckgSubscriber: Boolean, openAccess: Boolean): Boolean? =
  user?.let { it.canViewContent() || (!ckgSubscriber && openAccess && it.isRegisteredNoSubscription()) }
