/*
 * Expression node holding a literal string. accept dispatches to the visitor's visitLiteral, and
 * describe prefixes the text, so a null literal gives "literal=null".
 */
package unnamed;

public final class LiteralExpr extends TrackingEvent {
    public String literal;

    public LiteralExpr(final String literal) {
        this.literal = literal;
    }
    
    @Override
    public final void accept(final Scope2 scope2) {
        scope2.visitLiteral(this);
    }
    
    @Override
    public final String describe() {
        return "literal=" + this.literal;
    }
}
