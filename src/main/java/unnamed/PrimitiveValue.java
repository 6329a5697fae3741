/*
 * Wraps a single Number, String or Boolean as a JSON primitive and gives typed views of it.
 * asNumber turns strings into a Number, asString renders any kind as text, and asBigInteger goes
 * through either of them. equals compares numbers by value across their Java types. Integral types
 * compare as longs or BigIntegers, two BigDecimals compare with compareTo, and other numeric pairs
 * compare as doubles, with NaN equal to NaN. hashCode hashes every number through its double bits,
 * so Integer 5 and Double 5.0, which are equal, share a hash.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhyu;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class PrimitiveValue extends JsonElement2 {
    /**
     * Set only by the constructors, to the boxed argument as given.
     */
    public final Serializable value;

    public PrimitiveValue(Number typefaceCache) {
        this.value = typefaceCache;
    }

    public PrimitiveValue(String string) {
        super();
        this.value = string;
    }

    public PrimitiveValue(Boolean boolean_) {
        super();
        this.value = boolean_;
    }

    /**
     * Returns true for BigInteger, Long, Integer, Short and Byte. It returns false for other
     * Number types such as Double or BigDecimal, and for non-numbers.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        Serializable value = primitive.value;
        boolean integral = true;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (number instanceof BigInteger) {
                return integral;
            }
            if (!(number instanceof Long)) {
                if (!(number instanceof Integer)) {
                    if (!(number instanceof Short)) {
                        if (!(number instanceof Byte)) {
                            integral = false;
                        }
                    }
                }
            }
            return integral;
        }
        return false;
    }

    @Override
    public final String asString() {
        // A String is returned as is. Numbers and Booleans are converted. Any other type is logged
        // with a warning and gives null.
        Serializable object = this.value;
        boolean cachedTypeface = object instanceof String;
        if (!cachedTypeface) {
            if ((object instanceof Number)) {
                return asNumber().toString();
            }
            if ((object instanceof Boolean)) {
                return ((Boolean) object).toString();
            }
            BundleArgs.warn("Unexpected value type: ".concat(String.valueOf(object.getClass())));
            object = null;
        }
        return (String) object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            // Requires the exact class, so a subclass or other JsonElement2 is never equal.
            if (PrimitiveValue.class == object.getClass()) {
                PrimitiveValue other = (PrimitiveValue) object;
                Serializable otherValue = other.value;
                Serializable value = this.value;
                // A null value equals only another null value.
                if (value == null) {
                    if (otherValue == null) return true;
                } else if (PrimitiveValue.isIntegral(this) && PrimitiveValue.isIntegral(other)) {
                    boolean same = true;
                    // If either side is a BigInteger, both are compared as BigIntegers so values
                    // beyond the long range stay exact.
                    if (value instanceof BigInteger || otherValue instanceof BigInteger) {
                        return asBigInteger().equals(other.asBigInteger());
                    }
                    if (asNumber().longValue() == other.asNumber().longValue()) {
                        return same;
                    }
                } else {
                    // This branch is reached when at least one side is not integral. For example,
                    // Integer 5 against Double 5.0 lands here and compares as doubles, 5.0 == 5.0.
                    if (value instanceof Number && otherValue instanceof Number) {
                        boolean bothDecimal = value instanceof BigDecimal && otherValue instanceof BigDecimal;
                        boolean same = true;
                        // Two BigDecimals compare with compareTo, so 1.0 and 1.00 are equal even
                        // though their scales differ.
                        if (bothDecimal) {
                            BigDecimal number = value instanceof BigDecimal ? ((BigDecimal) value) : CookingUtils.parseBigDecimal(this.asString());
                            BigDecimal otherNumber = otherValue instanceof BigDecimal ? ((BigDecimal) otherValue) : CookingUtils.parseBigDecimal(other.asString());
                            int comparison = number.compareTo(otherNumber);
                            if (comparison != 0) return false;
                            return same;
                        }
                        double thisDouble;
                        if (value instanceof Number) {
                            thisDouble = this.asNumber().doubleValue();
                        } else {
                            thisDouble = Double.parseDouble(this.asString());
                        }
                        double otherDouble;
                        if (otherValue instanceof Number) {
                            otherDouble = other.asNumber().doubleValue();
                        } else {
                            otherDouble = Double.parseDouble(other.asString());
                        }
                        // Two NaNs are treated as equal here, although NaN != NaN in plain double
                        // comparison.
                        if (thisDouble != otherDouble) {
                            boolean thisNaN = Double.isNaN(thisDouble);
                            if (thisNaN) {
                                boolean otherNaN = Double.isNaN(otherDouble);
                                if (otherNaN) {
                                    return same;
                                }
                            }
                            return false;
                        }
                        return same;
                    }
                    // Strings and Booleans, or a number against a non-number, fall back to the
                    // value's own equals, so the String "5" does not equal Integer 5.
                    return value.equals(otherValue);
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Serializable value = this.value;
        if (value == null) {
            // 31 is a fixed hash for a null value, which equals only another null value.
            return 31;
        }
        // Integral values hash by their double value like other numbers, so values equal under
        // equals, such as Integer 5, Long 5 and Double 5, share a hash.
        if (PrimitiveValue.isIntegral(this)) {
            long bits = Double.doubleToLongBits(this.asNumber().doubleValue());
            // Folds the high 32 bits into the low 32 bits.
            return (int) (bits ^ bits >>> 32);
        }
        // Non-integral numbers use the same fold of the double's bits. BigDecimals 1.0 and 1.00,
        // which equal each other, give the same double and so the same hash.
        if (value instanceof Number) {
            double d = asNumber().doubleValue();
            long bits = Double.doubleToLongBits(d);
            return (int) (bits ^ bits >>> 32);
        }
        // Strings and Booleans use their own hashCode, matching the equals fallback above.
        return value.hashCode();
    }

    public final Number asNumber() {
        Serializable typefaceCache = this.value;
        // Numbers are returned unchanged. Strings are wrapped in a zzhyu, which is returned as the
        // Number.
        if ((typefaceCache instanceof Number)) {
            return (Number) typefaceCache;
        }
        if ((typefaceCache instanceof String)) {
            return new zzhyu((String) typefaceCache);
        }
        // Booleans reach this call. null is returned only if Unreachable.fail returns normally.
        Unreachable.fail("Primitive is neither a number nor a string");
        return null;
    }

    public final BigInteger asBigInteger() {
        Serializable typefaceCache = this.value;
        if ((typefaceCache instanceof BigInteger)) {
            return (BigInteger) typefaceCache;
        }
        // Narrower integral types widen through their long value, for example Short 7 to 7L to
        // BigInteger 7.
        if (PrimitiveValue.isIntegral(this)) {
            return BigInteger.valueOf(asNumber().longValue());
        }
        // Other values go through their text. The String "123" gives 123, while text with a
        // fraction, such as "1.5", makes the BigInteger constructor throw NumberFormatException.
        typefaceCache = this.asString();
        CookingUtils.checkNumberLength((String) typefaceCache);
        BigInteger bigInteger = new BigInteger((String) typefaceCache);
        return bigInteger;
    }
}
