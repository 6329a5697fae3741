/*
 * Copies entitlement, user and cookie data from a legacy preferences DataStore into the
 * entitlement, user and cookie databases. importLegacyEntitlements and importLegacyUser each make
 * the same three checks in order: a boolean marker key, then whether legacy keys exist, then
 * whether the target table is still empty. Each writes its marker on every path past the first
 * check that returns normally. Entitlement JSON is decoded by two Moshi adapters into maps whose
 * keys alone are inserted under a client key. Listeners sit in an immutable set that is swapped on
 * add or remove, and completeUserMigration notifies each of them.
 */
package com.peltador.android.subauth.common.features.importer

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.peltador.android.subauth.common.di.dataStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.CookieDatabaseProvider
import unnamed.DataStore
import unnamed.EntitlementDatabase
import unnamed.ImportResult
import unnamed.LegacyEntitlementsImporter
import unnamed.Log
import unnamed.MigrationNotifier
import unnamed.MigrationResult
import androidx.datastore.preferences.core.Preferences
import unnamed.PreferenceKey
import unnamed.UserCredentials
import unnamed.UserDatabaseProvider

/**
 * The legacy store defaults to context.dataStore, so a caller can pass another preferences
 * DataStore instead.
 */
class LegacyEntitlementsImporterImpl(
    private val entitlementDatabase: EntitlementDatabase,
    private val userDatabaseProvider: UserDatabaseProvider,
    private val cookieDatabaseProvider: CookieDatabaseProvider,
    context: Context,
    moshi: Moshi,
    private val legacyEntitlementsDataStore: DataStore<Preferences> = context.dataStore,
) : LegacyEntitlementsImporter {

    /**
     * Decodes the "ents_nyt" JSON into a loosely typed map; only its keys are later used.
     */
    private val legacyEntitlementAdapter =
        moshi.adapter<Map<String, Any>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
        )
    /**
     * Decodes the "ents_store" JSON, with each value typed as LegacyStoreFrontPurchaseResponse.
     */
    private val legacyStoreEntitlementAdapter =
        moshi.adapter<Map<String, LegacyStoreFrontPurchaseResponse>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                LegacyStoreFrontPurchaseResponse::class.java
            )
        )

    /**
     * Add and remove replace the whole set rather than mutating it, so a forEach in
     * completeUserMigration iterates the set as it was when that call began.
     */
    private var listeners = setOf<MigrationNotifier.Listener>()

    override suspend fun importLegacyEntitlements(): ImportResult {
        val entitlementsException = "SUBAUTH"

        // Only the marker's presence is checked, not its stored value.
        if (alreadyTransferred()) {
            Log.tag(entitlementsException).info("Entitlements have already been migrated")
            return ImportResult.AlreadyMigrated
        }

        if (!doOldEntitlementsExist()) {
            Log.tag(entitlementsException)
                .info("Entitlements from previous library do not exist. Skipping import")
            addAlreadyTransferredFlag()
            return ImportResult.NothingToImport
        }

        // hasPopulatedEntitlements is true while the table is empty, so this branch runs when rows
        // already exist.
        if (!hasPopulatedEntitlements(entitlementDatabase)) {
            Log.tag(entitlementsException).info("Entitlements table already populated")
            addAlreadyTransferredFlag()
            return ImportResult.AlreadyPopulated
        }

        // Both halves always run. convertPrefToMap turns a decode failure into null, so a bad JSON
        // value makes only its own half NothingToImport.
        val nytEntitlementsResult = importNytEntitlements()
        val storeEntitlementsResult = importStoreEntitlements()

        // The marker is written even when both halves import nothing, so unreadable legacy JSON is
        // not tried again on a later call.
        addAlreadyTransferredFlag()

        return when {
            nytEntitlementsResult is ImportResult.Imported && storeEntitlementsResult is ImportResult.Imported -> {
                // Keys from both halves are unioned, e.g. {"a"} plus {"b"} gives {"a", "b"}; a key
                // present in both appears once.
                ImportResult.Imported(nytEntitlementsResult.keys + storeEntitlementsResult.keys)
            }
            nytEntitlementsResult is ImportResult.Imported -> {
                nytEntitlementsResult
            }
            storeEntitlementsResult is ImportResult.Imported -> {
                storeEntitlementsResult
            }
            else -> {
                ImportResult.NothingToImport
            }
        }
    }

    override suspend fun importLegacyUser(): MigrationResult {
        val entitlementsException = "SUBAUTH"

        if (alreadyTransferredUser()) {
            Log.tag(entitlementsException).info("User has already been migrated")
            return MigrationResult.AlreadyMigrated
        }

        // Only one of "regiId" or "email" needs to be present for a legacy user to count as
        // existing.
        if (!doesOldUserExist()) {
            Log.tag(entitlementsException)
                .info("User from previous library do not exist. Skipping import")
            addAlreadyTransferredUserFlag()
            return MigrationResult.NoLegacyUser
        }

        // hasPopulatedUser is true while no user is stored, so this branch runs when a user
        // already exists.
        if (!hasPopulatedUser(userDatabaseProvider)) {
            Log.tag(entitlementsException).info("User table already populated")
            addAlreadyTransferredUserFlag()
            return MigrationResult.AlreadyPopulated
        }

        // The flag is set on both branches. A failed save throws before either, so it is attempted again.
        return when (val result: ImportResult = importUserEntitlements()) {
            is ImportResult.Imported -> {
                addAlreadyTransferredUserFlag()
                MigrationResult.Imported(result.keys)
            }
            else -> {
                addAlreadyTransferredUserFlag()
                MigrationResult.NoLegacyUser
            }
        }
    }

    override suspend fun completeUserMigration() {
        listeners.forEach { it.onMigrationCompleted() }
    }

    override fun removeListener(listener: MigrationNotifier.Listener) {
        listeners = listeners - listener
    }

    override fun addListener(listener: MigrationNotifier.Listener) {
        listeners = listeners + listener
    }

    /**
     * Reads the store's first snapshot three separate times, once per key. Any exception from the
     * reads or saves is logged and rethrown, so importLegacyUser never reaches its flag writes.
     */
    private suspend fun importUserEntitlements(): ImportResult {
        try {
            val regiId: String? =
                legacyEntitlementsDataStore.data.firstOrNull()?.get(PreferenceKey.stringKey("regiId"))
            val email: String? =
                legacyEntitlementsDataStore.data.firstOrNull()?.get(PreferenceKey.stringKey("email"))
            val nytS: String? =
                legacyEntitlementsDataStore.data.firstOrNull()?.get(PreferenceKey.stringKey("NYT-S"))

            // The user is saved only when both values exist. With a regiId but no email, nothing
            // is written to the user database, though the cookie may still be saved.
            if (regiId != null && email != null) {
                userDatabaseProvider.saveUser(UserCredentials(regiId, email))
            }
            if (nytS != null) {
                cookieDatabaseProvider.saveCookie("NYT-S", nytS)
            }
            // The result always lists all three key names, whichever of them were actually found
            // and saved.
            return ImportResult.Imported(setOf("regiId", "email", "NYT-S"))
        } catch (e: Exception) {
            Log.tag("SUBAUTH").error(e)
            throw e
        }

        return ImportResult.NothingToImport
    }

    private suspend fun importNytEntitlements(): ImportResult {
        val nytResponseMap: Map<String, Any>? = convertPrefToMap("ents_nyt", legacyEntitlementAdapter)
        return importEntitlements(nytResponseMap, "SubauthEnt")
    }

    private suspend fun importStoreEntitlements(): ImportResult {
        val storefrontResponseMap: Map<String, LegacyStoreFrontPurchaseResponse>? =
            convertPrefToMap("ents_store", legacyStoreEntitlementAdapter)
        return importEntitlements(storefrontResponseMap, "SubauthStoreEnt")
    }

    /**
     * Returns null when the flow emits nothing, the key is absent, or decoding throws. A JSON
     * literal null also yields null through fromJson.
     */
    private suspend fun <T> convertPrefToMap(
        prefKey: String,
        adapter: JsonAdapter<Map<String, T>>
    ): Map<String, T>? {
        try {
            val oldData = legacyEntitlementsDataStore.data.firstOrNull()
            val pref: String? = oldData?.get(PreferenceKey.stringKey(prefKey))
            return pref?.let { adapter.fromJson(it) }
        } catch (e: Exception) {
            Log.tag("SUBAUTH").error(e)
            return null
        }
    }

    /**
     * A null map yields NothingToImport. An empty map still calls insertEntitlements with an empty
     * key set and returns Imported with no keys, which the caller counts as an import.
     */
    private suspend fun <T> importEntitlements(
        entitlementMap: Map<String, T>?,
        entClientKey: String,
    ): ImportResult {
        if (entitlementMap == null) {
            return ImportResult.NothingToImport
        }

        val keys = entitlementMap.keys
        if (keys == null) {
            return ImportResult.NothingToImport
        }

        // The client key separates the two sources in the database: "SubauthEnt" for the first map
        // and "SubauthStoreEnt" for the store map.
        entitlementDatabase.insertEntitlements(entClientKey, keys)
        Log.tag("SUBAUTH").info("Imported $keys")
        return ImportResult.Imported(keys)
    }

    /**
     * DataStore.edit applies the change as one atomic read-modify-write and suspends until it is
     * persisted.
     */
    private suspend fun addAlreadyTransferredFlag() {
        legacyEntitlementsDataStore.edit {
            it[PreferenceKey.booleanKey("alreadyTransferred")] = true
        }
    }

    private suspend fun addAlreadyTransferredUserFlag() {
        legacyEntitlementsDataStore.edit {
            it[PreferenceKey.booleanKey("alreadyTransferredUser")] = true
        }
    }

    /**
     * If the flow completes without emitting, firstOrNull gives null and the check falls back to
     * false, meaning not yet transferred.
     */
    private suspend fun alreadyTransferred(): Boolean {
        return legacyEntitlementsDataStore.data.map {
            it.contains(PreferenceKey.booleanKey("alreadyTransferred"))
        }.firstOrNull() ?: false
    }

    private suspend fun alreadyTransferredUser(): Boolean {
        return legacyEntitlementsDataStore.data.map {
            it.contains(
                PreferenceKey.booleanKey("alreadyTransferredUser")
            )
        }.firstOrNull() ?: false
    }

    /**
     * True when either legacy entitlement key is present, even if its JSON later fails to decode.
     */
    private suspend fun doOldEntitlementsExist(): Boolean {
        return legacyEntitlementsDataStore.data.map {
            it.contains(
                PreferenceKey.stringKey("ents_nyt")
            ) || it.contains(PreferenceKey.stringKey("ents_store"))
        }.firstOrNull() ?: false
    }

    private suspend fun doesOldUserExist(): Boolean {
        return legacyEntitlementsDataStore.data.map {
            it.contains(
                PreferenceKey.stringKey("regiId")
            ) || it.contains(PreferenceKey.stringKey("email"))
        }.firstOrNull() ?: false
    }

    // True while the entitlements table is still empty
    private suspend fun hasPopulatedEntitlements(entitlementDatabase: EntitlementDatabase): Boolean =
        true == entitlementDatabase.getEntitlements().isEmpty()

    // True while no user has been stored yet
    private suspend fun hasPopulatedUser(userDatabaseProvider: UserDatabaseProvider): Boolean =
        true == (userDatabaseProvider.getUser() == null)
}
