/*
 * Semantics node that identifies itself by NodeKeys.TOGGLE, merges its descendants' semantics and
 * hands the semantics node to its callback while enabled is false.
 */
package unnamed;

public final class ClickableToggleNode extends ContentNode implements ValueSupplier, SemanticsModifier {
    public DispatchLambda3 callback;
    public boolean enabled;

    @Override
    public final Object getValue() {
        return NodeKeys.TOGGLE;
    }

    @Override
    public final void applySemantics(SemanticsNode semanticsNode) {
        if (this.enabled) {
            return;
        }
        this.callback.invoke(semanticsNode);
    }

    @Override
    public final boolean mergesDescendantSemantics() {
        return true;
    }
}
