/*
 * A receiver value that also carries a declaration and a module source, printed as "Cxt {
 * <declaration> }".
 */
package unnamed;

public final class ElementContext extends ReceiverValueBase implements ContextualReceiver {

    public final kotlin.reflect.jvm.internal.impl.descriptors.a declaration;
    public final ModuleSource context;

    public ElementContext(kotlin.reflect.jvm.internal.impl.descriptors.a declaration, KotlinType type, ModuleSource context, ReceiverValue original) {
        super(type, original);
        this.declaration = declaration;
        this.context = context;
    }

    @Override
    public final ModuleSource getContext() {
        return context;
    }

    /**
     * Only the declaration appears in the text; the type and the module source are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Cxt { ");
        builder.append(declaration);
        builder.append(" }");
        return builder.toString();
    }
}
