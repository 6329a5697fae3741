/*
 * Adapts a Subauth setup object to the EntitlementClient interface by forwarding each call to one
 * of three things reached through setupClient: the cookie provider, the auth client from its
 * component, or the user object. Each is cast to a concrete implementation class, so a setup
 * object that returns a different implementation makes the call throw ClassCastException. The
 * class keeps no state of its own, and every property getter fetches again on each read. The login
 * UI is reached through deps.delegate instead.
 */
package com.peltador.cooking.integrations.subauth

import android.content.Context
import com.peltador.android.subauth.core.api.listeners.LogoutSource
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.AuthClient
import com.peltador.android.subauth.core.auth.cookies.CookieProviderImpl
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.subauth.ui.models.SubauthUiParams
import unnamed.AuthEvent
import unnamed.Collectable
import unnamed.ConfigState
import unnamed.EntitlementClient
import unnamed.FlowAdapter
import unnamed.IndexedFlowAdapter
import unnamed.LoginFallback
import unnamed.LoginSuccess
import unnamed.PurchaseContext
import unnamed.RegistryHandle
import unnamed.SubauthDebugController

class SubauthUserClientImpl(
  private val setupClient: Subauth,
  private val deps: SubauthDebugController,
) : EntitlementClient {

  /**
   * Hands the raw string to the cookie provider unchanged.
   */
  override suspend fun storeCookie(s: String) {
    (setupClient.cookieProvider() as CookieProviderImpl).storeCookie(s)
  }

  /**
   * This is only a type test: any PurchaseContext that is an AuthEvent counts.
   */
  override fun isAuthEvent(bw: PurchaseContext) = bw is AuthEvent

  override fun authStatus(): RegistryHandle {
    // Returns a single snapshot of the current status, while authStatusFlow gives the ongoing
    // stream from the same source.
    return (setupClient.component.authClientProvider.get() as AuthClient).authStatusSource.current()
  }

  override val isRegisteredUser: Boolean
    get() = (setupClient.nytUser() as NYTUserImpl).userState.isRegistered
  override val userName: String
    get() = (setupClient.nytUser() as NYTUserImpl).userName()
  override val givenName: String
    get() = (setupClient.nytUser() as NYTUserImpl).userState.userInfo.givenName()

    override suspend fun refreshCookies(): Any {
    return (setupClient.cookieProvider() as CookieProviderImpl).refreshCookies()
  }

  override suspend fun syncCookies(): Any {
    return (setupClient.cookieProvider() as CookieProviderImpl).syncCookies()
  }

    override suspend fun logout() {
        (setupClient.component.authClientProvider.get() as AuthClient).logout(LogoutSource.USER_LOGOUT)
  }

  /**
   * The subscriber id is taken from the user's email.
   */
  override val subscriberId: String?
    get() = (setupClient.nytUser() as NYTUserImpl).email()

  override val cookieValue: String?
    get() = (setupClient.cookieProvider() as CookieProviderImpl).cookieValue()

  override val authStatusFlow: Collectable
    get() = (setupClient.component.authClientProvider.get() as AuthClient).authStatusSource.flow()

  override val subscriptionStateFlow: Collectable
    get() = IndexedFlowAdapter((setupClient.component.authClientProvider.get() as AuthClient).subscriptionState, 7)

  override suspend fun openLoginFlow(
    context: Context,
    allowRegister: Boolean,
    regiInterface: RegiInterface,
    source: String,
  ): Any? {
    // Suspends until the login UI returns. The create-account option is hidden exactly when
    // allowRegister is false.
    val result = deps.delegate.show(
      context,
      SubauthUiParams(hideCreateAccount = !allowRegister, regiInterface = regiInterface)
    )
    // Only a LoginSuccess is unwrapped to its value; any other result becomes a LoginFallback with
    // the credentials login method.
    return if (result is LoginSuccess) result.value else LoginFallback(method = LoginMethod.LoginCredentials)
  }

  /**
   * Returns the user object without a cast, unlike the other members that read from it.
   */
  override fun nytUser(): ConfigState = setupClient.nytUser()

  override fun userStateFlow(): Collectable {
    // Wraps the user state flow in a new FlowAdapter on each call.
    return FlowAdapter((setupClient.nytUser() as NYTUserImpl).userStateFlow)
  }

  /**
   * Writes straight to the cookie store under a fixed cookie name, instead of going through the
   * provider's storeCookie as storeCookie above does.
   */
  override suspend fun setPurrCookie(s: String) {
    (setupClient.cookieProvider() as CookieProviderImpl).cookieStore.setCookie("nyt-purr", s)
  }
}
