/*
 * Holds owner parameters, a modulus, key material and an index. The owner, index and key are
 * returned through the overridden getters, and the modulus is available only as a public field.
 */
package unnamed;

import java.math.BigInteger;

public final class EncryptedKeyInfo extends KeyBase {
  public final KeyParameters owner;

  public final KeyMaterial key;

  public final Integer index;

  public final BigInteger modulus;

  public EncryptedKeyInfo(KeyParameters owner, BigInteger modulus, KeyMaterial key, Integer index) {
    this.owner = owner;
    this.modulus = modulus;
    this.key = key;
    this.index = index;
  }

  @Override
  public final Parameters getOwner() {
    return owner;
  }

  @Override
  public final Integer getIndex() {
    return index;
  }

  @Override
  public final KeyMaterial getKey() {
    return key;
  }
}
