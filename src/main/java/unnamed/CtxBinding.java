/*
 * A binding that also holds a BindingContext and a ModuleSource; getScope returns the stored
 * ModuleSource, and null goes to the superclass as its second argument.
 */
package unnamed;

/**
 * A binding that carries a context value and a scope.
 */
public final class CtxBinding extends BaseBinding implements ScopedBinding {

    public final BindingContext ctx;
    public final ModuleSource scope;

    public CtxBinding(
        BindingContext ctx,
        KotlinType type,
        ModuleSource scope
    ) {
        super(type, null);
        this.ctx = ctx;
        this.scope = scope;
    }

    @Override
    public final ModuleSource getScope() {
        return scope;
    }

    @Override
    public final String toString() {
        return getType() + ": Ctx { " + ctx + " }";
    }
}
