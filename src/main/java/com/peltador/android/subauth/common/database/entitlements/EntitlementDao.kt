/*
 * Stores entitlement names per clientKey in the entitlements table through Room, with one-shot
 * suspend reads, Flow streams over the table, and deletes by client or for all rows. The two
 * @Transaction methods build on these queries: refreshEntitlementsForClient swaps a client's rows
 * for a new set, while addEntitlementSetForClient either appends, or merges with stored rows minus
 * "_TE_" and rewrites them.
 */
package com.peltador.android.subauth.common.database.entitlements

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
internal interface EntitlementDao {
    @Query("SELECT * FROM entitlements WHERE clientKey = :clientKey")
    suspend fun getEntitlementsForClient(clientKey: String): List<Entitlement>

    /**
     * Rows that conflict with stored ones replace them rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntitlements(entitlementSet: Set<Entitlement>)

    @Transaction
    suspend fun addEntitlementSetForClient(
        clientKey: String,
        entitlements: Set<String>,
        filterOutTempEntitlements: Boolean
    ) {
        // When filtering, the client's stored entitlements are kept alongside the new ones,
        // except for the temporary "_TE_" marker.
        val entitlementSet = entitlements.map { entitlement ->
            Entitlement(name = entitlement, clientKey = clientKey)
        }.toMutableSet()
        // Without filtering, stored rows, "_TE_" included, stay in place and the new rows are only
        // added.
        if (!filterOutTempEntitlements) {
            insertEntitlements(entitlementSet)
            return
        }
        val currentEntitlements: List<Entitlement> = getEntitlementsForClient(clientKey = clientKey)
        // Example: stored A and _TE_ with new B gives the set B and A.
        entitlementSet.addAll(currentEntitlements.filter { it.name != "_TE_" }.toSet())

        // Deleting first is what removes the stored "_TE_" row, which an insert alone would not.
        deleteEntitlementsForClient(clientKey)
        insertEntitlements(entitlementSet)
    }

    @Transaction
    suspend fun refreshEntitlementsForClient(clientKey: String, entitlements: Set<String>) {
        // An empty set leaves the client with no rows.
        deleteEntitlementsForClient(clientKey)
        val entitlementSet =
            entitlements.map { Entitlement(name = it, clientKey = clientKey) }.toSet()
        insertEntitlements(entitlementSet)
    }

    @Query("DELETE FROM entitlements WHERE clientKey = :clientKey")
    suspend fun deleteEntitlementsForClient(clientKey: String)

    @Query("DELETE FROM entitlements")
    suspend fun clearAllEntitlements()

    @Query("SELECT * FROM entitlements")
    suspend fun getAllEntitlements(): List<Entitlement>

    @Query("SELECT * FROM entitlements")
    fun observeAllEntitlements(): Flow<List<Entitlement>>

    @Query("SELECT * FROM entitlements WHERE clientKey = :clientKey")
    fun observeEntitlementsForClient(clientKey: String): Flow<List<Entitlement>>
}
