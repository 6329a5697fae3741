/*
 * Four named constant instances, with a public constructor that allows more. Without an equals
 * override, equality is by identity, and toString returns the stored name.
 */
package unnamed;

public final class OutputPrefixType2 {
    public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK");

    public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY");

    public static final OutputPrefixType2 LEGACY = new OutputPrefixType2("LEGACY");

    public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX");
    public final String name;

    public OutputPrefixType2(String string) {
        this.name = string;
    }

    @Override
    public final String toString() {
        return this.name;
    }

}
