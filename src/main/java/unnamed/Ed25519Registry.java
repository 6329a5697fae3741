/*
 * Builds static Ed25519 registry entries once, at class initialization. Primitive constructor
 * entries map the sign and verify key classes to their types, key manager entries tie the private
 * and public type URLs to a key material kind, and both key formats take their defaults.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;

public final class Ed25519Registry {
  public static final PrimitiveConstructorEntry privateKeyManager;
  public static final PrimitiveConstructorEntry publicKeyManager;
  /**
   * The private and public entries differ only in type URL, primitive type class and key material
   * kind.
   */
  public static final PrivateKeyManagerEntry privateKeyType;
  public static final PublicKeyManagerEntry publicKeyType;
  public static final PrivateKeyFormat privateKeyFormat;
  public static final PublicKeyFormat publicKeyFormat;

  static {
    privateKeyManager =
        new PrimitiveConstructorEntry(Ed25519SignKey.class, Ed25519SignType.class, SignConstructors.ED25519);
    publicKeyManager =
        new PrimitiveConstructorEntry(Ed25519VerifyKey.class, Ed25519VerifyType.class, VerifyConstructors.ED25519);
    // Each of these calls runs just before its matching key manager entry is built.
    com.google.android.gms.internal.ads.gc.I();
    privateKeyType =
        new PrivateKeyManagerEntry(
            "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
            Ed25519SignType.class,
            zzhqb.ASYMMETRIC_PRIVATE);
    com.google.android.gms.internal.ads.hc.I();
    publicKeyType =
        new PublicKeyManagerEntry(
            "type.googleapis.com/google.crypto.tink.Ed25519PublicKey",
            Ed25519VerifyType.class,
            zzhqb.ASYMMETRIC_PUBLIC);
    privateKeyFormat = PrivateKeyFormat.DEFAULT;
    publicKeyFormat = PublicKeyFormat.DEFAULT;
  }
}
