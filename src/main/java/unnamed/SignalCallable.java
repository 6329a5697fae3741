/*
 * Callable whose work depends on kind. Kind 0 wraps a held ad signal value, and kind 1 builds a
 * per-app-id signal from paid v1 and v2 data gated by flags. Any other kind runs a deferred action
 * and returns null. For kind 1, whether the source is available for the client picks which flag
 * enables each store. An IOException while building yields a fallback signal that carries only
 * availability.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final Object payload;
    public final int kind;

    public SignalCallable(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        final int kind = this.kind;
        // The payload must match kind, otherwise the cast below fails with ClassCastException.
        if (kind != 0) {
            if (kind != 1) {
                ((DeferredAction) this.payload).execute();
                return null;
            }

            PerAppIdSignalSource source = (PerAppIdSignalSource) this.payload;
            PerAppIdSignal signal;

            try {
                final Context context = source.context;
                boolean availableForClient = source.availability.isEnabled();
                // Both values start as empty defaults and stay so when the matching flags keep
                // their stores unread.
                PaidSignalValue paidV1Value = new PaidSignalValue();
                PaidSignalValue paidV2Value = new PaidSignalValue();
                // When available but the enabled-when-available flag is off, the result is built
                // from true alone, and no store is read.
                if (availableForClient
                        && !(Boolean) Settings2.INSTANCE.flags.get(ExperimentFlags.SIGNAL_ENABLED_WHEN_AVAILABLE)) {
                    return new PerAppIdSignal(true);
                }
                // Paid v1 data is read only when the flag for the current availability is on.
                if ((!availableForClient && (Boolean) Settings2.INSTANCE.flags.get(ExperimentFlags.PAID_V1_ENABLED))
                        || (availableForClient
                        && (Boolean) Settings2.INSTANCE.flags.get(ExperimentFlags.PAID_V1_ENABLED_WHEN_AVAILABLE))) {
                    PaidV1Store paidV1Store = PaidV1Lifecycle.getInstance(context);
                    long paidV1Duration = (Long) Settings2.INSTANCE.flags.get(ExperimentFlags.PAID_V1_DURATION);
                    boolean restricted = ServiceContainer.INSTANCE.runtime.config().isRestricted();
                    // The fetch holds the PaidV1Lifecycle class lock, so it cannot overlap other
                    // code synchronized on that class.
                    synchronized (PaidV1Lifecycle.class) {
                        paidV1Value = paidV1Store.fetch(paidV1Duration, null, null, restricted);
                    }
                }
                Settings2 settings = Settings2.INSTANCE;
                // The reset depends only on the reset flag and version, not on whether v2 is
                // enabled below; for example, version 5 with a minimum of 7 resets, and 7 does
                // not.
                if ((Boolean) settings.flags.get(ExperimentFlags.PAID_V2_RESET_ENABLED)) {
                    int clientJarVersion = source.versionInfo.clientJarVersion;
                    if (clientJarVersion < ((Integer) settings.flags.get(ExperimentFlags.PAID_V2_MIN_CLIENT_JAR_VERSION)).intValue()) {
                        PaidV2Lifecycle.getInstance(context).reset();
                    }
                }
                boolean publisherOption;
                boolean userOption;
                // Same availability split as v1. When v2 is off, both options default to true and
                // no preferences are read.
                if ((!availableForClient && (Boolean) settings.flags.get(ExperimentFlags.PAID_V2_ENABLED))
                        || (availableForClient
                        && (Boolean) settings.flags.get(ExperimentFlags.PAID_V2_ENABLED_WHEN_AVAILABLE))) {
                    PaidV2Lifecycle paidV2Lifecycle = PaidV2Lifecycle.getInstance(context);
                    FailureCallback2 optionStore = FailureCallback2.getInstance(context);
                    int clientJarVersion = source.versionInfo.clientJarVersion;
                    // Below the minimum version, the v2 value stays the empty default and the
                    // publisher option is forced true, but the user option is still read.
                    if (clientJarVersion >= ((Integer) settings.flags.get(ExperimentFlags.PAID_V2_MIN_CLIENT_JAR_VERSION)).intValue()) {
                        paidV2Value = paidV2Lifecycle.fetch((Long) settings.flags.get(ExperimentFlags.PAID_V2_DURATION),
                                ServiceContainer.INSTANCE.runtime.config().isRestricted());
                        synchronized (FailureCallback2.class) {
                            // A preference key that has never been written reads as true.
                            publisherOption = ((PrefsHolder) optionStore.store).prefs.getBoolean("paidv2_publisher_option", true);
                        }
                    } else {
                        publisherOption = true;
                    }
                    synchronized (FailureCallback2.class) {
                        userOption = ((PrefsHolder) optionStore.store).prefs.getBoolean("paidv2_user_option", true);
                    }
                } else {
                    publisherOption = true;
                    userOption = true;
                }
                signal = new PerAppIdSignal(paidV1Value, paidV2Value, publisherOption, userOption, availableForClient);

            } catch (IOException iOException) {
                // Only IOException falls back: it is reported under "PerAppIdSignal", and
                // isEnabled is called again on the source's availability.
                ServiceContainer.INSTANCE.runtime.reportException("PerAppIdSignal", iOException);
                SignalAvailability availability = source.availability;
                signal = new PerAppIdSignal(availability.isEnabled());
            }

            return signal;
        }

        // Kind 0 reads the holder's value and wraps it in a new object on every call.
        AdSignalHolder holder = (AdSignalHolder) this.payload;
        return new AdSignalWrapper(holder.value);
    }

}
