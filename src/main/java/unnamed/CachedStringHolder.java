/*
 * Holds a mutable string value and a static slot for a shared instance.
 */
package unnamed;

public final class CachedStringHolder
{
    public static CachedStringHolder instance;
    public String value;
}
