/*
 * Node holding a delimiter, an index range and two strings; accept passes the node itself to the
 * visitor.
 */
package unnamed;

public final class TokenNode extends BaseNode {
    public char delimiter;
    public int startIndex;
    public int endIndex;
    public String text;
    public String rawText;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
