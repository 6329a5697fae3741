/*
 * Creates three composable lambdas once, in the static initializer. Each wraps a content function
 * in a ComposableLambdaImpl with its own fixed integer key and false as the second argument, and
 * callers share these instances through the static fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas6 {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;

    static {
        IndexedComposableLambda firstContent = new IndexedComposableLambda(2);
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(316702737, false, firstContent);
        firstLambda = composableLambdaImpl;
        // Each field is assigned right after its wrapper is built, so all three are set before any
        // caller can read the class.
        ComposeLambdaDispatcher5 composeLambdaDispatcher5 = new ComposeLambdaDispatcher5(0);
        ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(-1437482831, false, composeLambdaDispatcher5);
        secondLambda = composableLambdaImpl2;
        PlainComposableLambda thirdContent = new PlainComposableLambda();
        ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(698131520, false, thirdContent);
        thirdLambda = composableLambdaImpl3;
    }
}
