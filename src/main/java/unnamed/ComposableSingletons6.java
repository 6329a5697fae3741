/*
 * Builds two ComposableLambdaImpl singletons once, at class load, each wrapping a content lambda
 * (built with 3 and 2) under its own fixed key with the flag false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons6 {
   public static final ComposableLambdaImpl primaryLambda;
   public static final ComposableLambdaImpl secondaryLambda;

   static {
      ScopedContentLambda scoped = new ScopedContentLambda(3);
      primaryLambda = new ComposableLambdaImpl(246126803, false, scoped);
      ContentLambda6 content = new ContentLambda6(2);
      secondaryLambda = new ComposableLambdaImpl(366879626, false, content);
   }
}
