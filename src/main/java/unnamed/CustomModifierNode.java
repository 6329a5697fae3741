/*
 * Compose modifier node that holds a delegate and reports the shared NodeKey as its traversal key.
 */
package unnamed;

public final class CustomModifierNode extends androidx.compose.ui.b.c implements TraversableModifierNode
{
    public LambdaDispatcher5 delegate;
    
    @Override
    public final Object getTraverseKey() {
        return NodeKey.INSTANCE;
    }
}
