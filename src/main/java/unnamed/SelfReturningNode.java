/*
 * Modifier node holding an alignment and a matchParentSize flag; getCurrent ignores its arguments
 * and returns the node itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SelfReturningNode extends Modifier.Node implements ScopedAction {
    public BiasAlignment alignment;
    public boolean matchParentSize;

    @Override
    public final Object getCurrent(Density3 density3, Object destination) {
        return this;
    }
}
