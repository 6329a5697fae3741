/*
 * A LazyNumber over a char array. Its factory marks the whole text as the range and registers the
 * literal with its container, and its equality matches literals by content.
 */
package unnamed;

public final class StringLiteral extends LazyNumber {
   public StringLiteral(char[] content) {
      super(content);
   }

   public static StringLiteral of(String text) {
      StringLiteral literal = new StringLiteral(text.toCharArray());
      literal.start = 0L;
      long end = (long)(text.length() - 1);
      // The end is set, and the container notified, only while end still holds Long.MAX_VALUE. For
      // example, "abc" gets start 0 and end 2. The container is notified only if it is non-null.
      if (literal.end == Long.MAX_VALUE) {
         literal.end = end;
         ElementContainer container = literal.container;
         if (container != null) {
            container.add(literal);
         }
      }

      return literal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof StringLiteral && this.content().equals(((StringLiteral)other).content())) {
         return true;
      } else {
         // Falls back to LazyNumber's equality, so an object that is not a StringLiteral can still
         // compare equal.
         return super.equals(other);
      }
   }
}
