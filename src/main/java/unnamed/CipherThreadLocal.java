/*
 * Gives each thread its own AES/GCM/NoPadding Cipher on first get. If creation fails, the error is
 * reported and that thread gets null.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal<Cipher> {
  @Override public final Cipher initialValue() {
    try {
      return (Cipher) ConcurrencyStrategy.singleThreaded.policy.getInstance("AES/GCM/NoPadding");
    } catch (GeneralSecurityException e) {
      ErrorReporter.report(e);
      return null;
    }
  }
}
