/*
 * Callbacks for support action modes: notified when one starts or finishes, and asked to supply a
 * mode when the window starts one.
 */
package unnamed;

public interface ActionModeListener {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
}
