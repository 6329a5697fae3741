/*
 * Holds one shared ComposableLambdaImpl around ComposableLambdaBody.INSTANCE, created at class
 * load with a fixed key and the false flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LambdaHolder {
    public static final ComposableLambdaImpl cachedLambda = new ComposableLambdaImpl(-1548712596, false, ComposableLambdaBody.INSTANCE);

}
