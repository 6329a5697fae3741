/*
 * Wraps the current user's data in a NYTUser, answering sign-in, subscription and entitlement
 * questions from an EntitlementOverrideState and the UserData it holds. New data arrives through
 * updateUserData, which compares it with the held state before replacing it and notifies the
 * listener manager. Any login or entitlement change is published both on a replaying shared flow
 * and to launched listeners. The same call cancels and reschedules a coroutine timer that reports
 * when a provisional Google Play entitlement runs out. Anonymous users get an advertising ID kept
 * in SharedPreferences, so repeated calls return the same value.
 */
package com.peltador.android.subauth.core.nytuser

import android.content.SharedPreferences

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.client.SubscriptionLevel
import com.peltador.android.subauth.core.api.listeners.NYTUserUpdateSource
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import unnamed.AvatarIconFormatter
import unnamed.EntitlementOverrideState
import unnamed.IdGenerator
import unnamed.Logger5
import unnamed.UserDataFactory
import unnamed.UserDataOverrides

internal class NYTUserImpl(
    private val subscriptionProduct: UserSubscriptionProduct,
    originalUserData: UserDataOverrides,
    private val listenerManager: SubauthListenerManager,
    private val preferences: SharedPreferences
) : NYTUser {

    /**
     * Built from the product, its matching entitlement, a fresh UserDataFactory instance and the
     * overrides; userData, signedIn and the entitlement flags below are all read from it.
     */
    private val userState = EntitlementOverrideState(
        subscriptionProduct,
        subscriptionProduct.matchingEntitlement,
        UserDataFactory.create(),
        originalUserData
    )

    /**
     * Replay of one lets a new collector of observeState receive the most recent change type at
     * once.
     */
    private val stateChangeFlow = MutableSharedFlow<NYTUser.StateChangeType>(replay = 1)

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the one pending provisional-expiry timer; updateUserData cancels it before possibly
     * starting a new one.
     */
    private var provisionalExpirationJob: Job? = null

    override val userData: UserData
        get() = userState.userData

    override val subscriptionLevel: SubscriptionLevel
        get() {
            val signedIn = userState.signedIn
            val hasEntitlement = userState.hasActiveEntitlement
            val hasAccountAndLinkedSubscription = userState.hasLinkedActiveEntitlement
            // Branch order matters: the linked case must come first, since it also satisfies the
            // next branch. For example, signed in with an entitlement that is not linked gives
            // REGISTERED_SUBSCRIBED_UNLINKED.
            return when {
                signedIn && hasEntitlement && hasAccountAndLinkedSubscription -> SubscriptionLevel.REGISTERED_SUBSCRIBED_LINKED
                signedIn && hasEntitlement -> SubscriptionLevel.REGISTERED_SUBSCRIBED_UNLINKED
                signedIn && !hasEntitlement -> SubscriptionLevel.REGISTERED
                !signedIn && hasEntitlement -> SubscriptionLevel.ANONYMOUSLY_SUBSCRIBED
                else -> SubscriptionLevel.ANONYMOUS
            }
        }

    override val subscriptionName: String?
        get() = activeLinkedSubscription?.name

    override fun activeNYTEntitlements(): List<String> {
        // Returns only the raw string values of the active entitlements.
        return userData.getActiveEntitlements().map { it.rawValue }.toMutableList()
    }


    /**
     * Shared check behind the has* methods below, each of which passes one fixed entitlement.
     */
    fun hasEntitlement(entitlement: UserSubscriptionEntitlement): Boolean {
        return userData.hasActiveEntitlement(entitlement)
    }

    override fun hasRegiInGoodStanding(): Boolean {
        return hasEntitlement(UserSubscriptionEntitlement.REGI_BASIC)
    }

    override fun hasNewsSubscription(): Boolean {
        return hasEntitlement(UserSubscriptionEntitlement.NEWS)
    }

    override fun hasHomeDelivery(): Boolean {
        return hasEntitlement(UserSubscriptionEntitlement.HOME_DELIVERY)
    }

    override fun hasTimesInsider(): Boolean {
        return hasEntitlement(UserSubscriptionEntitlement.TIMES_INSIDER)
    }

    override fun hasDigitalSubscription(): Boolean {
        return hasEntitlement(UserSubscriptionEntitlement.NYTIMES_PREMIUM)
    }

    override fun hasBASubscription(): Boolean {
        return hasEntitlement(UserSubscriptionEntitlement.BA_BASIC)
    }

    /**
     * Reads the state's flag instead of asking userData for a specific entitlement.
     */
    override fun hasActiveSubscription() = userState.hasActiveEntitlement

    override fun observeState(): SharedFlow<NYTUser.StateChangeType> = stateChangeFlow.asSharedFlow()

    internal fun updateUserData(
        d: UserData,
        fromMegalodonCall: Boolean,
        source: NYTUserUpdateSource
    ) {

        // Identical data outside a Megalodon call only reports "unchanged"; state, flow and
        // provisional timer are all left as they are.
        if (d == userState.userData && !fromMegalodonCall) {
            listenerManager.onUserDataUnchanged()
        } else {
            Logger5.tag("SUBAUTH")
            Logger5.logMessage("Updating NYTUser with UserData: $d")


            val userLoginStateChanged = userState.signedIn != d.isSignedIn()

            // Compares sets of raw values, so order and duplicates are ignored: [NEWS, NEWS]
            // against [NEWS] counts as unchanged. A difference in either the linked entitlements
            // or the Google Play entitlements marks a change.
            val entitlementsChanged = userState.userData.getActiveLinkedEntitlements().map { it.rawValue }
                .toSet() != d.getActiveLinkedEntitlements().map { it.rawValue }.toSet() ||
                    userState.userData.getGooglePlayData().getEntitlements().map { it.rawValue }.toSet() !=
                    d.getGooglePlayData().getEntitlements().map { it.rawValue }.toSet()

            // True when the old data carried a provisional expiration date; it is used only if the
            // new data has no future date.
            val hasProvisionalEntitlementExpired = userState.userData.getGooglePlayData().getProvisionalExpirationDate() != null

            userState.originalUserData = d
            userState.update()

            // Called on every update that gets this far, even when no state change type results.
            listenerManager.onNYTUserUpdated(this, source)

            // Both changes together yield the combined type; if neither changed, nothing is
            // emitted.
            val type = when {
                userLoginStateChanged && entitlementsChanged ->
                    NYTUser.StateChangeType.LOGIN_STATUS_AND_ENTITLEMENTS_CHANGED
                userLoginStateChanged ->
                    NYTUser.StateChangeType.LOGIN_STATUS_CHANGED
                entitlementsChanged ->
                    NYTUser.StateChangeType.ENTITLEMENTS_CHANGED
                else -> null
            }

            if (type != null) {
                // tryEmit does not suspend, so it can be called from this non-suspending function.
                stateChangeFlow.tryEmit(type)
                listenerManager.launchListener { it.observeStateNYTUserChange(type, this@NYTUserImpl) }
            }

            // Dropping the old timer ensures that an earlier expiry date cannot fire after new
            // data arrives.
            provisionalExpirationJob?.cancel()
            provisionalExpirationJob = null
            val provisionalExpirationDate = userState.userData.getGooglePlayData().getProvisionalExpirationDate()
            val expirationDate = provisionalExpirationDate?.time

            // Only a date still in the future is scheduled. For example, a date 60000 ms ahead
            // makes the coroutine wait about 60000 ms; the current time is read again inside it,
            // so time spent launching is subtracted.
            if (expirationDate != null && System.currentTimeMillis() < expirationDate) {
                listenerManager.onProvisionalExpirationScheduled(provisionalExpirationDate)
                provisionalExpirationJob = scope.launch {
                    // waits until the provisional entitlement runs out
                    delay(expirationDate - System.currentTimeMillis())
                    listenerManager.onProvisionalEntitlementExpired()
                }
            } else if (hasProvisionalEntitlementExpired)
                listenerManager.onProvisionalEntitlementExpired()
        }
    }

    override fun getSwordFish(): String? {
        // A null avatar icon stays null; otherwise it is passed through AvatarIconFormatter.
        return userData.gamesAvatarIcon()?.let { s -> AvatarIconFormatter.format(s) }
    }

    override fun getName(): String? {
        return userData.name()
    }

    override fun getAdvertisingId(): String? {
        // Signed-in users get the ID from their data; the stored anonymous ID is not consulted.
        if (userData.isSignedIn()) {
            return userData.advertisingId()
        }
        // On first use, a generated ID is lowercased and saved with an asynchronous apply. Later
        // calls read that saved value back.
        return preferences.getString("com.peltador.SubAuth.anonymousAdvertisingID", null) ?: IdGenerator.generate()
            .lowercase()
            .also { sfh ->
                preferences.edit().apply {
                    putString("com.peltador.SubAuth.anonymousAdvertisingID", sfh)
                }.apply()
            }
    }

    override val givenName: String?
        get() = userData.givenName()

    override val familyName: String?
        get() = userData.familyName()

    override val description: String?
        get() = userData.description()

    override val email: String
        get() = userData.email()

    override val regiId: String?
        get() = userData.regiId()

    override val displayName: String
        get() = userData.displayName()

    override val subscriberStartDate: Date?
        get() = activeLinkedSubscription?.startDate

    override val username: String?
        get() = userData.username()

    override val gamesUsername: String?
        get() = userData.gamesUsername()

    override val emailVerified: Boolean
        get() = userData.isEmailVerified()

    /**
     * Resolved against this instance's subscription product; subscriptionName and
     * subscriberStartDate both read from it.
     */
    override val activeLinkedSubscription: UserSubscription?
        get() = userData.activeLinkedSubscription(subscriptionProduct)

    override val isSignedIn: Boolean
        get() = userState.signedIn

    override val experimentationId: String?
        get() = userData.experimentationId()
}
