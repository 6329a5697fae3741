/*
 * Returns the entitlements as the union of database-fetched and local ones, with duplicates
 * merged. The database provider must be assigned, directly or through the setter, before
 * refreshEntitlements runs, or the lateinit access throws.
 */
package com.peltador.android.subauth.entitlements.providers

import unnamed.EntitlementDatabaseProvider
import unnamed.EntitlementProvider

class EntitlementProviderImpl : EntitlementProvider {

    lateinit var entitlementDatabaseProvider: EntitlementDatabaseProvider

    override suspend fun refreshEntitlements(): Set<String> {
        val entitlements = entitlementDatabaseProvider.fetchEntitlements()
        val localEntitlements = entitlementDatabaseProvider.fetchLocalEntitlements()

        return entitlements + localEntitlements
    }

    fun setEntitlementDatabaseProviderChecked(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        this.entitlementDatabaseProvider = entitlementDatabaseProvider
    }
}
