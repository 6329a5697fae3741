/*
 * Turns byte payloads into fixed 256-byte scrambled blocks and packs them into a chunked message.
 * initialize must run first, since only it sets random and md5, which scramblePayload and
 * md5Digest use. scramblePayload frames the payload with its length and random padding, may prefix
 * an MD5 digest, runs twelve table rounds and, for a non-empty key, XORs the block with an
 * RC4-style keystream. buildChunkedMessage digests the whole payload and scrambles each 255-byte
 * piece without a digest. The instance monitor guards initialization, and lock guards the shared
 * digest.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzian;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

public final class MessageEncryptor {
    public final com.google.android.gms.internal.ads.o5 config;
    /**
     * True only after random and md5 are both assigned; while it is false, each initialize call
     * retries the setup.
     */
    public boolean initialized = false;
    public final Object lock = new Object();
    public MessageDigest md5;
    public SecureRandom random;

    public MessageEncryptor(com.google.android.gms.internal.ads.o5 config) {
        this.config = config;
    }

    public final void initialize() {
        boolean alreadyInitialized;
        synchronized (this) {
            alreadyInitialized = this.initialized;
        }
        if (alreadyInitialized) {
            return;
        }
        SecureRandom secureRandom = new SecureRandom();
        synchronized (this) {
            Tracer tracer = this.config.a(202);
            try {
                tracer.begin();
                this.random = secureRandom;
                this.md5 = MessageDigest.getInstance("MD5");
                this.initialized = true;
            } catch (NoSuchAlgorithmException e) {
                // Missing MD5 is recorded and leaves the encryptor uninitialized
                tracer.recordError(e);
            } catch (Throwable th) {
                tracer.recordError(th);
                throw th;
            } finally {
                tracer.finish();
            }
        }
    }

    public final byte[] scramblePayload(String key, boolean withDigest, byte[] payload) {
        int length = payload.length;
        // With a digest the block must leave 16 bytes for MD5: 1 + 239 + 16 = 256; without one, 1
        // + 255 = 256.
        int capacity = true != withDigest ? 255 : 239;
        Id3Utils.checkStateDefault(length <= capacity);
        // Layout: length byte, payload, random padding up to the capacity
        ByteBuffer put = ByteBuffer.allocate(capacity + 1).put((byte) length);
        // Example: a 100-byte payload with no digest gets 155 random bytes after it, filling the
        // 255 slots behind the length byte.
        if (payload.length < capacity) {
            byte[] padding = new byte[capacity - length];
            this.random.nextBytes(padding);
            payload = Arrays.copyOf(payload, payload.length + padding.length);
            System.arraycopy(padding, 0, payload, length, padding.length);
        }
        byte[] array = put.put(payload).array();
        if (withDigest) {
            array = ByteBuffer.allocate(256).put(md5Digest(array)).put(array).array();
        }
        byte[] output = new byte[256];
        ScrambleRound[] scrambleRounds = (ScrambleRound[]) new ScrambleTables(1).table;
        int index = 0;
        // Each of the twelve rounds gets the framed block and the output buffer; index is still 0,
        // so the keystream below runs over all 256 bytes.
        for (int round = 0; round < 12; round++) {
            scrambleRounds[round].apply(array, output);
        }
        if (!CookingHelpers.isNullOrEmpty(key)) {
            // Stream cipher keyed with at most the first 32 characters of the key
            byte[] keyBytes = key.length() > 32 ? key.substring(0, 32).getBytes(StandardCharsets.UTF_8) : key.getBytes(StandardCharsets.UTF_8);
            CipherState cipherState = new CipherState(keyBytes, 1);
            int i = 0;
            int j = 0;
            while (index < 256) {
                i = (i + 1) & 255;
                byte[] state = cipherState.state;
                byte b = state[i];
                // b is a signed byte, but masking with 255 keeps j and the lookup index in 0..255.
                j = (j + b) & 255;
                state[i] = state[j];
                state[j] = b;
                output[index] = (byte) (state[(state[i] + b) & 255] ^ output[index]);
                index++;
            }
        }
        return output;
    }

    public final AdRequestWrapper2 buildChunkedMessage(String key, byte[] payload) {
        AdRequestWrapper2 builder = com.google.android.gms.internal.ads.t0.z();
        byte[] md5Digest = md5Digest(payload);
        zzian empty = zzian.a;
        zzian digestBytes = zzian.F(md5Digest, 0, md5Digest.length);
        builder.ensureMutable();
        ((com.google.android.gms.internal.ads.t0) builder.instance).B(digestBytes);
        ArrayList<byte[]> chunks = new ArrayList<>();
        // Ceiling division: 600 bytes give 599/255 + 1 = 3 chunks of 255, 255 and 90 bytes; an
        // empty payload still yields one empty chunk, because -1/255 is 0.
        int chunkCount = (payload.length - 1) / 255 + 1;
        for (int i = 0; i < chunkCount; i++) {
            int start = i * 255;
            chunks.add(Arrays.copyOfRange(payload, start, Math.min(payload.length, start + 255)));
        }
        for (byte[] chunk : chunks) {
            zzian chunkBytes = zzian.F(scramblePayload(key, false, chunk), 0, 256);
            builder.ensureMutable();
            ((com.google.android.gms.internal.ads.t0) builder.instance).A(chunkBytes);
        }
        return builder;
    }

    public final byte[] md5Digest(byte[] data) {
        byte[] digest;
        // MessageDigest is not thread-safe, so reset, update and digest run as one unit under
        // lock.
        synchronized (this.lock) {
            this.md5.reset();
            this.md5.update(data);
            digest = this.md5.digest();
        }
        return digest;
    }
}
