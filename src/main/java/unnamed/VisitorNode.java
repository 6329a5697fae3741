/*
 * Block element that accepts a visitor by calling the visitor's visitNode with itself.
 */
package unnamed;

public final class VisitorNode extends BlockElement {

    @Override
    public final void visit(Visitor visitor) {
        visitor.visitNode(this);
    }
}
