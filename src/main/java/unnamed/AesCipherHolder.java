/*
 * Keeps one AES/ECB/NoPadding cipher per thread, built on the first get; if building it fails, the
 * error is reported and that thread's value stays null.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCipherHolder extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.engine.getInstance("AES/ECB/NoPadding");
        } catch (GeneralSecurityException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
