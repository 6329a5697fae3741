/*
 * Value type holding a number of seconds, a context string and an adapted flag, with equality,
 * hashing and text all built from those three fields.
 */
package unnamed;

public final class TimerSpan {
   public final int seconds;
   public final String context;
   public final boolean isAdapted;

   public TimerSpan(String context, int seconds, boolean isAdapted) {
      this.seconds = seconds;
      this.context = context;
      this.isAdapted = isAdapted;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean matches;
         check: {
            if (other instanceof TimerSpan) {
               TimerSpan span = (TimerSpan)other;
               // context must be non-null on this instance, or equals throws NullPointerException.
               if (this.seconds == span.seconds && this.context.equals(span.context) && this.isAdapted == span.isAdapted) {
                  matches = true;
                  break check;
               }
            }

            matches = false;
         }

         if (!matches) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The seconds hash times 31 and the context go through StringHashes.mix, and
      // Boolean.hashCode of the flag, 1231 or 1237, is added to the result.
      int hash = StringHashes.mix(Integer.hashCode(this.seconds) * 31, 31, this.context);
      return Boolean.hashCode(this.isAdapted) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TimerSpan(seconds=");
      builder.append(this.seconds);
      builder.append(", context=");
      builder.append(this.context);
      builder.append(", isAdapted=");
      // The flag and the closing parenthesis are handed to StringBuilders.finish to complete the
      // text.
      return StringBuilders.finish(builder, this.isAdapted, ")");
   }
}
