/*
 * Annotatable node that can be copied, resolved, named and visited.
 */
package unnamed;

public interface Node extends Annotatable
{
    Node copy();

    UrlPath getName();

    Node resolve();

    Object accept(final NodeVisitor visitor, final Object data);
}
