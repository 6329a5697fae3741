/*
 * A singleton module node used where no real module exists. It reports a fixed special name built
 * from the error entity's debug text, and it has no annotations, no container, no supertypes and
 * no functions. Every subtype check answers false. getContainingModule returns the value read from
 * builtInsLazy, which is built from BuiltInsFactory.INSTANCE. findMember throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class ErrorModule implements ModuleNode {
    public static final ModuleSource NAME;
    public static final EmptyList EMPTY_LIST;
    public static final ErrorModule INSTANCE;
    public static final LazyValue builtInsLazy;

    public ErrorModule() {

    }

    static {

        ErrorModule errorModule = new ErrorModule();
        INSTANCE = errorModule;
        ModuleSource name = ModuleSource.special(ErrorEntity.ERROR_MODULE.getDebugText());
        NAME = name;
        EMPTY_LIST = EmptyList.INSTANCE;
        EmptySet emptySet = EmptySet.INSTANCE;
        builtInsLazy = kotlin.b.b(BuiltInsFactory.INSTANCE);
    }

    @Override
    public Flag0 getAnnotations() {
        return Flag0.Defaults.EMPTY;
    }

    @Override
    public ModuleSource getName() {
        return NAME;
    }

    @Override
    public DeclarationNode getContainingDeclaration() {
        // A module has no containing declaration, so walking up the containers stops here.
        return null;
    }

    @Override
    public DeclarationNode getOriginal() {
        // The module is its own original, so unwrapping stops at this instance.
        return this;
    }

    @Override
    public Collection<PathNode> getFunctions( PathNode fq, Function1<? super ModuleSource ,Boolean> nameFilter) {
        EmptyList empty = EmptyList.INSTANCE;
        return empty;
    }

    @Override
    public PackageView findMember( PathNode name) {
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public PrimitiveTypeMapper getContainingModule() {
        return (PrimitiveTypeMapper) builtInsLazy.getValue();
    }

    @Override
    public boolean isSubtypeOf( ModuleNode module) {
        return false;
    }

    @Override
    public List<ModuleNode> getSupertypes() {
        return EMPTY_LIST;
    }

    @Override
    public <R,D>  R accept( DescriptorVisitor< R , D > visitor, D data) {
        // Visitors get null back and are never called.
        return  null;
    }

    @Override
    public <T>  T getCapability( Variant<T> capability) {
        // Every capability lookup yields null.
        return null;
    }
}
