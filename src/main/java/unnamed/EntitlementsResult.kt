/*
 * States of an entitlements request: idle, loading, an error with an optional message and a
 * connectivity flag, or success with entitlement details keyed by string.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlementDetail

sealed class EntitlementsResult {
    object Idle : EntitlementsResult()

    object Loading : EntitlementsResult()

    data class Error(
        val errorMessage: String? = null,
        val isNetworkConnectivityError: Boolean = false,
    ) : EntitlementsResult()

    data class Success(
        val entitlements: Map<String, NYTEntitlementDetail>,
    ) : EntitlementsResult()
}
