/*
 * Creates four androidx.compose.runtime.internal.a instances once, when the class loads. Each is
 * built from a fixed integer key, one body from LambdaBodies and a false flag, and is kept in a
 * static field.
 */
package unnamed;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.a lambda1;
    public static final androidx.compose.runtime.internal.a lambda2;
    public static final androidx.compose.runtime.internal.a lambda3;
    public static final androidx.compose.runtime.internal.a lambda4;

    static {
        // Each key is distinct and paired with its own LambdaBodies body, so keep each key and
        // body together when editing.
        lambda1 = new androidx.compose.runtime.internal.a(-39202156, LambdaBodies.body1, false);
        lambda2 = new androidx.compose.runtime.internal.a(1582488484, LambdaBodies.body2, false);
        lambda3 = new androidx.compose.runtime.internal.a(414328099, LambdaBodies.body3, false);
        lambda4 = new androidx.compose.runtime.internal.a(-1514016380, LambdaBodies.body4, false);
    }
}
