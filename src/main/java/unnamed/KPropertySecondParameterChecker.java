/*
 * Checks that a method's second value parameter can take a KProperty<*>. It resolves the KProperty
 * class in the parameter's module, builds the star-projected type KProperty<*>, and returns true
 * when that type is a subtype of the parameter's type after the nullability step. If the class
 * cannot be found in the module, the check returns false. The failure message comes from the
 * interface's default implementation.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class KPropertySecondParameterChecker implements ValueParameterChecker {
   public static final KPropertySecondParameterChecker INSTANCE = new KPropertySecondParameterChecker();

   @Override
   public final boolean check(JavaMethodDescriptor descriptor) {
      // Index 1 is the second parameter, so with fewer than two parameters List.get throws.
      TypeDescriptor parameter = (ValueParam)descriptor.l().get(1);
      ReflectNames.Holder holder = ReflectNames.HOLDER;
      parameter.getClass();
      int marker = DescriptorUtilsKt.a_4;
      yg6 module = ModuleLookup.moduleOf(parameter);
      module.getClass();
      holder.getClass();
      ResolvedClass kPropertyClass = FindClassInModuleKt.a(module, FqNameTable.NAMES.kProperty);
      eo9 expectedType;
      if (kPropertyClass == null) {
         expectedType = null;
      } else {
         n0b.c.getClass();
         n0b attributes = n0b.d;
         List<c1b> parameters = kPropertyClass.typeConstructor().getParameters();
         parameters.getClass();
         // The first type parameter of KProperty becomes a star argument, giving KProperty<*>.
         Object first = CollectionsKt.f0(parameters);
         first.getClass();
         c1b typeParameter = (c1b)first;
         expectedType = SimpleTypes.create(attributes, kPropertyClass, kotlin.collections.a.b(new StarArgument(typeParameter)));
      }

      if (expectedType != null) {
         tl5 type = parameter.getType();
         type.getClass();
         // Passing when KProperty<*> is a subtype of the parameter's type matches the stated rule
         // of KProperty<*> or a supertype.
         return TypeChecks.isSubtype(expectedType, NullabilityAdjust.withNullability(type, false));
      } else {
         return false;
      }
   }

   @Override
   public final String getInvalidMessage(JavaMethodDescriptor descriptor) {
      return ValueParameterChecker.DefaultImpls.getInvalidMessage(this, descriptor);
   }

   @Override
   public final String getDescription() {
      return "second parameter must be of type KProperty<*> or its supertype";
   }
}
