/*
 * On close, parses buffer with a com.squareup.moshi.l and hands the result to reader.U, then
 * increments reader.e at index a - 1. This path needs reader.E() to return 9 and
 * reader.x[reader.a] to be null; any other state ends in Helpers.throwAssertion.
 */
package unnamed;

import java.io.IOException;

public final class JsonValueBuffer extends JsonSinkBase {

   public final com.squareup.moshi.n reader;
   public final DataBuffer buffer;

   public JsonValueBuffer(com.squareup.moshi.n reader, DataBuffer sinkBuffer, DataBuffer buffer) {
      super(sinkBuffer);
      this.reader = reader;
      this.buffer = buffer;
   }

   @Override
   public final void close() throws IOException {
      com.squareup.moshi.n reader = this.reader;
      int token = reader.E();
      if (token == 9) {
         Object value = reader.x[reader.a];
         if (value == null) {
            reader.a--;
            com.squareup.moshi.l jsonReader = new com.squareup.moshi.l(this.buffer);
            Object object = jsonReader.E();
            boolean lenient = reader.r;
            reader.r = true;
            try {
               reader.U(object);
            } finally {
               // The finally block restores reader.r even when U throws.
               reader.r = lenient;
            }
            reader.e[reader.a - 1]++;
            return;
         }
      }
      Helpers.throwAssertion();
   }
}
