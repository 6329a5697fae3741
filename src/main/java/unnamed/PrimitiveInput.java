/*
 * Decoder input over a single JSON primitive element, registered under the tag "primitive" in its
 * constructor. Lookups by that tag return the element, and any other tag goes to JsonErrors.fail.
 */
package unnamed;

public final class PrimitiveInput extends JsonInputBase {
    public final JsonTreeElement primitiveType;

    public PrimitiveInput(JsonConfig json, JsonTreeElement primitive, String key) {
        super(json, primitive, key);
        this.primitiveType = primitive;
        tags.add("primitive");
    }

    @Override
    public final JsonTreeElement getByTag(String tag) {
        // This compares the text, so a string equal to "primitive" built at runtime also matches.
        if ("primitive".equals(tag)) {
            return primitiveType;
        }
        JsonErrors.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final JsonTreeElement getPrimitive() {
        return primitiveType;
    }

    /**
     * Returns 0 for any descriptor.
     */
    @Override
    public final int getIndex(TypeDescriptor descriptor) {
        return 0;
    }
}
