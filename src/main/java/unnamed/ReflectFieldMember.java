/*
 * Reflection wrapper around a java.lang.reflect.Field. It exposes the field as its Member and maps
 * the field's generic type onto one of the reflect type wrappers.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class ReflectFieldMember extends ReflectMember implements TypedSource {
   public final Field field;

   public ReflectFieldMember(Field field) {
      super();
      this.field = field;
   }

   public final Field getField() {
      return this.field;
   }

   @Override
   public final Member getMember() {
      return this.field;
   }

   @Override
   public final ReflectType getType() {
      Type genericType = this.field.getGenericType();
      // Checks run in order: a primitive class gives a primitive type; a GenericArrayType or an
      // array Class gives an array type; a WildcardType gives a wildcard; anything else gives a
      // classifier type. For example, int[] becomes ReflectArrayType and List<String> becomes
      // ReflectClassifierType.
      if (genericType instanceof Class && ((Class)genericType).isPrimitive()) {
         return new ReflectPrimitiveType((Class)genericType);
      } else {
         return !(genericType instanceof GenericArrayType) && (!(genericType instanceof Class) || !((Class)genericType).isArray())
            ? (genericType instanceof WildcardType ? new WildcardTypeImpl((WildcardType)genericType) : new ReflectClassifierType(genericType))
            : new ReflectArrayType(genericType);
      }
   }

   @Override
   public final boolean isSupported() {
      // This returns true only for a field that is an enum constant.
      return this.field.isEnumConstant();
   }
}
