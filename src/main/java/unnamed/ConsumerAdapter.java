/*
 * Forwards each accepted value to the target's onUpdate. A value that isn't an UpdateEvent, or a
 * target that isn't an UpdateTargetImpl, fails the cast.
 */
package unnamed;

public final class ConsumerAdapter implements ValueConsumer {
    public final UpdateTarget target;

    public ConsumerAdapter(UpdateTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        UpdateEvent event = (UpdateEvent) value;
        ((UpdateTargetImpl) this.target).onUpdate(event);
    }
}
