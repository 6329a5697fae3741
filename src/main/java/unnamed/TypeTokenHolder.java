/*
 * Static anonymous subclass of a_2, so DescriptorValue stays readable at runtime as its generic
 * superclass argument.
 */
package unnamed;

public final class TypeTokenHolder {
   public static final kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<DescriptorValue> typeToken =
         new kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<DescriptorValue>() {};
}
