/*
 * Builds six composable lambda wrappers once, when the class is initialised, and exposes them as
 * static constants so every caller shares the same instances. Each wrapper pairs a fixed integer
 * key with a different lambda class and passes false as its flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaImpl contentLambda6;
    public static final ComposableLambdaImpl contentLambda3;
    public static final ComposableLambdaImpl contentLambda2;
    public static final ComposableLambdaImpl contentLambda4;
    public static final ComposableLambdaImpl contentLambda1;
    public static final ComposableLambdaImpl contentLambda5;

    static {
        // Three wrappers (the third, fifth and sixth) pass this same 2 to their lambda classes;
        // the other three pass a literal 3 or 0.
        int i = 2;
        contentLambda1 = new ComposableLambdaImpl(1478708255, false, new ComposableIconLambda(3));
        contentLambda2 = new ComposableLambdaImpl(1564798409, false, new ComposableBodyLambda(0));
        contentLambda3 = new ComposableLambdaImpl(-1141765431, false, new ComposableLambdaDispatcher(i));
        contentLambda4 = new ComposableLambdaImpl(1915351946, false, new ComposableItemLambda(0));
        contentLambda5 = new ComposableLambdaImpl(-431884917, false, new ComposableSectionLambda(i));
        contentLambda6 = new ComposableLambdaImpl(145498475, false, new ComposableFooterLambda(i));
    }
}
