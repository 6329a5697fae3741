/*
 * Holds two composable lambdas built once when the class is initialized, each wrapping a content
 * object under a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas2 {

    public static final ComposableLambdaImpl previewFirstLambda;
    public static final ComposableLambdaImpl previewSecondLambda;

    static {
        LayoutContent layoutContent = new LayoutContent(3);
        // All six lambdas here are created with the false flag, which leaves them untracked; only
        // the first two are stored in static fields.
        previewFirstLambda = new ComposableLambdaImpl(114789067, false, layoutContent);
        ItemContent itemContent = new ItemContent(3);
        previewSecondLambda = new ComposableLambdaImpl(1726151904, false, itemContent);
        // The following lambdas are built but not kept.
        IconContent iconContent = new IconContent(3);
        new ComposableLambdaImpl(-1448132038, false, iconContent);
        ButtonContent buttonContent = new ButtonContent(4, (byte) 0);
        new ComposableLambdaImpl(1952900347, false, buttonContent);
        TextContent textContent = new TextContent(5, (byte) 0);
        new ComposableLambdaImpl(-1280373008, false, textContent);
        DividerContent dividerContent = new DividerContent(3);
        new ComposableLambdaImpl(-474695882, false, dividerContent);
    }
}
