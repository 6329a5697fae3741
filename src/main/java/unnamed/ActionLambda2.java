/*
 * Turns a label, an action and a modifier into a two-argument function that draws a label when it
 * is called with a composer. The constructor overload picks kind, and invoke switches on kind to
 * choose the clickable or the editable label, passing it the stored modifier, label and action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final int kind;
    public final String label;
    public final Function1 action;
    public final Modifier2 content;

    /**
     * Putting the label first selects kind 0, which draws the clickable label.
     */
    public ActionLambda2(String label, Function1 action, Modifier2 content, int flags) {
        this.kind = 0;
        this.label = label;
        this.action = action;
        this.content = content;
    }

    /**
     * Putting the modifier first selects kind 1, which draws the editable label.
     */
    public ActionLambda2(Modifier2 content, String label, Function1 action, int flags) {
        this.kind = 1;
        this.content = content;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function1 action = this.action;
        String label = this.label;
        Modifier2 modifier = this.content;
        ComposeContext composeContext = (ComposeContext) composer;
        ((Integer) changed).getClass();
        // Kind 0 gets the clickable label with changedFlags(385); any other kind falls to the
        // editable label with changedFlags(391).
        switch (this.kind) {
            case 0:
                ClickableLabel.show(ComposeCompat.changedFlags(385), composeContext, modifier, label, action);
                return Unit.INSTANCE;
            default:
                EditableLabel.show(ComposeCompat.changedFlags(391), composeContext, modifier, label, action);
                return Unit.INSTANCE;
        }
    }
}
