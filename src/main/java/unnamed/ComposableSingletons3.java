/*
 * Holds one ComposableLambdaImpl wrapping SingletonContent(0), created once when the class
 * initializes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons3 {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-2008847558, false, new SingletonContent(0));
}
