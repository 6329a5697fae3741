/*
 * Tokenizes CSS-like input held in a ByteReader. nextToken skips whitespace and comments and
 * returns one of three things: the longest run of letters, digits, '#', '-', '.' and '_'; a single
 * other character as its own token; or null once the input is exhausted. Patterns for voice
 * selectors and px/em/% sizes, plus a reusable reader and buffer, are kept for callers.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
   public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
   public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
   public final ByteReader reader = new ByteReader();
   public final StringBuilder buffer = new StringBuilder();

   // An unterminated comment is skipped up to the reader's limit.
   public static void skipWhitespaceAndComments(ByteReader reader) {
      while (reader.remaining() > 0) {
         int pos = reader.pos;
         byte[] data = reader.data;
         char c = (char)data[pos];
         if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
            reader.skip(1);
         } else if (reader.pos + 2 <= reader.limit && data[pos] == 47 && data[pos + 1] == 42) {
            int end = reader.limit;
            int index = pos + 2;

            while (index + 1 < end) {
               if ((char)data[index] == '*' && (char)data[index + 1] == '/') {
                  end = index + 2;
                  break;
               }

               ++index;
            }

            reader.skip(end - reader.pos);
         } else {
            return;
         }
      }
   }

   public static String nextToken(ByteReader reader, StringBuilder buffer) {
      skipWhitespaceAndComments(reader);
      if (reader.remaining() == 0) {
         return null;
      } else {
         String id = readIdentifier(reader, buffer);
         // An empty identifier means the next byte is punctuation such as '{' or ':', which is
         // returned as a one-character token.
         return !id.isEmpty() ? id : String.valueOf((char)reader.readByte());
      }
   }

   public static String readIdentifier(ByteReader reader, StringBuilder buffer) {
      buffer.setLength(0);
      int pos = reader.pos;

      int limit;
      for(limit = reader.limit; pos < limit; ++pos) {
         char c = (char)reader.data[pos];
         if (c < 'A' || c > 'Z') {
            if (c < 'a' || c > 'z') {
               if (c < '0' || c > '9') {
                  if (c != '#' && c != '-' && c != '.' && c != '_') {
                     break;
                  }
               }
            }
         }

         buffer.append(c);
      }

      // The reader advances only past the characters taken; for example, 'font-size:' consumes 9
      // bytes and leaves ':' next.
      reader.skip(pos - reader.pos);
      return buffer.toString();
   }
}
