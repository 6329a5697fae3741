/*
 * Reads lines from a file stream through an 8192-byte buffer and decodes each line with the
 * charset given at construction, which must equal Charsets2.SUPPORTED_CHARSET. readLine first
 * scans the buffered bytes between pos and end for a line feed. If none appears, it copies those
 * bytes into a growing byte stream and refills until a line feed arrives. A carriage return right
 * before the line feed is dropped. Reads and close synchronize on the input stream, and close
 * clears the buffer so that later reads throw IOException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   /**
    * A null buf marks the reader as closed; both readLine and close test it.
    */
   public byte[] buf;
   public final Charset charset;
   /**
    * end counts the valid bytes from the last fill and pos is the next unread index, so pos >= end
    * means the buffer is used up.
    */
   public int end;
   public final FileInputStream inputStream;
   public int pos;

   public LineReader(FileInputStream inputStream, Charset charset) {
      if (charset == null) {
         throw null;
      } else if (charset.equals(Charsets2.SUPPORTED_CHARSET)) {
         this.inputStream = inputStream;
         this.charset = charset;
         this.buf = new byte[8192];
      } else {
         Logger2.fail("Unsupported encoding");
         throw null;
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized (this.inputStream) {
         // The buf check makes a second close a no-op: the stream is not closed twice and nothing
         // is thrown.
         if (this.buf != null) {
            this.buf = null;
            this.inputStream.close();
         }
      }
   }

   public final String readLine() throws IOException {
      synchronized (this.inputStream) {
         byte[] buf = this.buf;
         if (buf == null) {
            throw new IOException("LineReader is closed");
         }

         if (this.pos >= this.end) {
            int read = this.inputStream.read(buf, 0, buf.length);
            // End of stream with nothing buffered throws EOFException instead of returning null,
            // so callers detect the end by catching it.
            if (read == -1) {
               throw new EOFException();
            }
            this.pos = 0;
            this.end = read;
         }

         // Look for a line feed in the bytes already buffered
         for (int index = this.pos; index != this.end; index++) {
            byte[] current = this.buf;
            if (current[index] == 10) {
               int start = this.pos;
               int lineEnd;
               if (index != start) {
                  // Example: bytes 'a','b',13,10 with pos 0. The line feed is at index 3 and index
                  // 2 holds 13, so lineEnd stays 2, the line is "ab", and pos moves to 4.
                  lineEnd = index - 1;
                  // Drop a carriage return that precedes the line feed
                  if (current[lineEnd] != 13) {
                     lineEnd = index;
                  }
               } else {
                  // A line feed sitting at pos yields an empty string.
                  lineEnd = index;
               }
               String line = new String(current, start, lineEnd - start, this.charset.name());
               index++;
               this.pos = index;
               return line;
            }
         }

         // Capacity is the leftover bytes plus 80 bytes of headroom for the following fills.
         ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
            @Override
            public final String toString() {
               // The carriage-return check happens here because the 13 can end one buffer fill
               // while the line feed starts the next. Only the last accumulated byte is dropped.
               int count = this.count;
               if (count > 0) {
                  byte[] bytes = this.buf;
                  int last = count - 1;
                  if (bytes[last] == 13) {
                     count = last;
                  }
               }

               try {
                  return new String(this.buf, 0, count, LineReader.this.charset.name());
               } catch (UnsupportedEncodingException e) {
                  StringUtils3.fail(e);
                  return null;
               }
            }
         };

         // The line spans several buffer fills; accumulate until a line feed shows up
         while (true) {
            byte[] current = this.buf;
            int start = this.pos;
            out.write(current, start, this.end - start);
            // end is set to -1 before the blocking read. If read throws, pos >= end still holds,
            // so the next readLine refills instead of copying the old bytes again.
            this.end = -1;
            InputStream in = this.inputStream;
            byte[] fill = this.buf;
            int read = in.read(fill, 0, fill.length);
            if (read == -1) {
               // Hitting end of stream mid-line discards the bytes gathered so far and throws.
               throw new EOFException();
            }
            this.pos = 0;
            this.end = read;

            for (int index = 0; index != this.end; index++) {
               byte[] data = this.buf;
               if (data[index] == 10) {
                  int from = this.pos;
                  if (index != from) {
                     // A line feed at index 0 of a new fill adds nothing; the bytes already in out
                     // form the whole line.
                     out.write(data, from, index - from);
                  }
                  index++;
                  this.pos = index;
                  return out.toString();
               }
            }
         }
      }
   }
}
