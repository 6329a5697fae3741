/*
 * Wraps one target whose expected type depends on the method called: get runs a TaskHolder's task,
 * invoke passes an EventPayload's value to a listener, and apply returns its argument.
 */
package unnamed;

public final class ValueBinder implements Modifiers.ModifierFactory, Invokable, BlockRunner.Block {
    public final Object target;

    public ValueBinder(Object target) {
        this.target = target;
    }

    public ValueBinder(BindingSource source, Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public Object get() {
        ((TaskHolder) target).task.execute();
        return null;
    }

    @Override
    public void invoke(Object obj) {
        EventPayload payload = (EventPayload) target;
        PlayerBase.Listener listener = (PlayerBase.Listener) obj;
        listener.onValue(payload.value);
    }
}
