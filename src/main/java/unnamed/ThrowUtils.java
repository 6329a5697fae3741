/*
 * Static helpers that either throw a fixed exception or make a short fixed sequence of calls. The
 * throw helpers never return normally.
 */
package unnamed;

import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;

import java.io.IOException;

public final class ThrowUtils {

   /**
    * The parameters are reordered: resId is passed first, and weight is wrapped before it is
    * passed.
    */
   public static androidx.compose.ui.text.font.o createFontFamily(int weight, int resId, int style, int strategy) {
      return androidx.compose.ui.text.font.h.a(resId, new androidx.compose.ui.text.font.k(weight), style, strategy);
   }

   public static void throwIllegalState() {
      throw new IllegalStateException();
   }

   /**
    * Writes the boxed value through the adapter, then writes text to the same writer. An
    * IOException from either call propagates.
    */
   public static void writeIntJson(int value, com.squareup.moshi.k adapter, com.squareup.moshi.JsonWriter writer, String text) throws IOException {
      adapter.toJson(writer, Integer.valueOf(value));
      writer.write(text);
   }

   /**
    * The message is key followed directly by the value's string form with no separator. Key "id:"
    * with value 5 gives "id:5", and a null value appends "null".
    */
   public static void throwParserError(Object value, String key) throws PurrResponseParserException {
      StringBuilder message = new StringBuilder(key);
      message.append(value);
      throw new PurrResponseParserException(message.toString());
   }

   public static void throwIllegalStateWithCause(String message, Throwable cause) {
      throw new IllegalStateException(message, cause);
   }
}
