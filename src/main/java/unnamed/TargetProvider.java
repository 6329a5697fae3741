/*
 * Supplies the RequestInfo currently held by the settings store, passing it through
 * Checks.checkNotNull on every get or getTarget call.
 */
package unnamed;

public final class TargetProvider implements TypedSource2 {
    public final SettingsStore2 holder;

    public TargetProvider(SettingsStore2 settingsStore2) {
        this.holder = settingsStore2;
    }

    @Override
    public final Object get() {
        return getTarget();
    }

    public final RequestInfo getTarget() {
        RequestInfo requestInfo = this.holder.requestInfo;
        Checks.checkNotNull(requestInfo);
        return requestInfo;
    }
}
