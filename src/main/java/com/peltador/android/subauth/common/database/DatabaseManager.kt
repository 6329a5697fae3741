/*
 * Stores entitlements, cookies, the user and SKU purchases by passing each call to the matching
 * DAO of a SubauthDatabase. Entitlements are grouped by a client key, and the fixed keys
 * "SubauthStoreEnt" and "SubauthEnt" keep store-purchase entitlements apart from linked ones.
 * Reads and observers turn entity lists into sets of entitlement keys on the default dispatcher.
 * Saving a cookie with a null value deletes that cookie, and saving purchases replaces all stored
 * purchases.
 */
package com.peltador.android.subauth.common.database

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.d
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.Cookie
import unnamed.CookieStore
import unnamed.DispatcherDefaults
import unnamed.EntitlementEntity
import unnamed.EntitlementStore
import unnamed.PurchaseStore
import unnamed.SkuPurchase
import unnamed.User
import unnamed.UserStore

internal class DatabaseManager(
    private val subauthDatabase: SubauthDatabase,
    private val defaultDispatcher: CoroutineDispatcher = DispatcherDefaults.defaultDispatcher(),
) : EntitlementStore, CookieStore, UserStore, PurchaseStore {

    override suspend fun addEntitlementSet(clientKey: String, entitlements: Set<String>, removeTempEntitlement: Boolean) {
        subauthDatabase.entitlementDao().addEntitlementSetForClient(clientKey, entitlements, removeTempEntitlement)
    }

    override suspend fun replaceEntitlements(clientKey: String, entitlements: Set<String>) {
        subauthDatabase.entitlementDao().refreshEntitlementsForClient(clientKey, entitlements)
    }

    /**
     * This key string must match the one used by getAllStorePurchaseEntitlements, or the observed
     * and fetched store entitlements would come from different groups.
     */
    override fun observeStoreEntitlements() = observeEntitlements("SubauthStoreEnt")

    override fun observeSubauthEntitlements(): Flow<Set<String>> = observeEntitlements("SubauthEnt")

    override suspend fun getAllStorePurchaseEntitlements(): Set<String> {
        return subauthDatabase.entitlementDao()
            .getEntitlementsForClient("SubauthStoreEnt")
            .mapToEntitlementKeyStringSet()
    }

    override suspend fun getAllNYTLinkedEntitlements(): Set<String> {
        return subauthDatabase.entitlementDao()
            .getEntitlementsForClient("SubauthEnt")
            .mapToEntitlementKeyStringSet()
    }

    override suspend fun getAllEntitlements(): Set<String> {
        return subauthDatabase.entitlementDao()
            .getAllEntitlements()
            .mapToEntitlementKeyStringSet()
    }

    override fun observeAllEntitlements() = subauthDatabase.entitlementDao()
        .observeAllEntitlements()
        .mapToEntitlementKeyFlow()

    override suspend fun clearAllEntitlements() {
        subauthDatabase.entitlementDao().clearAllEntitlements()
    }

    /**
     * Loads the full cookie list just to test whether it is empty.
     */
    override suspend fun hasCookies() = getCookies().isNotEmpty()

    override suspend fun saveCookie(cookieId: String, cookieValue: String?) {
        val dao = subauthDatabase.cookieDao()
        // A non-null value inserts the cookie; a null value takes the elvis branch and deletes any
        // cookie stored under cookieId.
        cookieValue?.let {
            val cookie = Cookie(cookieId, it)
            dao.insertCookie(cookie)
        } ?: dao.deleteCookie(cookieId)
    }

    override suspend fun getCookie(cookieId: String): Cookie? =
        subauthDatabase.cookieDao().getCookie(cookieId)

    override suspend fun getCookies() = subauthDatabase.cookieDao().getCookies()

    override fun observeCookies() = subauthDatabase.cookieDao().observeCookies()

    override suspend fun updateUser(user: User?) = subauthDatabase.userDao().updateUser(user)
    override suspend fun getUser() = subauthDatabase.userDao().getUser()
    override fun observeUser() = d.n(subauthDatabase.userDao().observeUser())
    /**
     * Clearing goes through the same updateUser call with null rather than a separate delete.
     */
    override suspend fun clearUser() = subauthDatabase.userDao().updateUser(null)

    override suspend fun savePurchases(skuPurchases: Set<SkuPurchase>) {
        with(subauthDatabase.skuPurchaseDao()) {
            // Deleting before inserting leaves the stored purchases equal to skuPurchases, so an
            // empty set leaves none stored.
            deleteAllSkuPurchases()
            insertSkuPurchases(skuPurchases)
        }
    }

    override suspend fun getSkuPurchase(sku: String): SkuPurchase? =
        subauthDatabase.skuPurchaseDao().getSkuPurchase(sku)

    override suspend fun saveSkuPurchase(skuPurchase: SkuPurchase, ignoreIfPresent: Boolean) =
        subauthDatabase.skuPurchaseDao().insertSkuPurchase(skuPurchase, ignoreIfPresent)

    fun observeEntitlements(clientKey: String) = subauthDatabase.entitlementDao()
        .observeEntitlementsForClient(clientKey)
        .mapToEntitlementKeyFlow()

    /**
     * Each list the DAO emits is converted again, so observers get a fresh key set on every
     * database change.
     */
    fun Flow<List<EntitlementEntity>>.mapToEntitlementKeyFlow() = map { it.mapToEntitlementKeyStringSet() }

    /**
     * Duplicate keys collapse, so entities with keys "a", "a" and "b" give {"a", "b"}; an empty
     * list gives an empty set.
     */
    suspend fun List<EntitlementEntity>.mapToEntitlementKeyStringSet() = withContext(defaultDispatcher) {
        map { it.key() }.toSet()
    }
}
