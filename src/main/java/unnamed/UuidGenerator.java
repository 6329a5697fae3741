/*
 * Derives name-based UUIDs within a namespace, with one fixed default namespace. The namespace
 * UUID's sixteen bytes and the UTF-8 bytes of the name are hashed with SHA-1. The first sixteen
 * digest bytes then become the new UUID once its version and variant bits are set. The same
 * namespace and name always give the same UUID.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.UUID;

import kotlin.text.Charsets;

public final class UuidGenerator {
    public static final Namespace DEFAULT = new Namespace(Objects.requireNonNull(UUID.fromString("8e094e04-6338-5600-a1d8-f8b25c68099e")));

    public static final class Namespace {
        public final UUID uuid;

        public Namespace(UUID uuid) {
            uuid.getClass();
            this.uuid = uuid;
        }

        // Name-based (version 5, SHA-1) UUID of the given name within this namespace.
        public final UUID nameUuid(String name) {
            name.getClass();
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("SHA-1");
                instance.getClass();
                byte[] bArr = new byte[16];
                UUID uuid = this.uuid;
                byte b;
                int i;
                int i2;
                long mostSignificantBits = uuid.getMostSignificantBits();
                long leastSignificantBits = uuid.getLeastSignificantBits();
                for (i2 = 0; i2 < 8; i2++) {
                    // Namespace bytes are written big-endian: byte 0 is the top eight bits of the
                    // most significant half, and byte 15 is the low eight bits of the least
                    // significant half.
                    b = (byte) ((int) (255 & (mostSignificantBits >> ((7 - i2) * 8))));
                    bArr[i2] = b;
                }
                for (i = 8; i < 16; i++) {
                    b = (byte) ((int) (255 & (leastSignificantBits >> ((15 - i) * 8))));
                    bArr[i] = b;
                }
                instance.update(bArr);
                bArr = name.getBytes(Charsets.UTF_8);
                bArr.getClass();
                instance.update(bArr);
                byte[] digest = instance.digest();
                // Byte 6 keeps its low nibble and gets high nibble 5 (version 5), so 0xA7 becomes
                // 0x57. Byte 8 keeps its low six bits and gets top bits 10, so 0xFF becomes 0xBF.
                digest[6] = (byte) (digest[6] & 15 | 80);
                digest[8] = (byte) (digest[8] & 63 | 128);
                mostSignificantBits = 0;
                for (i = 0; i < 8; i++) {
                    // Masking with 255 undoes sign extension, so a digest byte of 0x9C adds 156
                    // rather than -100.
                    mostSignificantBits = (mostSignificantBits << 8) | (((long) digest[i]) & 255);
                }
                leastSignificantBits = 0;
                for (i2 = 8; i2 < 16; i2++) {
                    leastSignificantBits = (leastSignificantBits << 8) | (((long) digest[i2]) & 255);
                }
                return new UUID(mostSignificantBits, leastSignificantBits);
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide SHA-1, so its absence is raised as an
                // InternalError rather than a checked exception.
                throw new InternalError("SHA-1 not supported", e);
            }
        }
    }

    public static Namespace getNamespace() {
        return DEFAULT;
    }
}
