/*
 * Asks the remote age-signals service for a result on behalf of the manager. doWork sends the
 * manager's package name with a bundle holding version code 3, and passes a callback stub that is
 * given callback2. If the binder call itself throws, the request is logged and callback2 fails
 * with code -100. In onError, errors of one internal type become code -5 before reaching the base
 * handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.playcore_age_signals.zzp;
import com.google.android.play.agesignals.AgeSignalsException;
import com.google.android.play.agesignals.AgeSignalsRequest;

public final class AgeSignalsTask extends CallbackRunnable3 {
    public final AgeSignalsRequest request;
    public final TaskCompleter callback2;
    public final AgeSignalsManager manager;

    /**
     * The fields are assigned after super(update) runs.
     */
    public AgeSignalsTask(AgeSignalsManager manager, TaskCompleter update, TaskCompleter callback2, AgeSignalsRequest request) {
        super(update);
        this.callback2 = callback2;
        this.request = request;
        this.manager = manager;
    }

    @Override
    public final void onError(Exception error) {
        // Only this one exception type is remapped; every other error reaches the base handler
        // unchanged.
        if (error instanceof zzp) {
            super.onError(new AgeSignalsException(-5));
        } else {
            super.onError(error);
        }
    }

    @Override
    public final void doWork() {
        TaskCompleter store = callback2;
        try {
            AgeSignalsManager manager = this.manager;
            AgeSignalsService service = manager.serviceProvider.service;
            String packageName = manager.packageName.getPackageName();
            Bundle bundle = new Bundle();
            bundle.putInt("playcore.version.code", 3);
            service.requestAgeSignals(packageName, bundle, new AgeSignalsCallbackStub(manager, store));
        } catch (RemoteException e) {
            PlayLogger logger = AgeSignalsManager.LOGGER;
            Object[] args = {this.request};
            logger.getClass();
            // The message is formatted only when error-level logging, priority 6, is enabled for
            // the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.prefix, "checkAgeSignals(%s)", args), e);
            }
            // Uses the try form, so a store that something else has already completed keeps its
            // first outcome.
            store.trySetException(new AgeSignalsException(-100));
        }
    }
}
