/*
 * Creates a set of ComposableLambdaImpl instances once, at class initialization. Each wraps a body
 * object under a fixed integer key with the flag false, and five of them are published as static
 * fields for callers to share.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas4 {
    public static final ComposableLambdaImpl bodyLambda;
    public static final ComposableLambdaImpl contentLambda;
    public static final ComposableLambdaImpl blockLambda;
    public static final ComposableLambdaImpl slotLambda;
    public static final ComposableLambdaImpl sectionLambda;

    static {
        // Each body object is created with its own integer argument and handed straight to its
        // wrapper, so no two wrappers share a body instance.
        ComposableBody body = new ComposableBody(2);
        bodyLambda = new ComposableLambdaImpl(-2130871840, false, body);
        ComposableContent content = new ComposableContent(3);
        contentLambda = new ComposableLambdaImpl(-876991479, false, content);
        ComposableBlock block = new ComposableBlock(2);
        blockLambda = new ComposableLambdaImpl(-1984267618, false, block);
        ComposableSlot slot = new ComposableSlot(2);
        slotLambda = new ComposableLambdaImpl(1924974139, false, slot);
        ComposableSection section = new ComposableSection(3, (byte) 0);
        sectionLambda = new ComposableLambdaImpl(-1808513382, false, section);
        ComposableSegment segment = new ComposableSegment(4, (byte) 0);
        new ComposableLambdaImpl(1624329053, false, segment);
        ComposablePart part = new ComposablePart(2);
        new ComposableLambdaImpl(-1280221922, false, part);
        ComposablePiece piece = new ComposablePiece(4);
        new ComposableLambdaImpl(1803268986, false, piece);
    }
}
