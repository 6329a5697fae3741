/*
 * Holds one shared composable lambda wrapping ContentLambda, created once at class load.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LambdaHolder2 {

   public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1003572029, false, new ContentLambda(0));
}
