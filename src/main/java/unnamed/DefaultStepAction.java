/*
 * Step action that recomputes one anchor: it resolves the SlotAnchor against the AnchorSource and
 * writes the result through the editor.
 */
package unnamed;

public final class DefaultStepAction extends StepAction {
    public static final DefaultStepAction DEFAULT = new DefaultStepAction(0, 2, 1);

    @Override // unnamed.StepAction
    public final void perform(ActionArgs actionArgs, ActionTarget callback, SlotEditor resultCallback, SubauthModule finishedStep, PendingSteps remaining) {
        // Argument order matters: index 1 must hold the SlotAnchor and index 0 the AnchorSource,
        // or the casts throw ClassCastException.
        SlotAnchor values = (SlotAnchor) actionArgs.argument(1);
        AnchorSource source = (AnchorSource) actionArgs.argument(0);
        // beginUpdate and endUpdate bracket the single anchor write.
        resultCallback.beginUpdate();
        resultCallback.updateAnchor(values, values.resolve(source));
        resultCallback.endUpdate();
    }

    public DefaultStepAction(int first, int second, int third) {
        super(first, second, third);
    }
}
