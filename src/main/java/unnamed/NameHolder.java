/*
 * Stores a name and rejects null at construction: name.getClass() throws NullPointerException
 * before the field is set.
 */
package unnamed;

public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        name.getClass();
        this.name = name;
    }
}
