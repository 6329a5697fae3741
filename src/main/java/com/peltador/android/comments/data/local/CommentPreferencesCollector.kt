/*
 * Turns each stored preferences snapshot into a CommenterPreferences value and forwards it to the
 * wrapped collector, one emission per snapshot.
 */
package com.peltador.android.comments.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CommenterPreferences
import unnamed.CommenterPreferencesKeys

class CommentPreferencesCollector(
    private val upstream: FlowCollector<CommenterPreferences>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing name or location key becomes an empty string. The initial, isAnonymous and
        // hasReachedMaxCharacters values are fixed constants and are not read from storage.
        val name = value[CommenterPreferencesKeys.NAME] ?: ""
        val location =
            value[CommenterPreferencesKeys.LOCATION] ?: ""

        upstream.emit(
            CommenterPreferences(
                name = name,
                location = location,
                initial = "",
                isAnonymous = true,
                hasReachedMaxCharacters = false,
            ),
        )
    }
}
