/*
 * A one-argument function that fills the target object it receives with the held text state,
 * layout holder, selection handler and value-change callback. It also fills in three values taken
 * from the input controller's current node, including the view configuration. It returns Unit, so
 * it is called only for these assignments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateUpdater implements Function1 {
    public final TextLayoutHolder textLayoutState;
    public final TextChunk textFieldState;
    public final androidx.compose.foundation.text.input.internal.a inputController;
    public final Function1 onValueChange;
    public final SelectionChangeHandler2 textStyle;

    public TextFieldStateUpdater(TextChunk textFieldState, androidx.compose.foundation.text.input.internal.a inputController, TextLayoutHolder textLayoutState, SelectionChangeHandler2 textStyle, Function1 onValueChange) {
        this.textFieldState = textFieldState;
        this.inputController = inputController;
        this.textLayoutState = textLayoutState;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.text.input.internal.e target = (androidx.compose.foundation.text.input.internal.e) obj;
        // The node is read fresh on every call, so each invoke uses whatever node the controller
        // holds at that moment.
        androidx.compose.foundation.text.input.internal.d.a node = this.inputController.a;
        target.h = this.textFieldState;
        target.i = this.textLayoutState;
        target.c = this.textStyle;
        target.d_3 = this.onValueChange;
        // With no node, all three of these targets become null rather than keeping values from an
        // earlier call.
        target.e = node != null ? node.L1() : null;
        target.f = node != null ? node.Z0() : null;
        target.g = node != null ? node.getViewConfiguration() : null;
        return Unit.INSTANCE;
    }
}
