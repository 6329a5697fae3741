/*
 * Shares one RandomAccessFile between reference-counted views. The ReentrantLock guards closed and
 * refCount, while the object monitor serializes every use of the file, so a seek and the reads
 * after it cannot interleave with another caller. After close, the file itself is closed only once
 * refCount is zero.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessSource implements Closeable {
   public final ReentrantLock lock = new ReentrantLock();
   public final RandomAccessFile file;
   public boolean closed;
   public int refCount;

   public RandomAccessSource(RandomAccessFile file) {
      this.file = file;
   }

   /**
    * Loops until byteCount bytes arrive or end of file is reached. It returns -1 only if no byte
    * was read. For example, asking for 10 bytes with 4 left reads 4, then gets -1 and returns 4. A
    * byteCount of 0 returns 0 after only the seek.
    */
   public final synchronized int readAt(long fileOffset, byte[] array, int arrayOffset, int byteCount) {
      try {
         file.seek(fileOffset);
         int totalBytesRead = 0;

         while (totalBytesRead < byteCount) {
            int bytesRead = file.read(array, arrayOffset + totalBytesRead, byteCount - totalBytesRead);
            if (bytesRead == -1) {
               if (totalBytesRead == 0) {
                  return -1;
               }
               break;
            }

            totalBytesRead += bytesRead;
         }

         return totalBytesRead;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      try {
         ReentrantLock lock = this.lock;
         lock.lock();
         try {
            // Repeated close calls do nothing after the first.
            if (this.closed) {
               return;
            }
            this.closed = true;
            // The file stays open while views created by newSource are still in use.
            if (this.refCount != 0) {
               return;
            }
         } finally {
            lock.unlock();
         }

         // The file is closed under the monitor so it cannot close in the middle of a readAt or
         // size call.
         synchronized (this) {
            file.close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Fails once closed. Otherwise it counts one more view before creating it, outside the lock.
    */
   public final SourceView newSource(long initialOffset) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         refCount++;
      } finally {
         lock.unlock();
      }

      return new SourceView(this, initialOffset);
   }

   /**
    * The closed check and the length read take different locks, so a close can happen in between.
    */
   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      long length;
      synchronized (this) {
         length = file.length();
      }

      return length;
   }

   /**
    * Rethrows any Throwable, including checked IOException, without wrapping or declaring it. The
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
