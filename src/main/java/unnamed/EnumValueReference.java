/*
 * Refers to one enum entry by its class id and entry name. resolve() finds the class in the given
 * module and returns its default type when the class is an enum. Otherwise it returns an error
 * type that names both the class and the entry. The pair of id and entry name is also handed to
 * ValueWrapper as the wrapped value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class EnumValueReference extends ValueWrapper<Pair<? extends ClassId, ? extends ModuleSource>> {
   public final ClassId classId;
   public final ModuleSource enumEntryName;

   public EnumValueReference(ClassId classId, ModuleSource enumEntryName) {
      // The superclass receives the pair of id and name, while the same two values are also kept
      // as separate fields for resolve() and toString().
      super(new Pair<>(classId, enumEntryName));
      this.classId = classId;
      this.enumEntryName = enumEntryName;
   }

   @Override
   public final KotlinType resolve(ClassifierDescriptor module) {
      ClassId classId = this.classId;
      ClassDescriptor descriptor = FindClassInModuleKt.a(module, classId);
      if (descriptor != null) {
         int flags = DescriptorKinds.defaultFlags;
         // A class that is found but is not an enum class is handled exactly like a missing class.
         if (!DescriptorKinds.isKind(descriptor, ClassKind.ENUM_CLASS)) {
            descriptor = null;
         }

         if (descriptor != null) {
            MemberScope type = descriptor.getDefaultType();
            if (type != null) {
               return type;
            }
         }
      }

      // Fallback for a missing class, a non-enum class or a null type: the error type gets the
      // class id's string and the entry's value as its two arguments.
      ErrorTypeKind kind = ErrorTypeKind.ERROR_ENUM_TYPE;
      String[] args = new String[2];
      args[0] = classId.toString();
      args[1] = this.enumEntryName.value;
      return ErrorUtils.createErrorType(kind, args);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      ClassId classId = this.classId;
      ModuleSource entryName = this.enumEntryName;
      builder = builder.append(classId.getShortClassName());
      // The entry is appended through its toString(), not through its value field. For example, a
      // short class name Color and an entry printing as RED give "Color.RED".
      String suffix = "." + entryName;
      return builder.append(suffix).toString();
   }
}
