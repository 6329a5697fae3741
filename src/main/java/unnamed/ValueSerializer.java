/*
 * Declares one method that turns any object into a String.
 */
package unnamed;

public interface ValueSerializer
{
    String serialize(final Object value);
}
