/*
 * Static helpers that work on java.lang.reflect.Type values, using Moshi's internal Util for
 * supertype resolution and its ParameterizedTypeImpl for building and reading parameterized types.
 * Comparison and raw-type reduction recurse through component types, owner types and wildcard
 * upper bounds, so nested generics are handled one level at a time. Unsupported or empty inputs
 * are routed to the project's fail helpers.
 */
package unnamed;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class Types {
   public static Type getElementType(Type type) {
      if (Collection.class.isAssignableFrom(Collection.class)) {
         // Resolve the Collection supertype of the given type
         Type collectionType = Util.h(type, Collection.class, Util.c(type, Collection.class, Collection.class),
               new LinkedHashSet<>());
         // A wildcard resolved type, such as ? extends List<String>, is replaced by its first
         // upper bound before the parameterized check.
         if (collectionType instanceof WildcardType) {
            collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
         }

         if (collectionType instanceof ParameterizedType) {
            // For a resolved Collection<String>, index 0 of the arguments is String.
            return ((ParameterizedType) collectionType).getActualTypeArguments()[0];
         }
         return Object.class;
      }
      MiscUtils.fail();
      return null;
   }

   public static boolean typesEqual(Type first, Type second) {
      // The identity check also makes two null types equal, which the owner-type comparison below
      // relies on.
      if (first == second) {
         return true;
      }
      if (first instanceof Class) {
         // A Class and a GenericArrayType compare by component types, so String[].class equals a
         // generic array whose component is String. The GenericArrayType branch below mirrors
         // this.
         if (second instanceof GenericArrayType) {
            return typesEqual(((Class) first).getComponentType(), ((GenericArrayType) second).getGenericComponentType());
         }
         return first.equals(second);
      }
      if (first instanceof ParameterizedType) {
         if (!(second instanceof ParameterizedType)) {
            return false;
         }
         ParameterizedType firstParameterized = (ParameterizedType) first;
         ParameterizedType secondParameterized = (ParameterizedType) second;
         // For Moshi's ParameterizedTypeImpl, the arguments are read from its field d rather than
         // through getActualTypeArguments.
         Type[] firstArguments = firstParameterized instanceof Util.ParameterizedTypeImpl
               ? ((Util.ParameterizedTypeImpl) firstParameterized).d
               : firstParameterized.getActualTypeArguments();
         Type[] secondArguments = secondParameterized instanceof Util.ParameterizedTypeImpl
               ? ((Util.ParameterizedTypeImpl) secondParameterized).d
               : secondParameterized.getActualTypeArguments();
         // Owner types compare recursively, but arguments use Arrays.equals and therefore each
         // argument's own equals, not typesEqual.
         return typesEqual(firstParameterized.getOwnerType(), secondParameterized.getOwnerType())
               && firstParameterized.getRawType().equals(secondParameterized.getRawType())
               && Arrays.equals(firstArguments, secondArguments);
      }
      if (first instanceof GenericArrayType) {
         if (second instanceof Class) {
            return typesEqual(((Class) second).getComponentType(), ((GenericArrayType) first).getGenericComponentType());
         }
         if (!(second instanceof GenericArrayType)) {
            return false;
         }
         GenericArrayType firstArray = (GenericArrayType) first;
         GenericArrayType secondArray = (GenericArrayType) second;
         return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
      }
      if (first instanceof WildcardType) {
         if (!(second instanceof WildcardType)) {
            return false;
         }
         WildcardType firstWildcard = (WildcardType) first;
         WildcardType secondWildcard = (WildcardType) second;
         // Example: ? extends Number has upper [Number] and lower [], while ? super Number has
         // upper [Object] and lower [Number], so the two differ in both arrays.
         return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
               && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
      }
      if (first instanceof TypeVariable) {
         if (!(second instanceof TypeVariable)) {
            return false;
         }
         TypeVariable firstVariable = (TypeVariable) first;
         TypeVariable secondVariable = (TypeVariable) second;
         // The declarations are compared by reference and the names by equals. Any pairing not
         // matched above falls through to false.
         if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
               && firstVariable.getName().equals(secondVariable.getName())) {
            return true;
         }
      }
      return false;
   }

   public static Class<?> getRawType(Type type) {
      if (type instanceof Class) {
         return (Class) type;
      } else if (type instanceof ParameterizedType) {
         return (Class) ((ParameterizedType) type).getRawType();
      } else if (type instanceof GenericArrayType) {
         // Example: List<String>[] reduces its component to List and creates a zero-length List
         // array, giving List[].class.
         return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
      } else if (type instanceof TypeVariable) {
         // Type variables are not resolved against any context, so they all map to Object.
         return Object.class;
      } else if (type instanceof WildcardType) {
         // Example: ? super Integer has Object as its upper bound and gives Object.class.
         return getRawType(((WildcardType) type).getUpperBounds()[0]);
      } else {
         // A null type ends here with "null" in the message instead of throwing
         // NullPointerException from getClass.
         Logger2.failConcat("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
               type == null ? "null" : type.getClass().getName());
         return null;
      }
   }

   public static Util.ParameterizedTypeImpl newParameterizedType(Class rawType, Type... typeArguments) {
      // An empty argument list is rejected. Types built here always have a null owner type.
      if (typeArguments.length != 0) {
         return new Util.ParameterizedTypeImpl(null, rawType, typeArguments);
      }
      ErrorMessages.fail(rawType, "Missing type arguments for ");
      return null;
   }
}
