/*
 * Abstract descriptor whose toString renders its kind. Subclasses supply the kind, name, a
 * matching test and a simplified form.
 */
package unnamed;

public abstract class StringableDescriptor {
    public abstract KotlinTypeHolder getKind();

    public abstract String getName();

    public abstract boolean matches(ModelContext modelContext, VisibilityAware visibilityAware, TypeElement typeElement);

    public abstract StringableDescriptor simplify();

    @Override
    public final String toString() {
        return getKind().render();
    }
}
