/*
 * Dismisses the current delegate of the held AdContainer; when that container has no delegate,
 * perform does nothing.
 */
package unnamed;

public final class ControllerDismissAction implements ActionHandler {
    public final AdContainer controller;

    public ControllerDismissAction(AdContainer adContainer) {
        this.controller = adContainer;
    }

    @Override
    public final void perform() {
        if (this.controller.getDelegate() != null) {
            this.controller.getDelegate().dismiss();
        }
    }
}
