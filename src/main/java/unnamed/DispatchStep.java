/*
 * A change step that writes a ComposeLambdaSwitch tied to the given context at the slot writer's
 * current position, then moves the writer past it.
 */
package unnamed;

public final class DispatchStep extends ChangeOperation {
    public static final DispatchStep DEFAULT_INSTANCE = new DispatchStep(0, 0, 3);
    @Override
    public final void execute(NodeApplier applier, RememberTracker rememberTracker, SlotTableWriter slotWriter, ContextHandle context, OperationArgs args) {
        slotWriter.writeAt(slotWriter.position, new ComposeLambdaSwitch(2, context));
        slotWriter.advance();
    }
    public DispatchStep(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
