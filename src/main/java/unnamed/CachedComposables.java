/*
 * Holds one shared ComposableLambdaImpl, built when the class is initialized around a
 * ComposableSlots made with 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CachedComposables {
    public static final ComposableLambdaImpl composable;

    static {
        ComposableSlots slots = new ComposableSlots(0);
        composable = new ComposableLambdaImpl(-1404817668, false, slots);
    }
}
