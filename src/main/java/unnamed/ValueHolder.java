/*
 * Holds one string value; the adapter passed to the constructor is not kept.
 */
package unnamed;

public final class ValueHolder {
    public final String value;

    public ValueHolder(String value, MultiRoleAdapter multiRoleAdapter) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
