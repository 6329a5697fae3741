/*
 * Mirrors a remotely supplied pill into DataStore preferences as JSON and keeps an in-memory copy
 * of it, while passing in-app update calls through to another InAppUpdateRepo. Collecting
 * poisonPillRepoFlow is what writes or clears the stored pill. getPill answers from memory first
 * and only then decodes the stored JSON. isPillPassedDismissedDays combines that pill with the
 * update info to decide whether the dismissal period is over.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PoisonPillRepoImpl(
    private val dataStore: DataStore<Preferences>,
    private val inAppUpdateRepo: InAppUpdateRepo,
    private val adapter: JsonAdapter<Pill>,
    config: PoisonPillConfig,
) : PoisonPillRepo, InAppUpdateRepo {
    companion object {
        val PILL_KEY = stringPreferencesKey("PILL_KEY")
        val DISMISSES_KEY = intPreferencesKey("PILL_DISMISSES_KEY")
    }

    /**
     * The flow is cold, so nothing is stored or removed until it is collected. Each emission
     * replaces the previous state, and the memory copy is set only after the DataStore edit has
     * finished.
     */
    override val poisonPillRepoFlow = config.getPill().onEach {
        if (it == null) {
            Timber.tag("PoisonPill")
            Timber.i("Pill is null. Removing.")
            removePill()
            storedPill = null
        } else {
            Timber.tag("PoisonPill")
            Timber.i("Storing pill in data store")
            storePill(it)
            storedPill = it
        }
    }

    /**
     * A null pill clears the saved JSON and the dismiss count together, so a later pill never
     * inherits an old count.
     */
    private suspend fun removePill() {
        dataStore.edit { prefs ->
            prefs.remove(PILL_KEY)
            prefs.remove(DISMISSES_KEY)
        }
    }

    /**
     * Null here means either no pill or not loaded yet, so getPill then falls back to the
     * DataStore.
     */
    private var storedPill: Pill? = null

    private suspend fun storePill(pill: Pill) {
        dataStore.edit {
            // If serialization fails, the error is logged and the edit makes no change, so any
            // earlier JSON stays stored even though the caller still caches the new pill.
            try {
                val newPill: String = adapter.toJson(pill)
                it[PILL_KEY] = newPill
            } catch (e: Exception) {
                Timber.tag("PoisonPill")
                Timber.e(e, "Exception storing poison pill")
            }
        }
    }

    override suspend fun getInAppUpdateInfo(): InAppUpdateInfo? =
        inAppUpdateRepo.getInAppUpdateInfo()

    override suspend fun getPill(): Pill? {
        // A cached pill is returned without reading the DataStore.
        storedPill?.let { return it }

        Timber.tag("PoisonPill")
        Timber.d("Get Pill from data store")
        // first() reads one current snapshot. If the key is absent, storedPill stays null and null
        // is returned.
        dataStore.data.first()[PILL_KEY]?.let { pillJson ->
            try {
                Timber.tag("PoisonPill")
                Timber.i("Source Pill $pillJson")
                storedPill = adapter.fromJson(pillJson)
            } catch (e: Exception) {
                Timber.tag("PoisonPill")
                Timber.e(e, "Exception getting poison pill")
                // A decode failure leaves the cache empty, so the next call reads and tries again.
                storedPill = null
            }
        }

        return storedPill
    }

    override suspend fun isPillPassedDismissedDays(): Boolean {
        val pill = getPill()
        val inAppUpdateInfo = inAppUpdateRepo.getInAppUpdateInfo()
        if (pill != null && inAppUpdateInfo != null) {
            // Example: dismissibleForDays 7 with clientStalenessDays 7 gives true, and with 6
            // gives false. A missing pill or missing update info always gives false.
            if (pill.dismissibleForDays <= inAppUpdateInfo.clientStalenessDays) {
                return true
            }
        }
        return false
    }

    override suspend fun storeInAppUpdateInfo(info: InAppUpdateInfo) {
        inAppUpdateRepo.storeInAppUpdateInfo(info = info)
    }
}
