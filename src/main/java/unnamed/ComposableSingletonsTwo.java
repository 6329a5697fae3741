/*
 * Holds one composable lambda, created once at class load from a SingletonComposableBody with a
 * fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletonsTwo {
    public static final ComposableLambdaImpl lambda;

    static {
        SingletonComposableBody body = new SingletonComposableBody(0);
        lambda = new ComposableLambdaImpl(1128414845, false, body);
    }
}
