/*
 * A visitor contract with one visit method; NoOpVisitor.INSTANCE is a shared implementation whose
 * visit does nothing.
 */
package unnamed;

public interface Visitor2 {
    void visit( TypedSource node,  ClassifierId data);

    final class NoOpVisitor implements Visitor2 {
        public static final NoOpVisitor INSTANCE = new NoOpVisitor();

        @Override
        public final void visit( TypedSource node,  ClassifierId data) {
        }
    }
}
