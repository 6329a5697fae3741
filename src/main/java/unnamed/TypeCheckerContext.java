/*
 * Declares the queries a type checker makes over Kotlin type markers: conversions between
 * KotlinType2 and SimpleType, bounds of flexible types, indexed access to arguments and
 * parameters, supertype lookups and many boolean predicates. As an interface extending
 * TypeContextBase with no default methods here, all behavior comes from implementations.
 * registerSubtype is the only method without a return value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public interface TypeCheckerContext extends TypeContextBase {
   /**
    * Constructor queries are split across CompositionMarker, Marker2 and TypeConstructorMarker
    * parameters, so each method accepts only the marker type it declares.
    */
   TypeProjection2 projectionOf(CompositionMarker constructor);

   /**
    * Indexed accessors such as this one sit beside count methods: getParameterCount for
    * parameters, and argumentsCount or argumentListSize for arguments.
    */
   TypeParameter getParameter(Marker2 constructor, int index);

   boolean isMarkedNullable(KotlinType2 type);

   boolean isError(SimpleType type);

   /**
    * The IfFlexible and OrSelf variants take a plain type. lowerBoundOf and upperBoundOf instead
    * need the FlexibleTypeMarker that asFlexibleType returns.
    */
   SimpleType lowerBoundIfFlexible(SimpleType type);

   SimpleType asSimpleType(KotlinType2 type);

   boolean isIntersection(Marker2 constructor);

   boolean isInlineClass(Marker2 constructor);

   TypeProjection2 getArgumentAt(KotlinType2 type, int index);

   TypeArgumentList asArgumentList(SimpleType type);

   KotlinType2 makeDefinitelyNotNullOrNotNull(KotlinType2 type);

   boolean isNullableType(KotlinType2 type);

   boolean isParameterOf(TypeParameter parameter, Marker2 constructor);

   int argumentsCount(KotlinType2 type);

   boolean isStarProjectionArg(TypeProjection2 argument);

   TypeVariance getVariance(TypeProjection2 argument);

   CompositionMarker getTypeParameterClassifier(TypeConstructorMarker type);

   SimpleType upperBoundIfFlexible(KotlinType2 type);

   Collection<KotlinType2> getSupertypes(Marker2 constructor);

   boolean isClassTypeConstructor(Marker2 constructor);

   Marker2 typeConstructorOfSimple(SimpleType type);

   boolean isDynamic(SimpleType type);

   KotlinType2 withNullabilityOf(KotlinType2 type);

   /**
    * The returned policy has the type TypeCheckerState.a from the reflection library's
    * TypeCheckerState.
    */
   TypeCheckerState.a supertypesPolicyFor(SimpleType type);

   Collection<KotlinType2> getSupertypesOf(SimpleType type);

   TypeConstructorMarker getTypeConstructorOf(TypeArgumentSource source);

   boolean isPrimitiveType(TypeConstructorMarker type);

   int argumentListSize(TypeArgumentList list);

   boolean areEqualTypeConstructors(Marker2 first, Marker2 second);

   boolean isStubType(KotlinType2 type);

   boolean isSingleClassifierType(SimpleType type);

   KotlinType2 getType(TypeProjection2 argument);

   FlexibleTypeMarker asFlexibleType(KotlinType2 type);

   boolean isTypeVariable(Marker2 constructor);

   Marker2 typeConstructorOfType(KotlinType2 type);

   boolean isUnresolvedType(Marker2 constructor);

   boolean isEmptyIntersection(Marker2 constructor);

   boolean isDefinitelyNotNull(SimpleType type);

   TypeConstructorMarker asCapturedType(SimpleType type);

   boolean isSingleCapturedType(SimpleType type);

   boolean isDenotable(Marker2 constructor);

   TypeProjection2 getArgumentOfSimpleType(SimpleType type, int index);

   boolean isNothingConstructor(TypeConstructorMarker type);

   TypeVariance getParameterVariance(TypeParameter parameter);

   TypeProjection2 getArgumentOfArgumentList(TypeArgumentList list, int index);

   boolean isNothing(KotlinType2 type);

   SimpleType lowerBoundOf(FlexibleTypeMarker type);

   boolean isAnyType(KotlinType2 type);

   SimpleType lowerBoundOrSelf(SimpleType type);

   void registerSubtype(SimpleType type, Marker2 constructor);

   SimpleType upperBoundOf(FlexibleTypeMarker type);

   KotlinType2 getOriginalType(TypeConstructorMarker type);

   CaptureStatus getCaptureStatus(TypeConstructorMarker type);

   boolean isDefinitelyNotNullType(KotlinType2 type);

   boolean isCapturedType(KotlinType2 type);

   boolean isIntegerLiteralType(SimpleType type);

   TypeParameter asTypeParameter(AnnotationMarker2 marker);

   boolean isClassType(SimpleType type);

   int getParameterCount(Marker2 constructor);

   SimpleType asSimpleTypeOf(KotlinType2 type);

   /**
    * The parameter is a raw ArrayList, so its element type is not checked at compile time.
    */
   KotlinType2 intersectTypes(ArrayList types);

   TypeProjection2 asTypeProjection(KotlinType2 type);
}
