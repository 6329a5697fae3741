/*
 * Hands itself to the visitor, which picks the visit overload matching SelfVisitor.
 */
package unnamed;

public final class SelfVisitor extends ChainNode {
    @Override
    public final void visit(Visitor visitor) {
        visitor.visit(this);
    }
}
