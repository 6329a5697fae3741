/*
 * Hashes a string's UTF-8 bytes with a MessageDigest and keeps only the leading bitLength bits,
 * right-aligned in a byte array of byteLength bytes. All the work happens under the inherited
 * lock. The digest obtained on each call is also stored in the digest field. When obtainDigest
 * returns null, the result is an empty array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class TruncatedHasher extends ControllerListener
{
    public final int byteLength;
    public MessageDigest digest;
    public final int bitLength;
    
    public TruncatedHasher(final int bitLength) {
        super(11);
        // Rounds up to whole bytes: 16 bits gives 2, and 12 bits gives 1 + 1 = 2.
        this.byteLength = (bitLength & 0x7) > 0 ? (bitLength >> 3) + 1 : bitLength >> 3;
        this.bitLength = bitLength;
    }
    
    public final byte[] hash(final String s) {
        byte[] empty;
        synchronized (this.lock) {
            final MessageDigest md = this.obtainDigest();
            this.digest = md;
            if (md != null) {
                // reset clears any data left in the digest before this input is added.
                md.reset();
                this.digest.update(s.getBytes(StandardCharsets.UTF_8));
                final byte[] digest2 = this.digest.digest();
                final int min = Math.min(digest2.length, this.byteLength);
                final byte[] array = new byte[min];
                System.arraycopy(digest2, 0, array, 0, min);
                final int n = this.bitLength & 0x7;
                if (n > 0) {
                    // Drop the unused low bits and right-align the remaining value.
                    long n2 = 0L;
                    int i = 0;
                    while (i < min) {
                        if (i > 0) {
                            n2 <<= 8;
                        }
                        n2 += (long)(array[i] & 0xFF);
                        ++i;
                    }
                    // For bitLength 12 and leading bytes 0xAB 0xCD, n2 is 0xABCD and n is 4. So n3
                    // is 0xABC and the array becomes 0x0A 0xBC.
                    long n3 = n2 >>> 8 - n;
                    int n4 = this.byteLength;
                    while (--n4 >= 0) {
                        array[n4] = (byte)(n3 & 0xFFL);
                        n3 >>>= 8;
                    }
                }
                return array;
            }
            empty = new byte[0];
        }
        return empty;
    }
}
