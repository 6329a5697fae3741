/*
 * Four distinct instances of a MarkerBase subclass that adds no fields, so they differ only by
 * identity.
 */
package unnamed;

public final class SingletonHolder extends MarkerBase {
    public static final SingletonHolder first = new SingletonHolder();
    public static final SingletonHolder second = new SingletonHolder();
    public static final SingletonHolder third = new SingletonHolder();
    public static final SingletonHolder fourth = new SingletonHolder();
}
