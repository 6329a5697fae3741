package unnamed;

/**
 * Holds one shared type reference named "String", built when the class loads.
 */
public final class StringType2 {
    public static final ObjectTypeRef STRING;

    static {
        STRING = new ObjectTypeRef("String");
    }
}
