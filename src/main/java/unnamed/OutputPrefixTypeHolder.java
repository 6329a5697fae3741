/*
 * Mutable holder for an OutputPrefixType that starts as null until a caller assigns it.
 */
package unnamed;

public final class OutputPrefixTypeHolder {
    public OutputPrefixType value;

    public OutputPrefixTypeHolder() {
        super();
        this.value = null;
    }
}
