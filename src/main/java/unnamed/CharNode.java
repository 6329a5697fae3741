/*
 * Syntax-tree node holding one character, dispatched to the visitor's matching visit overload.
 */
package unnamed;

public final class CharNode extends SyntaxNode {
    public char symbol;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
