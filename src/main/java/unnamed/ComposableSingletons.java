/*
 * Holds two composable lambdas, each created once at class load with its own fixed key and its own
 * content object.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-172819958, false, new FirstSingletonContent(0, (byte) 0));
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(458548586, false, new SecondSingletonContent(0, (byte) 0));
}
