/*
 * Holds three ComposableLambdaImpl instances built once at class initialization. Each wraps a
 * content object with a fixed integer key and false as the second argument, so callers share these
 * instances instead of making new lambdas.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder2 {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;

    static {
        ComposeLambdaSwitch2 first = new ComposeLambdaSwitch2(2);
        firstLambda = new ComposableLambdaImpl(1278564723, false, first);
        SecondSlotContent second = new SecondSlotContent(2);
        secondLambda = new ComposableLambdaImpl(-2071723281, false, second);
        ThirdSlotContent third = new ThirdSlotContent(0);
        thirdLambda = new ComposableLambdaImpl(-1687260156, false, third);
    }
}
