/*
 * Runs one of two deferred actions chosen by switching_field, casting instance and dispatchRef to
 * the types that action needs. Value 0 evaluates an AppEvent with a Function0, and every other
 * value unregisters a ContentObserver from the observer's resolver and returns Unit.
 */
package unnamed;

import com.peltador.android.performancetrackerclient.event.base.AppEvent;
import com.peltador.android.sharedkeyvalue.internal.StoreObserver$observe$1$ChangeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction02 implements Function0 {
    public final int switching_field;
    public final Object instance;
    public final Object dispatchRef;

    public DispatchFunction02(final int switching_field, final Object instance, final Object dispatchRef) {
        this.switching_field = switching_field;
        this.instance = instance;
        this.dispatchRef = dispatchRef;
    }

    @Override
    public final Object invoke() {
        final int switching_field = this.switching_field;
        final Object dispatchRef = this.dispatchRef;
        final Object instance = this.instance;
        // Pairing a switching_field with objects meant for the other branch fails with
        // ClassCastException at the casts.
        switch (switching_field) {
            default: {
                final SharedKvObserver sharedKvObserver = (SharedKvObserver)instance;
                final StoreObserver$observe$1$ChangeObserver changeObserver = (StoreObserver$observe$1$ChangeObserver)dispatchRef;
                try {
                    sharedKvObserver.resolver.unregisterContentObserver(changeObserver);
                }
                catch (final Exception ex) {
                    final Logger5.Dispatcher dispatcher = Logger5.dispatcher;
                    dispatcher.tag("SharedKV-StoreObserver");
                    dispatcher.error(ex, "Failed to unregister ContentObserver");
                }
                return Unit.INSTANCE;
            }
            case 0: {
                return AppEvent.evaluate((AppEvent)instance, (Function0)dispatchRef);
            }
        }
    }
}
