/*
 * Modifier element interface with one method returning an untyped value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ValueModifierNode extends Modifier.Element {
    Object value();
}
