/*
 * Records a new current id on the owner's client service, with optional session details. A feature
 * flag chooses where it goes: either the ClientService fields, checked against the worker thread,
 * or the persisted ScreenState, updated under its lock.
 */
package unnamed;

public final class SessionIdUpdater implements Runnable {
    public final ClientOwner owner;
    public final String name;
    public final String id;
    public final String origin;
    public final long timestamp;

    public SessionIdUpdater(ClientOwner clientOwner, String name, String id, String origin, long timestamp) {
        this.owner = clientOwner;
        this.name = name;
        this.id = id;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ((FeatureFlags) com.google.android.gms.internal.measurement.e1.c.a.a()).getClass();
        // The flag is read with a null argument. When it is true the update goes to the
        // ClientService fields, and when it is false it goes to ScreenState.
        boolean enabled = this.owner.service.getConfig().isEnabled(null, FeatureFlagDefs.sessionFlag);
        String name = this.name;
        if (enabled) {
            // A null name means an id-only update. The id is applied only if none is set yet or it
            // is unchanged, and currentSession is then cleared.
            if (name == null) {
                ClientService clientService = this.owner.service;
                String str = this.id;
                clientService.getWorker().checkOnWorkerThread();
                String current = clientService.currentId;
                // For example, a current id of "a" and a new id of "b" return without any change,
                // while a current id of null or "b" sets "b".
                if (current != null && !current.equals(str)) {
                    return;
                }
                clientService.currentId = str;
                clientService.currentSession = null;
                return;
            }
            String origin = this.origin;
            long timestamp = this.timestamp;
            // With a name present, a SessionInfo is built from the timestamp, origin and name, and
            // both the id and the session overwrite whatever was set before.
            SessionInfo sessionInfo = new SessionInfo(timestamp, origin, name);
            ClientService clientService2 = this.owner.service;
            String str2 = this.id;
            clientService2.getWorker().checkOnWorkerThread();
            String str3 = clientService2.currentId;
            if (str3 != null) {
                str3.equals(str2);
            }
            clientService2.currentId = str2;
            clientService2.currentSession = sessionInfo;
            return;
        }
        ClientOwner owner = this.owner;
        if (name == null) {
            ScreenState screenState = owner.service.persistence.screenState;
            ComponentChecks.checkRegistered(screenState);
            String str4 = this.id;
            screenState.ensureOnWorker();
            // The id-only rule is the same as on the flag-on path, with the read and the write
            // done together under the ScreenState monitor.
            synchronized (screenState) {
                String str5 = screenState.currentId;
                if (str5 == null || str5.equals(str4)) {
                    screenState.currentId = str4;
                }
            }
            return;
        }
        ScreenState screenState2 = owner.service.persistence.screenState;
        ComponentChecks.checkRegistered(screenState2);
        String str6 = this.id;
        screenState2.ensureOnWorker();
        synchronized (screenState2) {
            String str7 = screenState2.currentId;
            if (str7 != null) {
                str7.equals(str6);
            }
            // A named update overwrites the id unconditionally, and on this path the name, origin
            // and timestamp are not stored.
            screenState2.currentId = str6;
        }
    }
}
