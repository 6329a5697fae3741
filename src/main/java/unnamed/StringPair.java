/*
 * Mutable holder for a key string and a value string, both null until assigned.
 */
package unnamed;

public final class StringPair {
    public String key;
    public String value;
}
