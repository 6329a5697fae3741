/*
 * Wraps a byte array as a Resource: get returns the stored array itself rather than a copy,
 * getSize returns its length in bytes, and recycle releases nothing.
 */
package unnamed;

public final class ByteArrayResource implements Resource<byte[]> {
   public final byte[] data;

   public ByteArrayResource(byte[] bArr) {
      SharedHelpers.checkNotNullMessage(bArr, "Argument must not be null");
      this.data = bArr;
   }

   public final Class<byte[]> getResourceClass() {
      return byte[].class;
   }

   public final byte[] get() {
      return this.data;
   }

   public final int getSize() {
      return this.data.length;
   }

   public final void recycle() {
   }
}
