/*
 * Abstract base for reflected Kotlin types. It holds a lazily evaluated supplier for the Java
 * reflection Type and leaves nullability, flexibility and descriptor details to subclasses.
 * Equality uses the type checker's default context, the hash combines declaration, arguments and
 * nullability, and toString goes through the type renderer.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;

public abstract class ReflectTypeBase implements
        JavaTypeHolder,
        AnnotatedTypeElement,
        FlexibleTypeMarker,
        TypeArgumentSource,
        TypeArgumentList {

    /**
     * Null when the constructor was given no function; getJavaType then returns null.
     */
    public final kotlin.reflect.jvm.internal.l0.a<Type> javaTypeSupplier;

    /**
     * A supplier that is already of the lazy type is reused as is; any other function is wrapped,
     * and null stays null.
     */
    public ReflectTypeBase(Function0<? extends Type> function0) {
        super();
        kotlin.reflect.jvm.internal.l0.a lazyType = null;
        kotlin.reflect.jvm.internal.l0.a existing;
        if (function0 instanceof kotlin.reflect.jvm.internal.l0.a) {
            existing = (kotlin.reflect.jvm.internal.l0.a) function0;
        } else {
            existing = null;
        }
        if (existing == null) {
            if (function0 != null) {
                lazyType = kotlin.reflect.jvm.internal.l0.a(null, function0);
            }
        } else {
            lazyType = existing;
        }
        this.javaTypeSupplier = lazyType;
    }

    public abstract ReflectTypeBase withNullability(boolean z);

    public abstract ReflectTypeBase withFlexibility(boolean z);

    public abstract ReflectTypeBase makeDefinitelyNotNull();

    public abstract TypeDescriptor getDescriptor();


    @Override
    public boolean equals(Object object) {
        // Only another ReflectTypeBase can be equal, and then only when the type checker reports
        // the two types equal.
        if (object instanceof ReflectTypeBase) {
            boolean b = TypeChecking.areEqualTypes(TypeCheckerContexts.DEFAULT, this, (KotlinType2) object);
            return b;

        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode2 = 0;
        Declaration value = this.getDeclaration();
        if (value != null) {
            hashCode2 = value.hashCode();
        }
        return Boolean.hashCode(this.isNullable()) +
                ((getArguments().hashCode() + (hashCode2 * 31)) * 31);

    }

    public abstract KClassRef<?> getCaller();

    @Override
    public final Type getJavaType() {
        // Evaluated on demand through the supplier; no supplier means null.
        kotlin.reflect.jvm.internal.l0.a<Type> javaTypeSupplier = this.javaTypeSupplier;
        if (javaTypeSupplier != null) {
            return javaTypeSupplier.invoke();
        }
        return null;

    }

    public abstract boolean isMarkedNullable();

    public abstract boolean isInline();

    public abstract boolean isSuspend();

    @Override
    public String toString() {
        // Rendered with the renderer's flag set to false.
        return TypeRenderer.render(this, false);
    }

    public abstract boolean isDefinitelyNotNull();

    public abstract ReflectTypeBase unwrapped();
}
