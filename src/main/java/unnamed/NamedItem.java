/*
 * Abstract base whose subclasses supply a name and a description string.
 */
package unnamed;

public abstract class NamedItem {
    public abstract String getDescription();

    public abstract String getName();
}
