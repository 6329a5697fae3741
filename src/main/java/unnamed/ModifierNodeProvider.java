/*
 * Modifier element that can create its own ProvidedNode when asked.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierNodeProvider extends Modifier.Element {
    ProvidedNode createNode();
}
