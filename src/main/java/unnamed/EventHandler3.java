/*
 * Casts each node to ElementNode, which fails on other node types, then lets the handler context
 * proceed.
 */
package unnamed;

public final class EventHandler3 implements NodeHandler<ElementNode> {
    @Override
    public final void handle(HandlerContext context, TreeNode node) {
        ElementNode element = (ElementNode) node;
        context.proceed();
    }
}
