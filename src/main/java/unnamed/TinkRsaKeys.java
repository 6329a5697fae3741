/*
 * Static registration data for Tink RSA SSA PKCS1 keys, built once when the class loads. It holds
 * serialization entries for the private and public key models, type entries that pair each type
 * URL with its serialization class and key material kind, a default key format and a version
 * number.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;

public abstract class TinkRsaKeys
{
  public static final KeyEntry privateKeyManager;
  public static final KeyEntry publicKeyManager;
  public static final PrivateKeyTypeEntry privateKeyType;
  public static final PublicKeyTypeEntry publicKeyType;
  public static final RsaKeyFormat keyFormat;
  public static final int version;
  
  static
  {
    privateKeyManager = new KeyEntry(RsaPrivateKeyModel.class, RsaPrivateKeySerialization.class, PrivateKeyConverter.RSA_SSA_PKCS1);
    publicKeyManager = new KeyEntry(RsaPublicKeyModel.class, RsaPublicKeySerialization.class, PublicKeyConverter.RSA_SSA_PKCS1);
    // These calls run before the matching type entry is built, keeping the order of class-load
    // side effects.
    com.google.android.gms.internal.ads.g8.J();
    privateKeyType = new PrivateKeyTypeEntry("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey", RsaPrivateKeySerialization.class, zzhqb.ASYMMETRIC_PRIVATE);
    com.google.android.gms.internal.ads.h8.G();
    publicKeyType = new PublicKeyTypeEntry("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", RsaPublicKeySerialization.class, zzhqb.ASYMMETRIC_PUBLIC);
    keyFormat = RsaKeyFormat.DEFAULT;
    version = 2;
  }
}
