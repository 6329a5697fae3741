package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each lambda is built once when the class loads, so every use of a field shares one instance.
 * Each one wraps its body with a fixed int key and false as the last argument.
 */
public final class ComposableSingletons5 {
    public static final ComposableLambdaImpl contentLambda1 = new ComposableLambdaImpl(1166454486, new ComposeLambdaSwitch2(1), false);
    public static final ComposableLambdaImpl contentLambda2 = new ComposableLambdaImpl(-289520645, new ComposablePiece(1), false);
    public static final ComposableLambdaImpl contentLambda3 = new ComposableLambdaImpl(1631731963, new ComposableElement(0), false);
    public static final ComposableLambdaImpl contentLambda4 = new ComposableLambdaImpl(1440404795, new ComposableLambdaBody(2), false);
    public static final ComposableLambdaImpl contentLambda5 = new ComposableLambdaImpl(1013135066, new ComposableTile(0), false);
    public static final ComposableLambdaImpl contentLambda6 = new ComposableLambdaImpl(585865337, new ComposeContentLambda(1), false);
    public static final ComposableLambdaImpl contentLambda7 = new ComposableLambdaImpl(1883661513, new ComposableItem(1), false);
    public static final ComposableLambdaImpl contentLambda8 = new ComposableLambdaImpl(-1224328441, new ComposableUnit(1, (byte) 0), false);
    public static final ComposableLambdaImpl contentLambda9 = new ComposableLambdaImpl(455386249, new ComposableFrame(2, (byte) 0), false);
    public static final ComposableLambdaImpl contentLambda10 = new ComposableLambdaImpl(-1307439477, new ComposeActionLambda2(1, (byte) 0), false);

    static {
        // These instances are built during class loading but never assigned to a field, so nothing
        // here can reference them afterwards.
        new ComposableLambdaImpl(-2019697503, new ComposableSection(1), false);
        new ComposableLambdaImpl(-1579290765, new ComposableSlot(1), false);
        new ComposableLambdaImpl(-2071061583, new ComposableSegment(1), false);
        new ComposableLambdaImpl(1118872838, new ComposablePart(0), false);
        new ComposableLambdaImpl(1592637286, new ComposableChunk(2), false);
        new ComposableLambdaImpl(666663065, new ComposablePanel(1), false);
        new ComposableLambdaImpl(-631275604, new ComposableCell(1), false);
        new ComposableLambdaImpl(-346139701, new ComposableLayer(2), false);
        new ComposableLambdaImpl(-61003798, new ContentLambda6(1), false);
        new ComposableLambdaImpl(205672489, new ComposableBlocks(1), false);
        new ComposableLambdaImpl(-1538405079, new ComposableStrip(0), false);
    }
}
