/*
 * Abstract base storing an identifier string fixed at construction.
 */
package unnamed;

public abstract class NamedObject {
    public final String identifier;

    public NamedObject(String identifier) {
        this.identifier = identifier;
    }
}
