/*
 * Bundles the objects and settings that the subauth setup reads through SubauthDependencyProvider.
 * These include app context and resources, the GraphQL environment, OkHttp interceptors and a
 * builder supplier, suspend suppliers for the agent id and do-not-track flag, and purr settings.
 * The cookie manager and SSO provider default to null, and the feature flags default to false.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager

import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import com.peltador.android.subauth.core.purr.network.Environment
import okhttp3.OkHttpClient

/**
 * As a data class, equality covers every constructor property, including the private application
 * and the function-typed suppliers.
 */
data class SubauthDependencyProviderImpl(
    private val application: Application,
    val applicationContext: Context,
    val resources: Resources,
    val graphQLEnvironment: Environment,
    val okhttpInterceptors: List<Interceptor>,
    val dataDomeKey: String?,
    val networkConfig: NetworkConfig,
    val samizdatOkHttpProvider: () -> OkHttpClient.Builder,
    val agentIdFunc: suspend () -> String,
    val doNotTrackFunc: suspend () -> Boolean,
    val lireClientId: String,
    val cookieManager: CookieManager? = null,
    val ssoProviderAPI: SsoProviderAPI? = null,
    override val isPurchasePollingDisabled: Boolean = false,
    val isTheAthletic: Boolean = false,
    val isAccountLinkingDisabled: Boolean = false,
    val isGoogleInAppMessagingEnabled: Boolean = false,
    val purrSourceName: String,
    val purrHeaderProvider: PurrHeaderProvider,
    val purrConfig: SubauthSetup.PurrConfig,
    val clientAppSubscriptionProduct: UserSubscriptionProduct,
) : SubauthDependencyProvider
