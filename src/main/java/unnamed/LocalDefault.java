/*
 * Provides one shared DefaultOptions subclass instance that adds no members of its own.
 */
package unnamed;

public final class LocalDefault extends DefaultOptions {

    public static final LocalDefault INSTANCE = new LocalDefault();
}
