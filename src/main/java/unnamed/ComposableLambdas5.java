/*
 * Holds one shared composable lambda instance, created with a fixed key around ComposeLambdaBody
 * variant 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas5 {
    public static final ComposableLambdaImpl lambdaInstance = new ComposableLambdaImpl(355586137, false, new ComposeLambdaBody(1));
}
