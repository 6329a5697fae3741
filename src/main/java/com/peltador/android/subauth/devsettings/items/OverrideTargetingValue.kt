package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.SubauthUser

// Uses the stored override content when overriding is enabled and content is set,
// otherwise the user's own targeting data; "NONE" when neither is available.
internal suspend fun overrideTargetingValue(
    datastore: DataStore<Preferences>,
    overrideTargetingDataKey: String,
    subauthUser: SubauthUser,
    overrideTargetingDataContentKey: String
): String = datastore.data.map {
    // An absent flag reads as false; only the first emitted snapshot is used, so later changes are
    // not observed.
    val shouldOverrideTargeting =
        it[booleanPreferencesKey(overrideTargetingDataKey)] ?: false
    val targetingData = subauthUser.userInfo()?.targetingResult()?.getOrNull()
    if (shouldOverrideTargeting) {
        // If overriding is enabled but no content was ever set, the user's real targeting data is
        // used.
        it[stringPreferencesKey(overrideTargetingDataContentKey)]
            ?: targetingData
    } else {
        targetingData
    }
}.first() ?: "NONE"
