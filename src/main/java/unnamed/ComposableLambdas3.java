/*
 * Holds one untracked composable lambda with a fixed key, created once around a ComposableContent
 * instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas3 {

    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(
            1425432157, false, new ComposableContent(5));
}
