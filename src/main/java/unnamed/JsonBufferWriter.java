/*
 * Writes JSON tokens into a shared PooledCharBuffer by appending characters at its size index and
 * advancing that index. Numbers go through appendLong. Strings are quoted and copied whole first,
 * and the escaping path runs only when a character is found that needs escaping.
 */
package unnamed;

public class JsonBufferWriter {
   public final PooledCharBuffer buffer;

   /**
    * Set to true by the constructor and to false by close.
    */
   public boolean open;

   public JsonBufferWriter(PooledCharBuffer buffer) {
      this.buffer = buffer;
      this.open = true;
   }

   public void close() {
      this.open = false;
   }

   public void flush() {
   }

   public void reset() {
   }

   /**
    * byte, short and int values are widened to long and written through appendLong, like
    * writeLong.
    */
   public void writeByte(byte value) {
      this.buffer.appendLong(value);
   }

   public final void writeChar(char value) {
      PooledCharBuffer target = this.buffer;
      // Makes room for one character at the current size before the character is stored and size
      // is advanced.
      target.ensureCapacity(target.size, 1);
      target.buffer[target.size++] = value;
   }

   public void writeInt(int value) {
      this.buffer.appendLong(value);
   }

   public void writeLong(long value) {
      this.buffer.appendLong(value);
   }

   public final void writeRaw(String value) {
      this.buffer.append(value);
   }

   public void writeShort(short value) {
      this.buffer.appendLong(value);
   }

   public void writeString(String value) {
      // The two extra characters are the opening and closing quotes.
      int required = value.length() + 2;
      PooledCharBuffer target = this.buffer;
      target.ensureCapacity(target.size, required);
      char[] chars = target.buffer;
      int start = target.size;
      chars[start] = '"';
      int contentStart = start + 1;
      int length = value.length();
      // Fast path: the whole string is copied in after the opening quote, and the copy is then
      // scanned.
      value.getChars(0, length, chars, contentStart);
      int contentEnd = contentStart + length;

      for(int pos = contentStart; pos < contentEnd; ++pos) {
         char current = chars[pos];
         byte[] markers = JsonEscapes.MARKERS;
         // A character at or beyond the MARKERS length never needs escaping; inside the table, a
         // zero entry means it is copied as is.
         if (current < markers.length && markers[current] != 0) {
            // a character needs escaping: rewrite the rest of the string from here on
            int sourceLength = value.length();
            // The rewrite starts from the offending character's index in value (pos -
            // contentStart) and writes over the copied text from pos onward, growing capacity by
            // at least 2 for each character.
            for(int index = pos - contentStart; index < sourceLength; ++index) {
               target.ensureCapacity(pos, 2);
               char ch = value.charAt(index);
               byte[] kinds = JsonEscapes.MARKERS;
               if (ch < kinds.length) {
                  byte kind = kinds[ch];
                  if (kind != 0) {
                     // Kind 1 writes the full REPLACEMENTS string for that character. Any other
                     // nonzero kind writes a backslash followed by the kind byte read as a char.
                     if (kind == 1) {
                        String replacement = JsonEscapes.REPLACEMENTS[ch];
                        target.ensureCapacity(pos, replacement.length());
                        chars = target.buffer;
                        replacement.getChars(0, replacement.length(), chars, pos);
                        pos += replacement.length();
                        target.size = pos;
                     } else {
                        chars = target.buffer;
                        chars[pos] = '\\';
                        chars[pos + 1] = (char)kind;
                        pos += 2;
                        target.size = pos;
                     }
                  } else {
                     chars = target.buffer;
                     chars[pos] = ch;
                     ++pos;
                  }
               } else {
                  chars = target.buffer;
                  chars[pos] = ch;
                  ++pos;
               }
            }

            // The closing quote is placed after the last written character, and size is set past
            // it.
            target.ensureCapacity(pos, 1);
            target.buffer[pos] = '"';
            target.size = pos + 1;
            return;
         }
      }

      // No escapes were needed, so the capacity reserved up front already covers the closing
      // quote.
      chars[contentEnd] = '"';
      target.size = contentEnd + 1;
   }
}
