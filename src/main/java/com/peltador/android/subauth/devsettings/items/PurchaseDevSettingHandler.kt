/*
 * Turns a dev-setting option, picked by its display label, into a mock override on the purchase
 * client and then stores the selection through a suspend helper. Each instance is fixed to one
 * kind when it is built. Kinds 0 to 4 read a setting name from extra, and kind 5 reads a scope. In
 * kinds 0 to 3, a label with no match sets the override to null. Every kind casts the client to
 * PurchaseEventSource, so another client type throws ClassCastException.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import com.peltador.android.subauth.core.purchase.PurchaseEventSource
import unnamed.AccessStatus
import unnamed.MockPurchaseAlreadyPurchased
import unnamed.MockPurchaseBlocked
import unnamed.MockPurchaseInvalidReceipt
import unnamed.MockPurchasePlayStoreDown
import unnamed.MockPurchaseReauthRequired
import unnamed.MockPurchaseServerError
import unnamed.MockPurchaseSuccess
import unnamed.MockPurchaseUnknownError
import unnamed.MockVerifyInvalidReceipt
import unnamed.MockVerifyMockSuccess
import unnamed.MockVerifyServerError
import unnamed.MockVerifySuccess
import unnamed.PreferenceStore
import unnamed.ProductLookupResult
import unnamed.ProductStatus
import unnamed.PurchaseClient
import unnamed.PurchaseOutcome
import unnamed.PurchaseResult
import unnamed.VerifyOutcome
import unnamed.WorkScope
import unnamed.applyProductValidationMock
import unnamed.createPurchasesOverride
import unnamed.launchJob
import unnamed.runSuspending

/**
 * Applies a purchase dev-setting selection. [kind] picks the override to update; [extra] holds
 * the setting name for kinds 0 to 4 and the scope to launch in for the remaining kind.
 */
class PurchaseDevSettingHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val purchaseManager: PurchaseClient,
    @JvmField val devSettingsStore: PreferenceStore,
    @JvmField val extra: Any,
) : (Context, PurchaseResult) -> Unit {
    /**
     * Callers pass the kind themselves. Passing any kind outside 0 to 4 sends the call to the else
     * branch, whose cast of a String extra to WorkScope throws.
     */
    constructor(
        purchaseManager: PurchaseClient,
        devSettingsStore: PreferenceStore,
        settingName: String,
        kind: Int,
    ) : this(kind, purchaseManager, devSettingsStore, settingName)

    /**
     * This constructor always uses kind 5, the else branch of invoke, which is the only kind that
     * reads extra as a scope.
     */
    constructor(
        devSettingsScope: WorkScope,
        devSettingsStore: PreferenceStore,
        purchaseManager: PurchaseClient,
    ) : this(5, purchaseManager, devSettingsStore, devSettingsScope)

    /**
     * Each branch sets its override before it stores the choice, and it stores the choice whether
     * or not the label matched.
     */
    override fun invoke(context: Context, config: PurchaseResult) {
        when (kind) {
            0 -> {
                val settingName = extra as String
                // Labels must match exactly, including case. For example, "Connection Error" gives
                // CONNECTION_ERROR, and "connection error" gives null.
                val accessStatus =
                    when (config.label) {
                        "All Access Subscription" -> AccessStatus.ALL_ACCESS
                        "No Purchases (Empty)" -> AccessStatus.EMPTY
                        "Connection Error" -> AccessStatus.CONNECTION_ERROR
                        else -> null
                    }
                val source = purchaseManager as PurchaseEventSource
                // A null status clears the override. Otherwise the override is built from the
                // status and the mock purchases derived from the client's productConfig.
                source.purchasesOverride =
                    accessStatus?.let {
                        createPurchasesOverride(it, PurchaseEventSource.mockPurchasesFor(source.productConfig))
                    }
                runSuspending { purchaseDevSettings2(devSettingsStore, settingName, config) }
            }
            1 -> {
                val settingName = extra as String
                // A matched outcome picks a mock verify object, and that object's response becomes
                // the override. A null outcome clears the override.
                val verifyOutcome =
                    when (config.label) {
                        "Mock Success (Creates Temp Entitlement)" -> VerifyOutcome.MOCK_SUCCESS
                        "Success (All Access Entitlements)" -> VerifyOutcome.SUCCESS
                        "InvalidReceipt" -> VerifyOutcome.INVALID_RECEIPT
                        "ServerError" -> VerifyOutcome.SERVER_ERROR
                        else -> null
                    }
                (purchaseManager as PurchaseEventSource).verifyPurchaseOverride =
                    verifyOutcome
                        ?.let {
                            // This when lists every VerifyOutcome value, so it needs no else
                            // branch.
                            when (it) {
                                VerifyOutcome.INVALID_RECEIPT -> MockVerifyInvalidReceipt
                                VerifyOutcome.SERVER_ERROR -> MockVerifyServerError
                                VerifyOutcome.MOCK_SUCCESS -> MockVerifyMockSuccess
                                VerifyOutcome.SUCCESS -> MockVerifySuccess
                            }
                        }?.response
                runSuspending { purchaseDevSettings3(devSettingsStore, settingName, config) }
            }
            2 -> {
                val settingName = extra as String
                // The label is kept because this kind stores only the label, not the whole config
                // as the other kinds do.
                val label = config.label
                val purchaseOutcome =
                    when (label) {
                        "Success" -> PurchaseOutcome.SUCCESS
                        "Invalid Receipt Error" -> PurchaseOutcome.INVALID_RECEIPT
                        "Already Purchased Item Error" -> PurchaseOutcome.ALREADY_PURCHASED
                        "Blocked By Exiting Error" -> PurchaseOutcome.BLOCKED
                        "Reauth Required Error" -> PurchaseOutcome.REAUTH_REQUIRED
                        "Google Play Store Down Error" -> PurchaseOutcome.PLAY_STORE_DOWN
                        "Server Error" -> PurchaseOutcome.SERVER_ERROR
                        "Unknown / Unhandled Error" -> PurchaseOutcome.UNKNOWN
                        else -> null
                    }
                (purchaseManager as PurchaseEventSource).purchaseResultOverride =
                    purchaseOutcome
                        ?.let {
                            // Each purchase outcome maps to one mock, and toResult on that mock
                            // becomes the purchase result override.
                            when (it) {
                                PurchaseOutcome.ALREADY_PURCHASED -> MockPurchaseAlreadyPurchased
                                PurchaseOutcome.BLOCKED -> MockPurchaseBlocked
                                PurchaseOutcome.INVALID_RECEIPT -> MockPurchaseInvalidReceipt
                                PurchaseOutcome.PLAY_STORE_DOWN -> MockPurchasePlayStoreDown
                                PurchaseOutcome.REAUTH_REQUIRED -> MockPurchaseReauthRequired
                                PurchaseOutcome.SERVER_ERROR -> MockPurchaseServerError
                                PurchaseOutcome.SUCCESS -> MockPurchaseSuccess
                                PurchaseOutcome.UNKNOWN -> MockPurchaseUnknownError
                            }
                        }?.toResult()
                runSuspending { purchaseDevSettings4(devSettingsStore, settingName, label) }
            }
            3 -> {
                val settingName = extra as String
                // Only "Product Not found" sets a lookup override. Every other label clears it.
                val lookupResult =
                    when (config.label) {
                        "Product Not found" -> ProductLookupResult.NOT_FOUND
                        else -> null
                    }
                (purchaseManager as PurchaseEventSource).productLookupOverride = lookupResult?.response
                runSuspending { purchaseDevSettings8(devSettingsStore, settingName, config) }
            }
            4 -> {
                val settingName = extra as String
                val productStatus =
                    when (config.label) {
                        "Redeemed" -> ProductStatus.REDEEMED
                        "Has Active Free Month" -> ProductStatus.ACTIVE_FREE_MONTH
                        "Has Active Entitlements" -> ProductStatus.ACTIVE_ENTITLEMENTS
                        "Previously Redeemed" -> ProductStatus.PREVIOUSLY_REDEEMED
                        "Server Error" -> ProductStatus.SERVER_ERROR
                        else -> null
                    }
                // This cast fails for a client that is not a PurchaseEventSource, even though its
                // result is not used here.
                purchaseManager as PurchaseEventSource
                // Unlike kinds 0 to 3, an unmatched label calls nothing here, so no reset is made.
                if (productStatus != null) {
                    applyProductValidationMock(productStatus)
                }
                runSuspending { purchaseDevSettings9(devSettingsStore, settingName, config) }
            }
            else -> {
                // The selection is stored before the job is launched in the given scope. invoke
                // returns without waiting for that job.
                val devSettingsScope = extra as WorkScope
                runSuspending { purchaseDevSettings7(devSettingsStore, config) }
                devSettingsScope.launchJob { purchaseDevSettings7Launch(purchaseManager) }
            }
        }
    }
}
