/*
 * A value type for a rectangle with flags for rounding its start and end. It has equality over all
 * three fields, a combined hash and a toString that lists them.
 */
package unnamed;

public final class TimerChipSegment {

   public final boolean roundEnd;
   public final boolean roundStart;
   public final Rect2 rect;


   public TimerChipSegment(Rect2 rect, boolean roundStart, boolean roundEnd) {
      this.rect = rect;
      this.roundStart = roundStart;
      this.roundEnd = roundEnd;
   }
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(!(other instanceof TimerChipSegment)) {
         equal = false;
      } else {
         TimerChipSegment segment = (TimerChipSegment)other;
         // rect must not be null, because its equals is called directly.
         if(!this.rect.equals(segment.rect) || this.roundStart != segment.roundStart || this.roundEnd != segment.roundEnd) {
            equal = false;
         } else {
            equal = true;
         }
      }
      return equal;
   }
   public final int hashCode() {
      // Starts from the rect hash times 31 and combines in roundStart through MiscUtils.
      // Boolean.hashCode of roundEnd, 1231 or 1237, is added last.
      return Boolean.hashCode(this.roundEnd) + MiscUtils.hashCombine(this.rect.hashCode() * 31, 31, this.roundStart);
   }
   public final String toString() {
      StringBuilder builder = new StringBuilder("TimerChipSegment(rect=");
      builder.append(this.rect);
      builder.append(", roundStart=");
      builder.append(this.roundStart);
      builder.append(", roundEnd=");
      return BooleanStrings.appendAndClose(builder, this.roundEnd, ")");
   }
}
