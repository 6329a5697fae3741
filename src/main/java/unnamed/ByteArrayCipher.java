/*
 * Declares encryption of a byte array together with associated data, which may fail with a
 * security exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteArrayCipher {

	byte[] encrypt(byte[] input, byte[] associatedData)
			throws GeneralSecurityException;
}
