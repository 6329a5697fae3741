/*
 * Registers conversion listeners for the entries in listeners while the current session's level is
 * at least 3. onSessionChanged swaps the session atomically. When no session was set before, it
 * registers listeners and starts the listening job. Otherwise it registers every listener if the
 * session is eligible, or flags them all for unregistration if it is not. registeredListeners
 * keeps each listener's conversion registration to a single call.
 */
package com.peltador.cooking.integrations.analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.e;

import unnamed.BackgroundDispatcher;
import unnamed.BroadcastReceiverProvider;
import unnamed.ChannelFactory;
import unnamed.ComposeCompat;
import unnamed.ContentHelper;
import unnamed.ConversionCallbacks;
import unnamed.CoroutineUtils;
import unnamed.EventQueue;
import unnamed.ScopeHandle;
import unnamed.SessionState;

public final class AnalyticsManager {
    public final CopyOnWriteArrayList<BroadcastReceiverProvider> listeners = new CopyOnWriteArrayList<>();
    public final ScopeHandle scope = ContentHelper.createScope(e.c(ComposeCompat.newJob(), BackgroundDispatcher.instance));
    public final EventQueue events = ChannelFactory.create(20, 6, null);
    public final AtomicReference<SessionState> session = new AtomicReference<>();
    public final LinkedHashMap<BroadcastReceiverProvider, Boolean> registeredListeners = new LinkedHashMap<>();

    public final void onSessionChanged(SessionState newSession) {
        // getAndSet swaps atomically, so two concurrent calls each see a distinct previous
        // session.
        SessionState old = this.session.getAndSet(newSession);
        // This branch runs on the first call and after any call that stored null, and it launches
        // the listening job again each time.
        if (old == null) {
            for (BroadcastReceiverProvider listener : this.listeners) {
                this.registerListener(listener);
            }

            CoroutineUtils.launchJob(this.scope, null, null, new AnalyticsManager$startListening$1(this, null), 3);
            return;
        }

        // Eligibility ignores the listener, so this list holds either all listeners or none.
        // Example: at level 3 every listener is registered; at level 2 the list stays empty and
        // the next pass flags them all.
        ArrayList<BroadcastReceiverProvider> eligible = new ArrayList<>();
        for (BroadcastReceiverProvider listener : this.listeners) {
            if (this.isEligible(listener)) {
                eligible.add(listener);
            }
        }

        for (BroadcastReceiverProvider listener : eligible) {
            this.registerListener(listener);
        }

        ArrayList<BroadcastReceiverProvider> ineligible = new ArrayList<>();
        for (BroadcastReceiverProvider listener : this.listeners) {
            if (!this.isEligible(listener)) {
                ineligible.add(listener);
            }
        }

        for (BroadcastReceiverProvider listener : ineligible) {
            // registerListener clears this flag again if a later session is eligible.
            listener.unregisterAfterProcessed = true;
        }
    }

    // Eligibility depends only on the current session's level, not on the listener.
    public final boolean isEligible(BroadcastReceiverProvider listener) {
        SessionState sess = this.session.get();
        // A null session, stored by onSessionChanged(null), makes no listener eligible.
        return sess != null && sess.level >= 3;
    }

    public final void registerListener(BroadcastReceiverProvider listener) {
        if (this.isEligible(listener)) {
            listener.unregisterAfterProcessed = false;
            // Entries are never removed here, so a listener that was flagged and later becomes
            // eligible again is not registered a second time.
            if (!this.registeredListeners.containsKey(listener)) {
                listener.appsFlyer.registerConversionListener(listener.context, ConversionCallbacks.DEFAULT);
                this.registeredListeners.put(listener, Boolean.TRUE);
            }

        }
    }
}
