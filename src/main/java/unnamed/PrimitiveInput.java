package unnamed;

/**
 * Wraps a single primitive element; only the "primitive" tag resolves to it.
 */
public final class PrimitiveInput extends JsonInputBase {
    public final JsonTreeElement primitiveType;

    public PrimitiveInput(JsonConfig json, JsonTreeElement primitive, String key) {
        super(json, primitive, key);
        this.primitiveType = primitive;
        tags.add("primitive");
    }

    @Override
    public final JsonTreeElement getByTag(String tag) {
        // The tag is the same interned literal pushed in the constructor, so identity is enough.
        if (tag == "primitive") {
            return primitiveType;
        }
        // Any other tag goes to JsonErrors.fail; null is returned only if that call returns.
        JsonErrors.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final JsonTreeElement getPrimitive() {
        return primitiveType;
    }

    @Override
    public final int getIndex(TypeDescriptor descriptor) {
        // Single-value input, so the index is always 0.
        return 0;
    }
}
