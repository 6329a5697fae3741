/*
 * Lays out the 16-word ChaCha20 block state for a 96-bit nonce, using the key and counter passed
 * to ChaCha20Base.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20NonceEngine extends ChaCha20Base {
    @Override
    public final int[] createInitialState(int[] nonce, int counter) {
        // State order is the ChaChaSigma words, then 8 key words right after them, the counter at
        // word 12 and nonce words 13 to 15. Any other nonce length is reported in bits, e.g. 2
        // words as 64-bit.
        if (nonce.length == 3) {
            int[] state = new int[16];
            int[] constants = ChaChaSigma.words;
            System.arraycopy(constants, 0, state, 0, constants.length);
            System.arraycopy(this.key, 0, state, constants.length, 8);
            state[12] = counter;
            System.arraycopy(nonce, 0, state, 13, 3);
            return state;
        }
        MiscUtils3.throwFormatted("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length * 32)});
        return null;
    }

    @Override
    public final int nonceSizeInBytes() {
        return 12;
    }

    public ChaCha20NonceEngine(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }
}
