/*
 * Immutable shadow value made of a packed color, a packed offset and a blur radius, compared by
 * value. NONE has a blur of 0, an offset of 0 and a color built by CoroutineUtils.colorOf.
 */
package unnamed;

public final class Shadow {
   public static final Shadow NONE;
   public final float blurRadius;
   public final long color;
   public final long offset;

   static {
      long black = CoroutineUtils.colorOf(4278190080L);
      NONE = new Shadow(0.0F, black, 0L);
   }

   public Shadow(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Two distinct objects are equal only if the other is a Shadow with the same color per
      // ColorValue.areEqual, the same offset per OffsetValue.areEqual, and blur radii equal under
      // ==. Under ==, blurs of 0.0f and -0.0f match, while a NaN blur matches only through the
      // identity check above.
      if(this == other) {
         result = true;
      } else {
         if(other instanceof Shadow) {
            Shadow shadow = (Shadow)other;
            result = ColorValue.areEqual(this.color, shadow.color);
            boolean matches = false;
            if(result) {
               result = OffsetValue.areEqual(this.offset, shadow.offset);
               matches = false;
               if(result) {
                  float blur = this.blurRadius;
                  float otherBlur = shadow.blurRadius;
                  matches = false;
                  if(blur == otherBlur) {
                     matches = true;
                  }
               }
            }

            if(matches) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int stable = ColorValue.stableFlag;
      StaticHolder holder = HolderRegistry.companion;
      int colorHash = Long.hashCode(this.color);
      // The hash combines colorHash times 31 with the offset through HashUtils.hashLong, then adds
      // Float.hashCode of the blur.
      int hash = HashUtils.hashLong(colorHash * 31, 31, this.offset);
      return Float.hashCode(this.blurRadius) + hash;
   }

   @Override
   public final String toString() {
      // The output reads Shadow(color=..., offset=..., blurRadius=...), and appendFloatChar adds
      // the closing parenthesis.
      StringBuilder builder = new StringBuilder("Shadow(color=");
      HashUtils.appendColor(this.color, ", offset=", builder);
      builder.append(OffsetValue.describe(this.offset));
      builder.append(", blurRadius=");
      return StringBuilderHelper.appendFloatChar(builder, this.blurRadius, ')');
   }
}
