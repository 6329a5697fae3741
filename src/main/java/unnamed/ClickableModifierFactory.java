/*
 * Singleton decorator that appends a ClickableNode, built from the given config, to the end of a
 * modifier chain.
 */
package unnamed;
import androidx.compose.foundation.ClickableNode;

public final class ClickableModifierFactory implements ModifierDecorator {
    public static final ClickableModifierFactory instance = new ClickableModifierFactory();

    public final Modifier2 decorate(Modifier2 modifier, ModifierConfig config) {
        return modifier.then(new ClickableNode(config));
    }
}
