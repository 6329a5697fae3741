/*
 * Declares, with no body, the log-in, entitlement, store product and purchase-link calls; state is
 * read by collecting the three flows.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.purchase.PurchaseLinkResult
import com.peltador.android.subauth.core.purchase.PurchaseResult
import kotlinx.coroutines.flow.Flow

/**
 * Login, entitlement and purchase-link operations.
 */
interface SubauthLoginFlow {
    fun clear()

    /**
     * Unlike the two state properties, the flow's element type is left unknown.
     */
    fun getAuthState(): Flow<*>

    val userState: Flow<Any?>

    val subscriptionState: Flow<Any?>

    suspend fun getSkuDetails(skus: Iterable<String>, skuType: Int): LinkResult

    suspend fun launchRegiLogin(activity: FragmentActivity): Any?

    suspend fun linkNYTAccountToPurchase(
        context: Context,
        purchaseToken: String,
        regiInterface: RegiInterface,
        prevPid: String?,
        purchaseLinkSource: PurchaseLinkSource,
    ): PurchaseLinkResult

    suspend fun refreshEntitlements(): Any?

    suspend fun checkForceLink(activity: FragmentActivity)

    /**
     * The answer comes as a Result, which can carry a failure instead of a Boolean.
     */
    suspend fun isProductDetailsSupported(): Result<Boolean>

    /**
     * campaignCode may be null; the outcome comes back as a PurchaseResult.
     */
    suspend fun purchaseSku(activity: FragmentActivity, sku: String, campaignCode: String?, regiInterface: RegiInterface): PurchaseResult
}
