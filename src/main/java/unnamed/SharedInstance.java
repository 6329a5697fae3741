/*
 * Single shared instance of a SingletonBase subclass that adds no members of its own.
 */
package unnamed;

public final class SharedInstance extends SingletonBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
