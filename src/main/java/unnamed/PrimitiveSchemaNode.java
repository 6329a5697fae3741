package unnamed;

public final class PrimitiveSchemaNode extends SchemaNode {
    public final PrimitiveType primitiveType;

    public PrimitiveSchemaNode(SchemaContext schemaContext, PrimitiveType primitiveType, String name) {
        super(schemaContext, name);
        schemaContext.getClass();
        primitiveType.getClass();
        this.primitiveType = primitiveType;
        // This tag is the only one findChildByTag answers.
        tags.add("primitive");
    }

    @Override
    public final int childCount(Observer path) {
        path.getClass();
        return 0;
    }

    @Override
    public final PrimitiveType findChildByTag(String searchTag) {
        searchTag.getClass();
        // This compares the text, so a string equal to "primitive" built at runtime also
        // matches; any other tag logs and returns null.
        if ("primitive".equals(searchTag)) {
            return this.primitiveType;
        }
        BundleArgs.log("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final PrimitiveType currentNode() {
        return this.primitiveType;
    }
}
