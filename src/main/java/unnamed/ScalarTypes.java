package unnamed;

public final class ScalarTypes {

    /**
     * Type reference for the GraphQL scalar named "Int".
     */
    public static final ObjectTypeRef INT = new ObjectTypeRef("Int");
}
