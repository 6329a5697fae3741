/*
 * Single-method interface that builds a Scope2 from an ExpressionNode.
 */
package unnamed;

public interface PresenterFactory {
    Scope2 create(ExpressionNode node);
}
