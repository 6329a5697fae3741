/*
 * Holds two composable lambdas created once at class load. Each wraps its own body with a fixed
 * key and a false flag, so every user shares the same two instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons4 {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        FirstComposableBody firstBody = new FirstComposableBody(0, (byte) 0);
        firstLambda = new ComposableLambdaImpl(-1733473457, false, firstBody);
        SecondComposableBody secondBody = new SecondComposableBody(0);
        secondLambda = new ComposableLambdaImpl(-1488086033, false, secondBody);
    }
}
