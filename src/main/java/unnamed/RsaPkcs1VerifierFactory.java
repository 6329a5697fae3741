/*
 * Creates verifiers for RSA PKCS#1 v1.5 signatures from a key record. createVerifier first tries a
 * verifier backed by the security provider from getSecurityProvider. A missing provider, or a
 * NoSuchProviderException from that path, switches to a JCE verifier built from the record's own
 * key material. HASH_MAPS translates between the two hash enum types in both directions.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzhxn;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class RsaPkcs1VerifierFactory implements Verifier {
   public static final byte[] EMPTY_BYTES = new byte[0];
   public static final byte[] ZERO_BYTE = new byte[]{0};
   public static final AlgorithmMaps HASH_MAPS;

   static {
      // Both maps cover exactly SHA256, SHA384 and SHA512 and are wrapped as unmodifiable, so no
      // other hash can be added later.
      HashMap hashToAlgorithm = new HashMap();
      HashMap algorithmToHash = new HashMap();
      hashToAlgorithm.put(zzhxn.SHA256, HashAlgorithm.SHA256);
      algorithmToHash.put(HashAlgorithm.SHA256, zzhxn.SHA256);
      hashToAlgorithm.put(zzhxn.SHA384, HashAlgorithm.SHA384);
      algorithmToHash.put(HashAlgorithm.SHA384, zzhxn.SHA384);
      hashToAlgorithm.put(zzhxn.SHA512, HashAlgorithm.SHA512);
      algorithmToHash.put(HashAlgorithm.SHA512, zzhxn.SHA512);
      HASH_MAPS = new AlgorithmMaps(Collections.unmodifiableMap(hashToAlgorithm), Collections.unmodifiableMap(algorithmToHash));
   }

   public static Verifier createVerifier(ConnectionRecord record) throws GeneralSecurityException {
      try {
         // reading the field makes sure Bytes is initialized
         int initFlag = Bytes.initFlag;
         // on Android the API level is looked up; its value is not used here
         if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            (!Objects.equals(System.getProperty("java.vendor"), "The Android Project") ? null
                  : Integer.valueOf(Build.VERSION.SDK_INT)).getClass();
         }
         Provider provider = DelegatingTask2.getSecurityProvider();
         if (provider == null) {
            // Because it is thrown inside the try, this lands in the catch below, which builds the
            // fallback verifier.
            throw new NoSuchProviderException("RSA-PKCS1.5 using Conscrypt is not supported.");
         }
         return RsaProviderVerifier.create(record, provider);
      } catch (NoSuchProviderException e) {
         RsaKeyParams params = record.parent;
         // The key uses record.serialNumber as the RSA modulus and the params' publicExponent as
         // the exponent.
         RSAPublicKey key = (RSAPublicKey) ((KeyFactory) CryptoEngine.KEY_FACTORY.policy.getInstance("RSA"))
               .generatePublic(new RSAPublicKeySpec(record.serialNumber, params.publicExponent));
         byte[] suffix;
         // APPEND_ZERO gives the one-byte suffix {0}; every other variant passes an empty suffix.
         if (params.variant.equals(VariantType.APPEND_ZERO)) {
            suffix = ZERO_BYTE;
         } else {
            suffix = EMPTY_BYTES;
         }

         return new JceRsaVerifier(key, (zzhxn) HASH_MAPS.lookup(params.hashType), record.tokenData.toByteArray(), suffix);
      }
   }
}
