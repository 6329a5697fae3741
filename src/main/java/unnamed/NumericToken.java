/*
 * Mutable token holding a value, label, separator and start and end offsets. accept calls back
 * into the visitor with this token.
 */
package unnamed;

public final class NumericToken extends VisitableToken {
    public int endOffset;
    public String label;
    public char separator;
    public int startOffset;
    public String value;

    @Override
    public final void accept(TokenVisitor visitor) {
        visitor.visit(this);
    }
}
