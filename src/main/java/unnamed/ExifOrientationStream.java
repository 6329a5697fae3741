/*
 * Wraps a source stream and splices a fixed header table plus one orientation byte in after the
 * source's first two bytes, then passes the rest of the source through. position counts bytes
 * handed to the caller, not bytes taken from the source. Positions 2 through 30 read from
 * EXIF_HEADER and position 31 is the orientation byte, and none of these consume source bytes. So
 * the output is 30 bytes longer than the source.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
   public static final int HEADER_LENGTH;
   public static final byte[] EXIF_HEADER = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
   public final byte orientation;
   public int position;

   public ExifOrientationStream(InputStream in, int orientation) {
      super(in);
      // Accepted range is -1 through 8; anything else fails before the stream is used.
      if (orientation >= -1 && orientation <= 8) {
         this.orientation = (byte)orientation;
      } else {
         Errors.fail(StringConcat.concat(orientation, "Cannot add invalid orientation: "));
         throw null;
      }

   }

   public int read() throws IOException {
      int result;
      if (this.position >= 2 && this.position <= HEADER_LENGTH) {
         if (this.position == HEADER_LENGTH) {
            result = this.orientation;
         } else {
            result = EXIF_HEADER[this.position - 2] & 255;
         }
      } else {
         result = super.read();
      }

      // End of stream does not advance position.
      if (result != -1) {
         ++this.position;
      }

      return result;
   }

   public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int read;
      if (this.position > HEADER_LENGTH) {
         read = super.read(buffer, byteOffset, byteCount);
      } else if (this.position == HEADER_LENGTH) {
         // The orientation is always returned as a one-byte read, whatever byteCount asks for.
         read = 1;
         buffer[byteOffset] = this.orientation;
      } else if (this.position < 2) {
         // Caps the source read at the bytes left before position 2, so the header lands exactly
         // after the first two source bytes.
         read = super.read(buffer, byteOffset, 2 - this.position);
      } else {
         // Example: at position 10 with byteCount 100 this copies min(21, 100) = 21 bytes starting
         // at table index 8.
         read = Math.min(HEADER_LENGTH - this.position, byteCount);
         System.arraycopy(EXIF_HEADER, this.position - 2, buffer, byteOffset, read);
      }

      if (read > 0) {
         this.position += read;
      }

      return read;
   }

   public long skip(long byteCount) throws IOException {
      long skipped = super.skip(byteCount);
      if (skipped > 0L) {
         this.position = (int)((long)this.position + skipped);
      }

      return skipped;
   }

   /**
    * position cannot be rewound, so marking is refused.
    */
   public boolean markSupported() {
      return false;
   }

   public void mark(int readlimit) {
      throw new UnsupportedOperationException();
   }

   public void reset() throws IOException {
      throw new UnsupportedOperationException();
   }

   static {
      // Position of the orientation byte: two leading bytes followed by the header.
      HEADER_LENGTH = 31;
   }
}
