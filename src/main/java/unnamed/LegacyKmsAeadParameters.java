/*
 * Value object for legacy KMS AEAD key parameters, made of a key URI and a variant. Two instances
 * are equal when both their URI strings and their variants are equal. The hash combines the class
 * with both fields, so it agrees with equals.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends KeyParameters {
   public final String keyUri;
   public final KmsVariant variant;

   public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {
      this.keyUri = keyUri;
      this.variant = variant;
   }

   @Override
   public final boolean hasNonDefaultVariant() {
      return this.variant != KmsVariant.NONE;
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameType = other instanceof LegacyKmsAeadParameters;
      boolean result = false;
      if (!sameType) {
         return false;
      } else {
         LegacyKmsAeadParameters parameters = (LegacyKmsAeadParameters)other;
         // A null keyUri on the other instance throws NullPointerException here.
         boolean matches = parameters.keyUri.equals(this.keyUri);
         result = false;
         if (matches) {
            matches = parameters.variant.equals(this.variant);
            result = false;
            if (matches) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{LegacyKmsAeadParameters.class, this.keyUri, this.variant});
   }

   @Override
   public final String toString() {
      String variantLabel = (String)this.variant.label;
      String keyUri = this.keyUri;
      // The 45 covers the fixed text, 34 characters before the URI plus 11 before the label, and
      // the extra 1 covers the closing parenthesis. Example: URI abc and label X give 3 + 45 + 1 =
      // 49, so capacity is 50; a null URI counts as 4, the length of the text null.
      int capacity = String.valueOf(keyUri).length() + 45 + variantLabel.length();
      StringBuilder builder = new StringBuilder(capacity + 1);
      StringAppends.appendAll(builder, "LegacyKmsAead Parameters (keyUri: ", keyUri, ", variant: ", variantLabel);
      builder.append(")");
      return builder.toString();
   }
}
