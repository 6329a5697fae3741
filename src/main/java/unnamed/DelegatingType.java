/*
 * Models a type with a lower and an upper bound, and a subclass supplies the delegate simple type.
 * Arguments, attributes, constructor, nullability and scope are all read from that delegate on
 * each call, and toString goes through the shared debug renderer.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends TracedElement implements TypeMarker {
    public final SimpleTypeRef lowerBound;
    public final SimpleTypeRef upperBound;

    public DelegatingType(SimpleTypeRef simpleType, SimpleTypeRef simpleType2) {
        // getClass throws NullPointerException on a null bound, so neither bound field can end up
        // null.
        simpleType.getClass();
        simpleType2.getClass();
        this.lowerBound = simpleType;
        this.upperBound = simpleType2;
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final TypeAttributeSet getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public TypeScope getScope() {
        return getDelegate().getScope();
    }

    @Override
    public String toString() {
        return RendererDefaults.debugRenderer.renderType(this);
    }

    /**
     * Called again on every forwarded query, so its result is never cached here; subclasses may
     * still override getScope.
     */
    public abstract SimpleTypeRef getDelegate();

    public abstract String render(kotlin.reflect.jvm.internal.impl.renderer.a renderer, kotlin.reflect.jvm.internal.impl.renderer.a secondRenderer);
}
