/*
 * Decodes each stored entry with the session store's mapper and passes the result on, forwarding
 * null for a missing entry.
 */
package com.peltador.android.eventtracker.session

import kotlinx.coroutines.flow.FlowCollector
import unnamed.StoredEntry

internal class SessionFlowMapper(
    private val upstream: FlowCollector<SessionData?>,
    private val sessionStore: SessionStore,
) : FlowCollector<StoredEntry?> {
    override suspend fun emit(value: StoredEntry?) {
        upstream.emit(value?.let(sessionStore.sessionMapper::decode))
    }
}
