/*
 * Abstract TypeProcessor with two capture methods that produce KotlinTypeHandle values from a
 * refiner; the subtype one also takes a TypeSource.
 */
package unnamed;

public abstract class AbstractTypeChecker implements TypeProcessor {
   public abstract KotlinTypeHandle captureSupertype(kotlin.reflect.jvm.internal.impl.types.checker.c refiner);

   public abstract KotlinTypeHandle captureSubtype(TypeSource source, kotlin.reflect.jvm.internal.impl.types.checker.c refiner);
}
