/*
 * Builds two static tables, at class load, that map nullability annotation markers to default
 * qualifier settings. nullabilityQualifiers holds three markers that apply to every target kind,
 * and allQualifiers is built from those and two parameter-only markers.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityDefaults {
    public static final Map nullabilityQualifiers;
    public static final LinkedHashMap allQualifiers;

    static {
        // Target kinds for the three general entries: fields, method return types, value
        // parameters, type parameter bounds and type use.
        List allTypes = ArrayHelpers.asList(new AnnotationQualifierApplicabilityType[]{AnnotationQualifierApplicabilityType.FIELD, AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, AnnotationQualifierApplicabilityType.TYPE_USE});
        // Single-kind list that only the two parameter-only entries use.
        List parameterTypes = kotlin.collections.a.b(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
        FilterContext filterContext = NullabilityAnnotationNames.notNullMarker;
        NullabilityQualifier nullabilityQualifier = NullabilityQualifier.NOT_NULL;
        // Both not-null markers map to NOT_NULL over allTypes with the arguments false, true,
        // true; the flexibility marker maps to FORCE_FLEXIBILITY through the constructor that
        // takes the int 4.
        Map defaults = kotlin.collections.b.e(new Pair(filterContext, new JavaDefaultQualifiers(new WithMigrationStatus(nullabilityQualifier, false), allTypes, false, true, true)), new Pair(NullabilityAnnotationNames.notNullMarkerAlt, new JavaDefaultQualifiers(new WithMigrationStatus(nullabilityQualifier, false), allTypes, false, true, true)), new Pair(NullabilityAnnotationNames.flexibilityMarker, new JavaDefaultQualifiers(new WithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false), allTypes, 4)));
        nullabilityQualifiers = defaults;
        // kotlin.collections.b.h receives the three defaults and a second map holding NOT_NULL and
        // NULLABLE entries limited to value parameters; nullabilityQualifiers keeps only the first
        // three.
        allQualifiers = kotlin.collections.b.h(defaults, kotlin.collections.b.e(new Pair(NullabilityAnnotationNames.notNullParameterMarker, new JavaDefaultQualifiers(new WithMigrationStatus(nullabilityQualifier, false), parameterTypes, 28)), new Pair(NullabilityAnnotationNames.nullableParameterMarker, new JavaDefaultQualifiers(new WithMigrationStatus(NullabilityQualifier.NULLABLE, false), parameterTypes, 28))));
    }
}
