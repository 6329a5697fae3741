/*
 * Double dispatch: accept hands this item to the scope's visit method.
 */
package unnamed;

public final class VisitableItem extends TrackingEvent {
    @Override 
    public final void accept(Scope2 scope) {
        scope.visit(this);
    }
}
