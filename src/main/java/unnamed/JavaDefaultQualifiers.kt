/*
 * Holds a default nullability qualifier, the collection it applies to and three flags, with
 * equality, hashing and text built from all five fields. The secondary constructor sets
 * definitelyNotNull when the qualifier's a field is NOT_NULL, and it takes the two preference
 * flags from a bitmask. The primary constructor takes all five values directly.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * With mask 8 the secondary constructor gives preferQualifierOverBound false and
 * preferQualifierOverSupertype true; mask 0x18 turns both off, and mask 0 keeps both on.
 */
public class JavaDefaultQualifiers(
  @JvmField public val nullabilityQualifier: pqb,
  @JvmField public val qualifierApplicabilityTypes: Collection<*>,
  @JvmField public val definitelyNotNull: Boolean,
  @JvmField public val preferQualifierOverBound: Boolean,
  @JvmField public val preferQualifierOverSupertype: Boolean,
) {
  // Bits 8 and 0x10 of the mask switch off the two preference flags.
  public constructor(
    nullabilityQualifier: pqb,
    qualifierApplicabilityTypes: Collection<*>,
    mask: Int,
  ) : this(
    nullabilityQualifier,
    qualifierApplicabilityTypes,
    NullabilityQualifier.NOT_NULL === nullabilityQualifier.a,
    (mask and 8) == 0,
    (mask and 0x10) == 0,
  )

  @Override
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JavaDefaultQualifiers) return false
    val qualifiers = other as JavaDefaultQualifiers
    // Fields are compared in declaration order and the method stops at the first difference; the
    // collection check relies on the collection's own equals.
    if (nullabilityQualifier != qualifiers.nullabilityQualifier) return false
    if (qualifierApplicabilityTypes != qualifiers.qualifierApplicabilityTypes) return false
    if (definitelyNotNull != qualifiers.definitelyNotNull) return false
    if (preferQualifierOverBound != qualifiers.preferQualifierOverBound) return false
    return !(preferQualifierOverSupertype != qualifiers.preferQualifierOverSupertype)
  }

  @Override
  override fun hashCode(): Int {
    // Each field's hash is folded in with multiplier 31 in declaration order, so if every hash
    // were 1 the result would be 31⁴+31³+31²+31+1; Int overflow wraps silently.
    var result = nullabilityQualifier.hashCode() * 31
    result = (qualifierApplicabilityTypes.hashCode() + result) * 31
    result = (result + definitelyNotNull.hashCode()) * 31
    result = (result + preferQualifierOverBound.hashCode()) * 31
    return preferQualifierOverSupertype.hashCode() + result
  }

  @Override
  override fun toString(): String {
    return StringBuilder("JavaDefaultQualifiers(nullabilityQualifier=").append(nullabilityQualifier)
      .append(", qualifierApplicabilityTypes=").append(qualifierApplicabilityTypes)
      .append(", definitelyNotNull=").append(definitelyNotNull)
      .append(", preferQualifierOverBound=").append(preferQualifierOverBound)
      .append(", preferQualifierOverSupertype=").append(preferQualifierOverSupertype)
      .append(')')
      .toString()
  }
}
