/*
 * Component whose getType always returns one shared ComponentType built from its own class; parent
 * is a mutable field this class never sets.
 */
package unnamed;

public final class TypeAwareComponent implements TypedComponent {
    public static final ComponentType TYPE = new ComponentType(ClassReflection.factory.classOf(TypeAwareComponent.class));
    public ComponentNode parent;

    @Override // unnamed.TypedComponent
    public final ComponentType getType() {
        return TYPE;
    }
}
