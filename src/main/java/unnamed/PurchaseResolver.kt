/*
 * Three suspending lookups that each map an access flag, a purchase link source or a login state
 * to a nullable enum value.
 */
package unnamed

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource

interface PurchaseResolver {
    suspend fun resolveAccessStatus(hasAccess: Boolean): Enum<*>?
    suspend fun resolvePurchaseLink(url: PurchaseLinkSource): Enum<*>?
    suspend fun resolveLoginStatus(isLoggedIn: Boolean): Enum<*>?
}
