/*
 * Holds one mutable String; because the field is volatile, a write is visible to other threads.
 */
package unnamed;

public final class StringHolder2 {
    public volatile String value;
}
