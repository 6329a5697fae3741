/*
 * Maps an annotation name to a descriptor built from the matching annotation found on an owner
 * element. mapJavaAnnotation handles repeatable on its own path and translates target, deprecated
 * and retention through a three-entry map before searching the owner. createMappedAnnotation then
 * picks a descriptor class by comparing the found annotation's class id with each known
 * AnnotationNames entry. The result is null when no annotation matches.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class JavaAnnotationMapper {
    public static final Identifier ALLOWED_TARGETS;
    public static final Identifier MESSAGE;
    /**
     * The map has exactly three entries; repeatable is absent because mapJavaAnnotation checks it
     * before the lookup.
     */
    public static final Map<PathNode, PathNode> JAVA_TO_KOTLIN_MAP = kotlin.collections.b.e(new Pair(BuiltinNames.FqNames.target, AnnotationNames.TARGET_ANNOTATION), new Pair(BuiltinNames.FqNames.deprecated, AnnotationNames.DEPRECATED_ANNOTATION), new Pair(BuiltinNames.FqNames.retention, AnnotationNames.RETENTION_ANNOTATION));
    public static final Identifier VALUE = Identifier.of("value");

    static {
        Identifier message = Identifier.of("message");
        MESSAGE = message;
        Identifier allowedTargets = Identifier.of("allowedTargets");
        ALLOWED_TARGETS = allowedTargets;
    }

    public static AnnotationDescriptorBase mapJavaAnnotation(PathNode fqName, AnnotatedDescriptor annotationOwner, ScreenState c) {
        // Repeatable becomes a plain AnnotationDescriptorImpl instead of going through
        // createMappedAnnotation, which returns null for that class id.
        if (fqName.equals(BuiltinNames.FqNames.repeatable)) {
            PathNode REPEATABLE_ANNOTATION = AnnotationNames.REPEATABLE_ANNOTATION;
            JavaClassSource annotation = annotationOwner.findAnnotation(REPEATABLE_ANNOTATION);
            // If the owner lacks the annotation, control falls through to the map lookup, which
            // has no repeatable key and so ends in null.
            if (annotation != null) {
                return new AnnotationDescriptorImpl(annotation, c);
            }
        }
        PathNode pathNode = JAVA_TO_KOTLIN_MAP.get(fqName);
        if (pathNode != null) {
            JavaClassSource annotation = annotationOwner.findAnnotation(pathNode);
            if (annotation != null) {
                return createMappedAnnotation(annotation, c, false);
            }
        }
        return null;
    }

    public static AnnotationDescriptorBase createMappedAnnotation(JavaClassSource classSource, ScreenState c, boolean z) {
        ClassIdentifier classId = classSource.classId();
        PathNode TARGET_ANNOTATION = AnnotationNames.TARGET_ANNOTATION;
        // Each check builds a class id from the name's parent and its last segment, so the match
        // uses the full qualified name.
        if (classId.equals(new ClassIdentifier(TARGET_ANNOTATION.parent(), TARGET_ANNOTATION.segment.shortName()))) {
            return new LazyAnnotationDescriptor(classSource, c);
        }
        PathNode DEPRECATED_ANNOTATION = AnnotationNames.DEPRECATED_ANNOTATION;
        if (classId.equals(new ClassIdentifier(DEPRECATED_ANNOTATION.parent(), DEPRECATED_ANNOTATION.segment.shortName()))) {
            return new LazyAnnotationDescriptor2(classSource, c);
        }
        PathNode RETENTION_ANNOTATION = AnnotationNames.RETENTION_ANNOTATION;
        if (classId.equals(new ClassIdentifier(RETENTION_ANNOTATION.parent(), RETENTION_ANNOTATION.segment.shortName()))) {
            // The retention descriptor also receives the retention name from BuiltinNames.
            return new LazyType2(c, classSource, BuiltinNames.FqNames.retention);
        }
        PathNode REPEATABLE_ANNOTATION = AnnotationNames.REPEATABLE_ANNOTATION;
        if (classId.equals(new ClassIdentifier(REPEATABLE_ANNOTATION.parent(), REPEATABLE_ANNOTATION.segment.shortName()))) {
            // Repeatable yields null here; only mapJavaAnnotation builds a descriptor for it.
            return null;
        }
        // Any other annotation is wrapped generically, and only this branch passes on the flag z.
        return new MappedAnnotationDescriptor(classSource, c, z);
    }
}
