/*
 * Gathers stateless static helpers for escaping bytes, joining arrays, reading a stream clock
 * reference and checking the main thread, together with one tag-keyed object that implements
 * several callback, iterator and key-conversion interfaces. call is the only method that reads the
 * tag, so the shared TAG constants differ only in which callback they run. serializeKey turns an
 * XChaCha20-Poly1305 key into a Tink key-params record, and getPrimitive rebuilds an RSA SSA PKCS1
 * private key, with its public key and parameters, from such a record.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;
import com.google.android.gms.internal.ads.zzicg;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class KeyProtoSerializer implements ThrowingConsumer, ValueProvider7, KeySerializer, KeyDeserializer, PrimitiveFactory2, KeyTypeGroup {
    /**
     * Shared instances: TAG3 and TAG5 run their listener branches in call, TAG14 does nothing
     * there, and TAG9, TAG11 and TAG16 fall to the default close.
     */
    public static final KeyProtoSerializer TAG3 = new KeyProtoSerializer(3);
    public static final KeyProtoSerializer TAG5 = new KeyProtoSerializer(5);
    public static final KeyProtoSerializer TAG9 = new KeyProtoSerializer(9);
    public static final KeyProtoSerializer TAG11 = new KeyProtoSerializer(11);
    public static final KeyProtoSerializer TAG14 = new KeyProtoSerializer(14);
    public static final KeyProtoSerializer TAG16 = new KeyProtoSerializer(16);
    public final int tag;

    public KeyProtoSerializer(int i) {
        tag = i;
    }


    /**
     * Maps 0 through 13 to the next integer and every other input, negatives and 14 upward, to 0;
     * for example 13 gives 14 and 14 gives 0.
     */
    public static int plusOne(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Applies the escaping rules of escapeBytes to the byte returned by i for each index below
     * k().
     */
    public static String escapeByteString(final zzian bytes) {
        final StringBuilder sb = new StringBuilder(bytes.k());
        for (int i = 0; i < bytes.k(); ++i) {
            final byte value = bytes.i(i);
            octalEscape:
            {
                switch (value) {
                    case 34: {
                        sb.append("\\\"");
                        continue;
                    }
                    case 39: {
                        sb.append("\\'");
                        continue;
                    }
                    case 92: {
                        sb.append("\\\\");
                        continue;
                    }
                    default: {
                        switch (value) {
                            default: {
                                if (value < 32 || value > 126) {
                                    break octalEscape;
                                }
                                sb.append((char) value);
                                continue;
                            }
                            case 13: {
                                sb.append("\\r");
                                continue;
                            }
                            case 12: {
                                sb.append("\\f");
                                continue;
                            }
                            case 11: {
                                sb.append("\\v");
                                continue;
                            }
                            case 10: {
                                sb.append("\\n");
                                continue;
                            }
                            case 9: {
                                sb.append("\\t");
                                continue;
                            }
                            case 8: {
                                sb.append("\\b");
                                continue;
                            }
                            case 7: {
                                sb.append("\\a");
                                continue;
                            }
                        }
                    }
                }
            }
            sb.append('\\');
            sb.append((char) ((value >>> 6 & 0x3) + 48));
            sb.append((char) ((value >>> 3 & 0x7) + 48));
            sb.append((char) ((value & 0x7) + 48));
        }
        return sb.toString();
    }

    /**
     * Produces C-style escaped text: double quote, single quote and backslash get a backslash
     * prefix, bytes 7 to 13 get their letter escapes, other bytes from 32 to 126 are copied as
     * characters, and every remaining byte becomes a backslash and three octal digits. An empty
     * array gives an empty string.
     */
    public static String escapeBytes(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length);
        for (int i = 0; i < array.length; ++i) {
            final byte b = array[i];
            // Each handled case continues to the next byte and so skips the octal code, while
            // break octalEscape drops to the octal append after the block.
            octalEscape:
            {
                switch (b) {
                    case 34: {
                        sb.append("\\\"");
                        continue;
                    }
                    case 39: {
                        sb.append("\\'");
                        continue;
                    }
                    case 92: {
                        sb.append("\\\\");
                        continue;
                    }
                    default: {
                        switch (b) {
                            default: {
                                // Bytes are signed, so values 128 to 255 arrive negative and fail
                                // the lower bound; they go to the octal form along with 0 to 6, 14
                                // to 31 and 127.
                                if (b < 32 || b > 126) {
                                    break octalEscape;
                                }
                                sb.append((char) b);
                                continue;
                            }
                            case 13: {
                                sb.append("\\r");
                                continue;
                            }
                            case 12: {
                                sb.append("\\f");
                                continue;
                            }
                            case 11: {
                                sb.append("\\v");
                                continue;
                            }
                            case 10: {
                                sb.append("\\n");
                                continue;
                            }
                            case 9: {
                                sb.append("\\t");
                                continue;
                            }
                            case 8: {
                                sb.append("\\b");
                                continue;
                            }
                            case 7: {
                                sb.append("\\a");
                                continue;
                            }
                        }
                    }
                }
            }
            // The digits come from bits 7-6, 5-3 and 2-0, each added to the code of '0'; the masks
            // drop the sign bits of the widened byte, so byte -1 becomes \377 and byte 0 becomes
            // \000.
            sb.append('\\');
            sb.append((char) ((b >>> 6 & 0x3) + 48));
            sb.append((char) ((b >>> 3 & 0x7) + 48));
            sb.append((char) ((b & 0x7) + 48));
        }
        return sb.toString();
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Reads the clock reference from the adaptation field of the packet at packetIndex.
    public static long parseTimestamp(ParsableByteArray data, int packetIndex, int trackId) {
        // One above Long.MIN_VALUE; returned whenever no clock reference can be read.
        long timestamp = -9223372036854775807L;
        data.setPosition(packetIndex);
        if (data.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int headerInt = data.readInt();
        // Rejects the packet when header bit 0x800000 is set, when the 13 bits starting at bit 8
        // differ from trackId, or when bit 0x20 is clear.
        if ((0x800000 & headerInt) != 0 || (((headerInt >> 8) & 0x1fff) != trackId) || (headerInt & 0x20) == 0) {
            return timestamp;
        }
        int adaptationFieldLength = data.readUnsignedByte();
        // The field and the buffer must both hold the flags byte plus six clock bytes.
        if (adaptationFieldLength < 7 || data.bytesLeft() < 7) {
            return timestamp;
        }
        int controlFlags = data.readUnsignedByte();
        boolean pcrFlagSet = (controlFlags & 0x10) == 16;
        if (!pcrFlagSet) {
            return timestamp;
        }
        byte[] pcrBytes = new byte[6];
        data.readBytes(pcrBytes, 0, pcrBytes.length);
        long pcrBaseFirstByte = pcrBytes[0];
        long pcrBaseSecondByte = pcrBytes[1];
        long pcrBaseThirdByte = pcrBytes[2];
        long pcrBaseFourthByte = pcrBytes[3] & 0xFFL;
        // Adding the byte to itself equals shifting it left by one, so the steps place bytes 0 to
        // 3 at bits 25, 17, 9 and 1 and the top bit of byte 4 at bit 0, forming a 33-bit value.
        timestamp = pcrBaseFourthByte;
        timestamp += pcrBaseFourthByte;
        timestamp |= (pcrBytes[4] & 0xFF) >> 7;
        timestamp |= (pcrBaseSecondByte & 0xFFL) << 17;
        timestamp |= (pcrBaseThirdByte & 0xFFL) << 9;
        // For bytes 01 02 03 04 80 this gives (1<<25)+(2<<17)+(3<<9)+(4<<1)+1 = 33818121; masking
        // with 0xFF stops bytes above 127 from sign-extending.
        return timestamp | ((pcrBaseFirstByte & 0xFFL) << 25);
    }

    /**
     * Sizes the result in a first pass and then copies the arrays in argument order at a running
     * offset, so {1,2} and {3} give {1,2,3}, and no arguments give an empty array. A null element
     * throws NullPointerException. A total length beyond Integer.MAX_VALUE wraps the int sum, and
     * then either the allocation or the copy fails.
     */
    public static byte[] concatBytes(byte[]... byteArrays) {
        int resultLength = 0;
        for (int i = 0; i < byteArrays.length; i++) {
            resultLength += byteArrays[i].length;

        }
        byte[] result = new byte[resultLength];
        int startPos = 0;
        for (int i = 0; i < byteArrays.length; i++) {
            byte[] currentArray = byteArrays[i];
            int currentLength = currentArray.length;
            System.arraycopy(currentArray, 0, result, startPos, currentLength);
            startPos += currentLength;
        }
        return result;
    }

    @Override
    public Object get() {
        return 265;
    }

    @Override
    public KeyParams serializeKey(AbstractDecoder abstractKey) throws GeneralSecurityException {
        // Throws ClassCastException unless the key is a ChaChaKey whose secret material is a
        // KeyMaterial; the bytes from toByteArray are wrapped with zzian.G over their full length.
        ChaChaKey chaChaKey = (ChaChaKey) abstractKey;
        KeyFactory keyFactory = KeyTemplates.KEY_FACTORY;
        AdViewBase2 builder = com.google.android.gms.internal.ads.id.G();
        byte[] keyBytes = ((KeyMaterial) chaChaKey.secret.material).toByteArray();
        zzian keyValue = zzian.G(keyBytes, 0, keyBytes.length);
        builder.copyOnWrite();
        ((com.google.android.gms.internal.ads.id) builder.instance).I(keyValue);
        zzian serializedKey = ((com.google.android.gms.internal.ads.id) builder.build()).e();
        zzhqy outputPrefix = KeyTemplates.toOutputPrefixType(chaChaKey.parameters.variant);
        Integer idRequirement = chaChaKey.idRequirement;

        // The record carries the Tink XChaCha20Poly1305Key type URL, the SYMMETRIC material type,
        // the output prefix derived from the key's variant, and the key's idRequirement.
        return KeyParams.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", serializedKey, zzhqb.SYMMETRIC, outputPrefix, idRequirement);
    }

    @Override
    public void call(Object obj) {
        // 3 fires the lifecycle listener, 4 reports a MalformedJson error, 5 fires the ad
        // listener, and 14 and 15 do nothing; any other tag closes the argument as a Releasable.
        // Every branch casts the argument unchecked.
        switch (this.tag) {
            default:
                ((Releasable) obj).close();
                return;

            case 3:
                ((LifecycleListener) obj).onLifecycleEvent();
                return;

            case 4:
                ((ErrorReporter) obj).reportError("MalformedJson");
                return;
            case 5:
                ((AdEventListener) obj).onAdEvent();
                return;
            case 14:
                return;

            case 15:
                return;
        }
    }

    @Override
    public Iterator iterate(TextSplitter splitter, CharSequence charSequence) {
        // The splitter is ignored; each call returns a fresh ChunkedSegmenter over the given text.
        return new ChunkedSegmenter(charSequence);
    }

    @Override
    public AbstractDecoder getPrimitive(KeyParams keyParams) throws GeneralSecurityException {
        KeyFactory keyFactory = KeyRegistry.KEY_FACTORY;
        String typeUrl = keyParams.id;
        // Accepts only the RsaSsaPkcs1PrivateKey type URL; for any other URL ErrorUtils.fail gets
        // a message naming it, and null is returned if that call returns.
        if (!(typeUrl).equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
            ErrorUtils.fail("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePrivateKey: ".concat(String.valueOf(typeUrl)));
            return null;
        }
        try {
            zzian keyData = keyParams.keyData;
            ExtensionRegistry extensionRegistry = ExtensionRegistry.EMPTY;
            int arrayBaseOffset = MemoryUtils.ARRAY_BASE_OFFSET;
            com.google.android.gms.internal.ads.zc privateKeyProto = com.google.android.gms.internal.ads.zc.L(keyData, ExtensionRegistry.DEFAULT);
            // Both privateKeyProto and its publicKeyProto must return 0 from D(); otherwise
            // parsing stops before any builder is used.
            if (!(privateKeyProto.D() == 0)) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } else {
                com.google.android.gms.internal.ads.ad publicKeyProto = privateKeyProto.E();
                if (!(publicKeyProto.D() == 0)) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                byte[] modulusBytes = publicKeyProto.F().O();
                // The sign argument 1 reads the bytes as an unsigned big-endian magnitude, so a
                // leading 0x80 stays positive; bytes 01 00 01 give 65537, and leading zero bytes
                // add no bits, so 00 FF has bit length 8.
                BigInteger modulus = new BigInteger(1, modulusBytes);
                int modulusBits = modulus.bitLength();
                byte[] exponentBytes = publicKeyProto.G().O();
                BigInteger publicExponent = new BigInteger(1, exponentBytes);
                BigInteger defaultExponent = RsaParams.DEFAULT_PUBLIC_EXPONENT;
                RsaPrivateKeyBuilder rsaPrivateKeyBuilder = new RsaPrivateKeyBuilder();
                // The parameters are built first because the public key builder takes them, and
                // the public key in turn goes into the private key builder.
                rsaPrivateKeyBuilder.hashType = (HashType) KeyRegistry.HASH_TYPE_CONVERTER.convert(publicKeyProto.E().D());
                rsaPrivateKeyBuilder.publicExponent = publicExponent;
                rsaPrivateKeyBuilder.setModulusBits(modulusBits);
                rsaPrivateKeyBuilder.variant = (Variant) KeyRegistry.VARIANT_CONVERTER.convert(keyParams.variant);
                RsaParams parameters = rsaPrivateKeyBuilder.build();
                RsaPublicKeyBuilder rsaPublicKeyBuilder = new RsaPublicKeyBuilder();
                rsaPublicKeyBuilder.parameters = parameters;
                rsaPublicKeyBuilder.modulus = modulus;
                rsaPublicKeyBuilder.idRequirement = keyParams.idRequirement;
                ConnectionRecord publicKey = rsaPublicKeyBuilder.build();
                PrivateKeyBuilder privateKeyBuilder = new PrivateKeyBuilder();
                privateKeyBuilder.publicKey = publicKey;
                EncodedBigInteger primeP = KeyRegistry.toEncodedBigInteger(privateKeyProto.G());
                EncodedBigInteger primeQ = KeyRegistry.toEncodedBigInteger(privateKeyProto.H());
                privateKeyBuilder.primeP = primeP;
                privateKeyBuilder.primeQ = primeQ;
                privateKeyBuilder.privateExponent = KeyRegistry.toEncodedBigInteger(privateKeyProto.F());
                EncodedBigInteger primeExponentP = KeyRegistry.toEncodedBigInteger(privateKeyProto.I());
                EncodedBigInteger primeExponentQ = KeyRegistry.toEncodedBigInteger(privateKeyProto.J());
                privateKeyBuilder.primeExponentP = primeExponentP;
                privateKeyBuilder.primeExponentQ = primeExponentQ;
                privateKeyBuilder.crtCoefficient = KeyRegistry.toEncodedBigInteger(privateKeyProto.K());
                return privateKeyBuilder.build();
            }
        } catch (zzicg | IllegalArgumentException e) {
            // zzicg and IllegalArgumentException from anywhere in the parse become a security
            // exception with a fixed message; null follows only if that helper returns.
            AndroidCompatUtils.throwSecurityException("Parsing RsaSsaPkcs1PrivateKey failed");
            return null;
        }
    }
}
