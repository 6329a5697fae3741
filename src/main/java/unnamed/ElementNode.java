/*
 * Chain node whose visit dispatches to visitElementNode; both constructors do nothing, and the int
 * argument is ignored.
 */
package unnamed;

public final class ElementNode extends ChainNode {
    public ElementNode() {}

    @Override
    public void visit(Visitor visitor) {
        visitor.visitElementNode(this);
    }

    public ElementNode(int i) {}
}
