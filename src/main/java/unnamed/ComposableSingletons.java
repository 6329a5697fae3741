package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    /**
     * Composable lambdas created once at class load; each int is the key passed to
     * ComposableLambdaImpl.
     */
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-172819958, new FirstSingletonContent(0, (byte) 0), false);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(458548586, new SecondSingletonContent(0, (byte) 0), false);
}
