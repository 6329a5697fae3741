/*
 * Tracking event that takes part in double dispatch by passing itself to the scope's visit method.
 */
package unnamed;

public final class VisitableNode extends TrackingEvent {
    @Override
    public final void accept(Scope2 scope2) {
        scope2.visit(this);
    }
}
