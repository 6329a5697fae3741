/*
 * Describes one reflected parameter through ValueParameterElement: its type, annotations, optional
 * name and vararg flag. Annotation queries go to ReflectAnnotations over the stored array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectValueParameter extends ReflectElement implements ValueParameterElement {

    public final ReflectType type;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public ReflectValueParameter(ReflectType type, Annotation[] annotations, String name, boolean isVararg) {
        // getClass() throws NullPointerException for a null array, so the failure happens at
        // construction rather than at a later lookup.
        annotations.getClass();
        this.type = type;
        this.annotations = annotations;
        this.name = name;
        this.isVararg = isVararg;
    }
    @Override
    public final boolean isVararg() {
        return isVararg;
    }

    @Override
    public final Collection getAnnotations() {
        return ReflectAnnotations.toAnnotations(annotations);
    }

    @Override
    public final ElementName getName() {
        String name = this.name;
        // A null raw name yields a null ElementName, not an empty identifier.
        ElementName result = null;
        if (name != null) {
            result = ElementName.identifier(name);
        }
        return result;
    }

    @Override
    public final TypeElement getType() {
        return type;
    }

    @Override
    public final AnnotationElement findAnnotation(QualifiedName fqName) {
        // A null fqName throws here before the search runs.
        fqName.getClass();
        return ReflectAnnotations.find(annotations, fqName);
    }

    @Override
    public final String toString() {
        // A parameter built without a name prints "null" after the colon, because getName returns
        // null then.
        return ReflectValueParameter.class.getName() + ": " + (isVararg ? "vararg " : "") + getName() + ": " + type;
    }
}
