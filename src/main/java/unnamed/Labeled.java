/*
 * Declares an object that exposes a name and a description as strings.
 */
package unnamed;

public interface Labeled {
    String getDescription();

    String getName();
}
