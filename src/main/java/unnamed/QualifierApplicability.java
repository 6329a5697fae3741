/*
 * Holds default qualifiers keyed by annotation applicability type; the constructor keeps the given
 * EnumMap itself, so later changes to that map show through.
 */
package unnamed;

import java.util.EnumMap;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class QualifierApplicability {
    public final EnumMap<AnnotationQualifierApplicabilityType, JavaDefaultQualifiers> qualifiersByType;

    public QualifierApplicability(EnumMap<AnnotationQualifierApplicabilityType, JavaDefaultQualifiers> enumMap) {
        this.qualifiersByType = enumMap;
    }
}
