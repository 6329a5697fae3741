/*
 * Pairs a delegating type with an enhancement type. Bounds and delegate come from the original
 * type, nullability changes apply to both halves, attribute changes touch only the original, and a
 * renderer option selects which half is rendered.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedForWarningsType extends DelegatingType implements EnhancementHolder {
   public final DelegatingType originalType;
   public final TypeRef enhancement;

   public EnhancedForWarningsType(DelegatingType originalType, TypeRef enhancement) {
      // Bounds are copied from originalType, which is dereferenced before enhancement is
      // null-checked, so a null original fails inside the super call.
      super(originalType.lowerBound, originalType.upperBound);
      enhancement.getClass();
      this.originalType = originalType;
      this.enhancement = enhancement;
   }

   @Override
   public final TypeRef getEnhancement() {
      return this.enhancement;
   }

   @Override
   public final ResolvedType getOriginalType() {
      return this.originalType;
   }

   @Override
   public final TypeRef refine(TypeRefiner refiner) {
      refiner.getClass();
      // The refiner is only null-checked; the result is a new wrapper around the same original and
      // enhancement. refineType does the same.
      return new EnhancedForWarningsType(Objects.requireNonNull(this.originalType), Objects.requireNonNull(this.enhancement));
   }

   @Override
   public final ResolvedType makeNullable(boolean nullable) {
      // Both halves get the same nullability: makeNullable(true) makes the original and the
      // unwrapped enhancement nullable, and SharedUtils.wrapWithFilter then recombines them.
      return SharedUtils.wrapWithFilter(this.originalType.makeNullable(nullable), this.enhancement.unwrap().makeNullable(nullable));
   }

   @Override
   public final ResolvedType refineType(TypeRefiner refiner) {
      refiner.getClass();
      return new EnhancedForWarningsType(Objects.requireNonNull(this.originalType), Objects.requireNonNull(this.enhancement));
   }

   @Override
   public final ResolvedType replaceAttributes(TypeAttributesRef attributes) {
      attributes.getClass();
      // Only the original receives the new attributes; the enhancement is reused unchanged.
      return SharedUtils.wrapWithFilter(this.originalType.replaceAttributes(attributes), this.enhancement);
   }

   @Override
   public final SimpleTypeRef getDelegate() {
      return this.originalType.getDelegate();
   }

   @Override
   public final String render(kotlin.reflect.jvm.internal.impl.renderer.a renderer,
         kotlin.reflect.jvm.internal.impl.renderer.a options) {
      OptionProperty option = options.d.m;
      PropertyRef property = RendererOptionProperties.PROPERTIES[11];
      option.getClass();
      property.getClass();
      // When this renderer option is set, only the enhancement is rendered.
      if ((Boolean) option.value) {
         return renderer.X(this.enhancement);
      }
      return this.originalType.render(renderer, options);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces text such as "[@EnhancedForWarnings(E)] O", with the enhancement E first and the
      // original O after it.
      builder.append("[@EnhancedForWarnings(");
      builder.append(this.enhancement);
      builder.append(")] ");
      builder.append(this.originalType);
      return builder.toString();
   }
}
