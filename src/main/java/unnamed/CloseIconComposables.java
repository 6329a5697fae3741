/*
 * Holds a composable lambda under key 984817901 that draws the close icon through
 * CloseIconContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CloseIconComposables {
    public static final ComposableLambdaImpl closeIcon = new ComposableLambdaImpl(984817901, false, CloseIconContent.instance);
}
