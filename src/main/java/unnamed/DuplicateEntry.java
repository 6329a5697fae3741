/*
 * Keeps a key and the two values that clashed for it, and builds the IllegalArgumentException that
 * reports them.
 */
package unnamed;

public final class DuplicateEntry {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateEntry(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public final IllegalArgumentException buildException() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String firstText = String.valueOf(firstValue);
      String secondKeyText = String.valueOf(key);
      String secondText = String.valueOf(secondValue);
      // Sizes the builder exactly: 33 is the 32-character prefix plus the first "=", 5 is " and "
      // and 1 is the second "=". Key "a" with values 1 and 2 gives 43, the length of "Multiple
      // entries with same key: a=1 and a=2".
      int capacity = keyText.length() + 33 + firstText.length() + 5 + secondKeyText.length() + 1 + secondText.length();
      StringBuilder builder = new StringBuilder(capacity);
      StringBuilders.appendAll(builder, "Multiple entries with same key: ", keyText, "=", firstText);
      String message = SharedHelpers.appendAndBuild(builder, " and ", secondKeyText, "=", secondText);
      return new IllegalArgumentException(message);
   }
}
