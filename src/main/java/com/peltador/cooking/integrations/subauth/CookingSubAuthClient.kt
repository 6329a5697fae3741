package com.peltador.cooking.integrations.subauth

import android.app.Activity
import com.peltador.cooking.common.models.CookingAppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The app's view of the subscription and login state. CookingSubauthClientImpl implements it over
 * the subauth session.
 */
interface CookingSubAuthClient {
    val userEvents: Flow<CookingAppUser>

    fun currentUser(): CookingAppUser

    /** The user whose access the screens check. */
    fun userStatus(): CookingAppUser

    fun hasActiveSubscription(): Boolean

    fun isCkgSubscriber(): Boolean

    fun getSubscriberType(): SubscriberType?

    /** Re-reads the entitlements when a screen comes back to the front. */
    fun refreshEntitlements(activity: Activity)

    suspend fun refreshSessionInfo(): CookingAppUser

    /** The session's cookies as the meter's Cookie header (MeterNetworkDataSource sends it). */
    suspend fun fetchToken(): String

    /** The user as [currentUser] gives it (the analytics attributes and the ad client read it under this name). */
    fun getCurrentUser(): CookingAppUser = currentUser()

    /** The session's entitlements (its scopes); the analytics attributes send them. */
    fun getEntitlements(): Set<String>?

    /** Whether the reader can still buy more access: any reader without the all-access bundle. */
    fun isUpgradeable(): Boolean

    /** The session's ad id (its nyt-a cookie), as the analytics attributes send it. */
    fun getNytAdId(): String?

    /** The session's cookies that are set, by name (the ad client sends them). */
    suspend fun getCookies(): Map<String, String>

    /** Sets the PURR cookie that the session sends with its requests. */
    suspend fun updatePurrCookie(value: String)

    /** Emits each time the user asks the subauth screens for a support email; a client without them never does. */
    fun supportEmailRequests(): Flow<Unit> = emptyFlow()

    /** A purchasable product of the paywall. */
    interface Purchasable {
        val sku: String

        /** The recurring price. */
        val fullPrice: Price

        /** The price of the introductory phase; null when the product has none. */
        val introductoryPrice: Price?

        /** The billing period, ISO-8601 ("P1M", "P1Y"). */
        val period: String

        /** How many periods the introductory phase lasts. */
        val periodCount: Int

        /** The free-trial period, ISO-8601 ("P7D"); blank when the product has no free trial. */
        fun freeTrialText(): String

        /** The introductory phase's billing period, ISO-8601; blank when there is none. */
        fun introUnit(): String
    }

    /** A price as the store formats it for the user's locale. */
    data class Price(val formatted: String?)

    sealed class UserException(message: String) : Exception(message) {
        object NotRegisteredException : UserException("user is not registered")
    }

    /**
     * The kinds of subscriber, in the order they are matched: the first whose scopes the user all
     * holds wins.
     */
    enum class SubscriberType(private vararg val scopeNames: String) {
        ALL_ACCESS_SUBSCRIBER("ALL_ACCESS", "CKG"),
        COOKING("CKG");

        fun scopes(): Set<String> = scopeNames.toSet()
    }
}
