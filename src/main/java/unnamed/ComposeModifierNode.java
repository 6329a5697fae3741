/*
 * Modifier node subclass with no members that adds the TraversableNode interface.
 */
package unnamed;

public final class ComposeModifierNode extends androidx.compose.ui.b.c implements TraversableNode {
}
