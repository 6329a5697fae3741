/*
 * Supplies ten shared composable lambdas as public static fields. Each field wraps a separate body
 * object, and that object is built from a small int, or from an int and a byte. Code elsewhere
 * reads these fields instead of building its own lambda, so it reuses the same instance and the
 * same group key each time.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each lambda is built once when the class loads, so every use of a field shares one instance.
 * Each one wraps its body with a fixed int key and false as the second argument.
 */
public final class ComposableSingletons5 {
    /**
     * Static fields are set in textual order, so this one is built first and the static block
     * below runs last.
     */
    public static final ComposableLambdaImpl contentLambda1 = new ComposableLambdaImpl(1166454486, false, new ComposeLambdaSwitch2(1));
    public static final ComposableLambdaImpl contentLambda2 = new ComposableLambdaImpl(-289520645, false, new ComposablePiece(1));
    public static final ComposableLambdaImpl contentLambda3 = new ComposableLambdaImpl(1631731963, false, new ComposableElement(0));
    /**
     * The same small ints, such as 0, 1 and 2, recur across different body classes, so an int only
     * has meaning together with its class.
     */
    public static final ComposableLambdaImpl contentLambda4 = new ComposableLambdaImpl(1440404795, false, new ComposableLambdaBody(2));
    public static final ComposableLambdaImpl contentLambda5 = new ComposableLambdaImpl(1013135066, false, new ComposableTile(0));
    public static final ComposableLambdaImpl contentLambda6 = new ComposableLambdaImpl(585865337, false, new ComposeContentLambda(1));
    public static final ComposableLambdaImpl contentLambda7 = new ComposableLambdaImpl(1883661513, false, new ComposableItem(1));
    /**
     * ComposableUnit, ComposableFrame and ComposeActionLambda2 get an extra byte 0, which selects
     * their two-argument constructors.
     */
    public static final ComposableLambdaImpl contentLambda8 = new ComposableLambdaImpl(-1224328441, false, new ComposableUnit(1, (byte) 0));
    public static final ComposableLambdaImpl contentLambda9 = new ComposableLambdaImpl(455386249, false, new ComposableFrame(2, (byte) 0));
    /**
     * Keys differ from field to field, so no two fields share a key.
     */
    public static final ComposableLambdaImpl contentLambda10 = new ComposableLambdaImpl(-1307439477, false, new ComposeActionLambda2(1, (byte) 0));

    static {
        // Runs only after all ten field initializers above have completed, because Java runs
        // static initializers in the order they appear.
        new ComposableLambdaImpl(-2019697503, false, new ComposableSection(1));
        new ComposableLambdaImpl(-1579290765, false, new ComposableSlot(1));
        new ComposableLambdaImpl(-2071061583, false, new ComposableSegment(1));
        new ComposableLambdaImpl(1118872838, false, new ComposablePart(0));
        new ComposableLambdaImpl(1592637286, false, new ComposableChunk(2));
        new ComposableLambdaImpl(666663065, false, new ComposablePanel(1));
        new ComposableLambdaImpl(-631275604, false, new ComposableCell(1));
        new ComposableLambdaImpl(-346139701, false, new ComposableLayer(2));
        new ComposableLambdaImpl(-61003798, false, new ContentLambda6(1));
        new ComposableLambdaImpl(205672489, false, new ComposableBlocks(1));
        new ComposableLambdaImpl(-1538405079, false, new ComposableStrip(0));
    }
}
