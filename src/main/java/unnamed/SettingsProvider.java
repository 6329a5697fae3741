/*
 * A signal provider that schedules SettingsTask on the captured executor on each getSource call
 * and reports a fixed size of 24.
 */
package unnamed;

public final class SettingsProvider implements SignalProvider2 {
    public final Executor2 $settings;

    public SettingsProvider(Executor2 executor2) {
        this.$settings = executor2;
    }

    @Override
    public final BinderSubscription getSource() {
        return this.$settings.schedule(SettingsTask.INSTANCE);
    }

    @Override
    public final int getSize() {
        return 24;
    }
}
