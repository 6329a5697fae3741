/*
 * Value type for a text size packed into one long. The low 32 bits hold the float bits, and the
 * byte at bits 32 to 39 selects the unit: 0 for unspecified, 1 for sp, 2 for em. Static helpers
 * decode the packed long, and the instance methods defer to them.
 */
package unnamed;

@RuntimeTypeMarker
public final class TextUnit {
   /**
    * Index i holds a unit type whose value is i shifted left by 32 bits, so unitOf can look up a
    * unit by its raw field.
    */
   public static final TextUnitType[] units;
   public final long packedValue;
   public static final long UNSPECIFIED = ComposeUtilsKt.packFloatBits(Float.NaN, 0L);

   static {
      units = new TextUnitType[]{new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
   }

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   public static boolean compareRaw(long first, long second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static final long unitOf(long packed) {
      // The mask 1095216660480 is 0xFF00000000. For 16.sp, packed 0x141800000 yields index 1 and
      // so value 4294967296. Because the array is indexed directly, a unit field above 2 throws
      // ArrayIndexOutOfBoundsException.
      return units[(int)((packed & 1095216660480L) >>> 32)].value;
   }

   public static final float floatValue(long packed) {
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   public static final boolean isEm(long packed) {
      boolean em;
      // This is true only when the unit byte equals 2, whatever the float part holds.
      if ((1095216660480L & packed) == 8589934592L) {
         em = true;
      } else {
         em = false;
      }

      return em;
   }

   public static String formatPacked(long packed) {
      long unitType = unitOf(packed);
      String text;
      if (TextUnitType.isSame(unitType, 0L)) {
         text = "Unspecified";
      } else if (TextUnitType.isSame(unitType, 4294967296L)) {
         // The result is the float's own string followed by the suffix, so 16f in sp prints as
         // "16.0.sp".
         StringBuilder builder = new StringBuilder();
         builder.append(floatValue(packed));
         builder.append(".sp");
         text = builder.toString();
      } else if (TextUnitType.isSame(unitType, 8589934592L)) {
         StringBuilder builder = new StringBuilder();
         builder.append(floatValue(packed));
         builder.append(".em");
         text = builder.toString();
      } else {
         text = "Invalid";
      }

      return text;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextUnit) {
         long otherValue = ((TextUnit)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashing the packed long matches equals, which compares only that long.
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return formatPacked(this.packedValue);
   }
}
