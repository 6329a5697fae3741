/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a BufferArrayPool, requested
 * at 65536 bytes. It writes to the file only when the buffer fills, on flush, or for large chunks.
 * bufferPosition counts the pending bytes and is reset to zero whenever the buffer is written out.
 * close flushes, closes the file and returns the array to the pool; after that, buffer is null and
 * the stream must not be written.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutput extends OutputStream {
   public final FileOutputStream file;
   public final BufferArrayPool bufferPool;
   public byte[] buffer;
   public int bufferPosition;

   public void write(byte[] b) throws IOException {
      this.write(b, 0, b.length);
   }

   public BufferedFileOutput(FileOutputStream file, BufferArrayPool bufferPool) {
      this.file = file;
      this.bufferPool = bufferPool;
      // The write paths test against buffer.length rather than 65536, so the fill threshold
      // follows the array the pool returns.
      this.buffer = (byte[])bufferPool.get(65536, byte[].class);
   }

   public void write(int b) throws IOException {
      byte[] buffer = this.buffer;
      int position = this.bufferPosition;
      int newPosition = position + 1;
      this.bufferPosition = newPosition;
      buffer[position] = (byte)b;
      // The byte is stored before the check, so a full buffer is written out at once: the 65536th
      // byte triggers a write of all 65536.
      if (newPosition == buffer.length && newPosition > 0) {
         this.file.write(buffer, 0, newPosition);
         this.bufferPosition = 0;
      }

   }

   public void close() throws IOException {
      OutputStream file = this.file;

      try {
         this.flush();
      } finally {
         // The file is closed even if flush throws. In that case the exception propagates and the
         // array is not returned to the pool.
         file.close();
      }

      byte[] buffer = this.buffer;
      if (buffer != null) {
         this.bufferPool.put(buffer);
         this.buffer = null;
      }

   }

   public void flush() throws IOException {
      int bytesInBuffer = this.bufferPosition;
      OutputStream file = this.file;
      if (bytesInBuffer > 0) {
         file.write(this.buffer, 0, bytesInBuffer);
         this.bufferPosition = 0;
      }

      // The file is flushed even when no bytes were pending.
      file.flush();
   }

   public void write(byte[] b, int off, int len) throws IOException {
      int sent = 0;

      // With len 0 the body still runs once, copies nothing and leaves the buffer unchanged.
      do {
         int readLen = len - sent;
         int offset = off + sent;
         int bytesInBuffer = this.bufferPosition;
         OutputStream file = this.file;
         // Chunks at least as large as the buffer skip it while it is empty.
         if (bytesInBuffer == 0 && readLen >= this.buffer.length) {
            file.write(b, offset, readLen);
            return;
         }

         // Copies only what fits. With 65000 bytes pending and 1000 to write, 536 are copied and
         // the full buffer is written out. The next pass, with an empty buffer and 464 left,
         // copies the rest.
         int readInBuffer = Math.min(readLen, this.buffer.length - bytesInBuffer);
         System.arraycopy(b, offset, this.buffer, this.bufferPosition, readInBuffer);
         int newPosition = this.bufferPosition + readInBuffer;
         this.bufferPosition = newPosition;
         sent += readInBuffer;
         byte[] buffer = this.buffer;
         if (newPosition == buffer.length && newPosition > 0) {
            file.write(buffer, 0, newPosition);
            this.bufferPosition = 0;
         }
      } while(sent < len);

   }
}
