/*
 * Abstract Kotlin type that forwards its member scope, arguments, scope lookup, attributes and
 * nullability to a delegate supplied by the subclass. Refinement refines only the delegate and
 * rebuilds the wrapper around the result through replaceDelegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingKotlinType extends MemberScope {
   public abstract MemberScope getDelegate();

   @Override
   public final CollectionMarker getMemberScope() {
      return this.getDelegate().getMemberScope();
   }

   @Override
   public final List<TypeArgument> getArguments() {
      return this.getDelegate().getArguments();
   }

   @Override
   public final ScopeLookup getScopeLookup() {
      return this.getDelegate().getScopeLookup();
   }

   @Override
   public TypeAttributes getAttributes() {
      return this.getDelegate().getAttributes();
   }

   @Override
   public boolean isNullable() {
      return this.getDelegate().isNullable();
   }

   public abstract DelegatingKotlinType replaceDelegate(MemberScope delegate);

   @Override
   public KotlinType refineKotlinType(kotlin.reflect.jvm.internal.impl.types.checker.c refiner) {
      return this.refineDelegate(refiner);
   }

   @Override
   public RefinedType refineFlexibleType(kotlin.reflect.jvm.internal.impl.types.checker.c refiner) {
      return this.refineDelegate(refiner);
   }

   /**
    * Both refine methods end here. The refiner's f result is cast to MemberScope, so it must be
    * one, or a ClassCastException follows.
    */
   public MemberScope refineDelegate(kotlin.reflect.jvm.internal.impl.types.checker.c refiner) {
      KotlinType refined = refiner.f(this.getDelegate());
      return this.replaceDelegate((MemberScope)refined);
   }
}
