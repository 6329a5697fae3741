/*
 * Signature verifier wrapper. It checks that a signature starts with an expected prefix, strips
 * that prefix, optionally appends a suffix to the data and hands both to an inner Verifier.
 * computePrefix derives such a prefix from a key's variant and idRequirement.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixVerifier implements Verifier {
   public final Verifier verifier;
   public final byte[] prefix;
   public final byte[] suffix;

   public PrefixVerifier(Verifier verifier, byte[] prefix, byte[] suffix) {
      this.verifier = verifier;
      this.prefix = prefix;
      this.suffix = suffix;
   }

   public static byte[] computePrefix(KeyParams keyParams) throws GeneralSecurityException {
      zzhqy variant = keyParams.variant;
      Integer idRequirement = keyParams.idRequirement;
      // Ordinal 1 uses encodeTypeOne, ordinals 2 and 4 both reach encodeTypeZero, and 3 returns
      // the empty frame. Any other ordinal, including 0, throws.
      int ordinal = variant.ordinal();
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  AndroidCompatUtils.throwSecurityException("unknown output prefix type");
                  return null;
               }
            } else {
               return ByteEncoding.emptyFrame.toByteArray();
            }
         }

         return ByteEncoding.encodeTypeZero(idRequirement).toByteArray();
      } else {
         return ByteEncoding.encodeTypeOne(idRequirement).toByteArray();
      }
   }

   @Override
   public final void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
      byte[] prefix = this.prefix;
      int length = prefix.length;
      Verifier verifier = this.verifier;
      byte[] suffix = this.suffix;
      // With neither prefix nor suffix, signature and data pass to the inner verifier unchanged,
      // with no prefix check.
      if (length == 0 && suffix.length == 0) {
         verifier.verify(signature, data);
         return;
      }
      if (Bytes.isPrefix(prefix, signature)) {
         byte[] message = suffix.length != 0 ? Utils2.concat(data, suffix) : data;
         // Example: a 5-byte prefix on a 69-byte signature leaves bytes 5 to 68, which is 64
         // bytes, for the inner verifier.
         verifier.verify(Arrays.copyOfRange(signature, length, signature.length), message);
         return;
      }
      // A prefix mismatch fails without ever calling the inner verifier.
      AndroidCompatUtils.throwSecurityException("Invalid signature (output prefix mismatch)");
   }
}
