/*
 * Interface whose implementations expose a ComposeState through getState, marked with
 * StateAnnotation.
 */
package unnamed;

public @StateAnnotation
interface StateHolderElement extends androidx.compose.ui.b.b_2 {
    ComposeState getState ();
}
