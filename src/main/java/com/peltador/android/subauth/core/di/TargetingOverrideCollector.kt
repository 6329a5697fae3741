/*
 * Adapts a Preferences flow into a flow of the string stored under the named key, emitting null
 * when that key is unset.
 */
package com.peltador.android.subauth.core.di

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import unnamed.stringPreferencesKey

private class TargetingOverrideCollector(
    private val upstream: FlowCollector<Any?>,
    private val key: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(value[stringPreferencesKey(key)])
    }
}
