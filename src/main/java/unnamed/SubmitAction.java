/*
 * Submits a form when invoked. It first hides the controller, then reads the current text of the
 * name and email fields and the enabled flag from their holders, and passes all three to the
 * callback's submit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0 {
    public final Controller controller;
    public final Callback handler;
    public final Initializer nameState;
    public final Initializer emailState;
    public final Initializer enabledState;

    public SubmitAction(Controller controller, Callback handler, Initializer nameState, Initializer emailState, Initializer enabledState) {
        this.controller = controller;
        this.handler = handler;
        this.nameState = nameState;
        this.emailState = emailState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        boolean wChanged = false;
        // The controller is hidden before the values are read and submitted.
        this.controller.setVisible(wChanged);
        String name = ((FieldValue) this.nameState.getValue()).content.text;
        String email = ((FieldValue) this.emailState.getValue()).content.text;
        Boolean enabled = (Boolean) this.enabledState.getValue();
        // A null enabled value throws here, so submit is not called.
        enabled.booleanValue();
        Callback handler = this.handler;
        handler.submit(name, email, enabled);
        return Unit.INSTANCE;
    }
}
