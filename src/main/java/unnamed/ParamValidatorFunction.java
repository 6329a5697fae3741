/*
 * A two-mode Function1 chosen by kind, with one shared instance for each mode. Kind 0 checks the
 * last value parameter of a function descriptor and returns null if it passes or an error message
 * if not; any other kind maps a name string to a descriptor string.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class ParamValidatorFunction implements Function1 {
   public static final ParamValidatorFunction LAST_PARAMETER_CHECK;
   public static final ParamValidatorFunction DESCRIPTOR_NAME_MAPPER;
   public final int kind;

   static {
      LAST_PARAMETER_CHECK = new ParamValidatorFunction(0);
      DESCRIPTOR_NAME_MAPPER = new ParamValidatorFunction(1);
   }

   public ParamValidatorFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0:
         kotlin.reflect.jvm.internal.impl.descriptors.a function = (kotlin.reflect.jvm.internal.impl.descriptors.e) value;
         OperatorCheck check = OperatorCheck.INSTANCE;
         List<ValueParameter> parameters = function.l();
         ValueParameter last = (ValueParameter) CollectionsKt.T(parameters);
         // null comes back only when last is non-null, DescriptorUtilsKt.a(last) is false and it
         // has no vararg element type; in every other case the message is returned.
         return last != null && !DescriptorUtilsKt.a(last) && last.getVarargElementType() == null ? null
               : "last parameter should not have a default value or be a vararg";
      default:
         String name = (String) value;
         // longer names become object type descriptors
         return name.length() > 1 ? Logger2.concat(';', "L", name) : name;
      }
   }
}
