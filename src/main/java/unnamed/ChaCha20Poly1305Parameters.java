/*
 * Describes ChaCha20-Poly1305 key parameters by a single variant, and isAvailable is false only
 * for DISABLED. Equality compares the variants by reference, and the hash mixes the class object
 * in with the variant.
 */
package unnamed;

import java.util.Objects;

public final class ChaCha20Poly1305Parameters extends KeyParameters {

  public final ChaChaVariant variant;

  public ChaCha20Poly1305Parameters(ChaChaVariant paramVariant) {
    variant = paramVariant;
  }

  @Override
  public final boolean isAvailable() {
    return variant != ChaChaVariant.DISABLED;
  }

  @Override
  public final boolean equals(Object o) {
    // A null argument fails the instanceof test and returns false.
    if (!(o instanceof ChaCha20Poly1305Parameters)) {
      return false;
    }
    ChaCha20Poly1305Parameters that = (ChaCha20Poly1305Parameters) o;
    return that.variant == variant;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(ChaCha20Poly1305Parameters.class, variant);
  }

  @Override
  public final String toString() {
    // The text comes from the variant's label field, so that field must be non-null to print
    // meaningfully.
    return "ChaCha20Poly1305 Parameters"
        + " (variant: "
        + variant.label
        + ")";
  }
}
