/*
 * Declares no members of its own; it only combines androidx.compose.ui.b.c with the ScopedAction
 * interface.
 */
package unnamed;

public final class ComposeModifierNode2 extends androidx.compose.ui.b.c implements ScopedAction {
}
