/*
 * Encodes a string as UTF-8 into a caller-owned byte range and checks whether a byte range is
 * well-formed UTF-8. Encoding takes an ASCII fast path, then writes one to four bytes per char. It
 * falls back to String.getBytes for the whole string when an unpaired surrogate turns up.
 * Validation reads lead and continuation bytes by their signed values.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8 {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // reading the constant makes MemoryConstants initialise together with this class
        int memoryConstant = MemoryConstants.value;
    }

    /**
     * Writes into buffer[offset, offset + length) and returns the index just past the last byte
     * written, e.g. "abc" at offset 5 returns 8. It throws ArrayIndexOutOfBoundsException when the
     * encoding does not fit.
     */
    public static int encodeUtf8(String text, byte[] buffer, int offset, int length) {
        char c;
        boolean unpaired;
        int utf16Length = text.length();
        int limit = offset + length;
        int index = 0;
        // The ASCII fast path stops at the first char of 128 or above, or when the range is full.
        while (index < utf16Length && (index + offset) < limit && (c = text.charAt(index)) < 128) {
            buffer[offset + index] = (byte) c;
            index++;
        }
        if (index == utf16Length) {
            return offset + utf16Length;
        }
        int position = offset + index;
        while (index < utf16Length) {
            char current = text.charAt(index);
            if (current < 128 && position < limit) {
                buffer[position] = (byte) current;
                position++;
            } else if (current < 2048 && position <= limit - 2) {
                int next = position + 1;
                buffer[position] = (byte) ((current >>> 6) | 960);
                position = next + 1;
                buffer[next] = (byte) ((current & '?') | 128);
            } else if ((current < 55296 || current > 57343) && position <= limit - 3) {
                int second = position + 1;
                buffer[position] = (byte) ((current >>> '\f') | 480);
                int third = second + 1;
                buffer[second] = (byte) (((current >>> 6) & 63) | 128);
                buffer[third] = (byte) ((current & '?') | 128);
                position = third + 1;
            } else if (position <= limit - 4) {
                if (current >= 55296 && current <= 57343) {
                    int lowIndex = index + 1;
                    if (lowIndex != text.length()) {
                        char low = text.charAt(lowIndex);
                        if (Character.isSurrogatePair(current, low)) {
                            int codePoint = Character.toCodePoint(current, low);
                            buffer[position] = (byte) ((codePoint >>> 18) | 240);
                            buffer[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                            buffer[position + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                            buffer[position + 3] = (byte) ((codePoint & 63) | 128);
                            position += 4;
                            index = lowIndex + 1;
                            continue;
                        }
                    }
                }
                // A lone surrogate restarts the whole string through String.getBytes, which
                // replaces malformed input. The result is copied from offset, overwriting what was
                // already written, and must fit within length.
                byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                int encodedLength = bytes.length;
                if (encodedLength <= length) {
                    System.arraycopy(bytes, 0, buffer, offset, encodedLength);
                    return offset + encodedLength;
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            } else {
                if (current >= 55296 && current <= 57343) {
                    int lowIndex = index + 1;
                    unpaired = lowIndex == text.length() || !Character.isSurrogatePair(current, text.charAt(lowIndex));
                } else {
                    unpaired = false;
                }
                if (!unpaired) {
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                byte[] fallbackBytes = text.getBytes(StandardCharsets.UTF_8);
                int fallbackLength = fallbackBytes.length;
                if (fallbackLength <= length) {
                    System.arraycopy(fallbackBytes, 0, buffer, offset, fallbackLength);
                    return offset + fallbackLength;
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
            index++;
        }
        return position;
    }

    /**
     * Checks buffer[index, limit). Bytes are read signed, so ASCII is 0..127 and continuation
     * bytes 0x80..0xBF are -128..-65.
     */
    public static boolean isValidUtf8(byte[] buffer, int index, int limit) {
        while (index < limit && buffer[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = buffer[index];
            if (lead < 0) {
                if (lead < -32) {
                    // For a two-byte lead, a value below -62 (0xC2) rejects overlong leads and
                    // stray continuation bytes, and the next byte must be a continuation byte.
                    if (next >= limit || lead < -62 || buffer[next] > -65) {
                        return false;
                    }
                    index += 2;
                } else if (lead < -16) {
                    if (next >= limit - 1) {
                        return false;
                    }
                    int third = next + 1;
                    byte second = buffer[next];
                    // A 0xE0 (-32) lead needs a second byte of at least 0xA0 (-96) to rule out
                    // overlong forms. A 0xED (-19) lead needs a second byte below 0xA0 so that no
                    // surrogate is encoded.
                    if (second > -65 || ((lead == -32 && second < -96) || ((lead == -19 && second >= -96) || buffer[third] > -65))) {
                        return false;
                    }
                    index = third + 1;
                } else {
                    if (next >= limit - 2) {
                        return false;
                    }
                    int third = next + 1;
                    byte second = buffer[next];
                    // The lead is packed into the top bits and the second byte offset by 112, so
                    // the shift gives 0 only for allowed pairs. F0 90 gives 0 and passes, while F0
                    // 80 gives -1 and F4 90 gives 1, so both are rejected.
                    if (second <= -65 && (((second + 112) + (lead << 28)) >> 30) == 0) {
                        int fourth = third + 1;
                        if (buffer[third] <= -65 && buffer[fourth] <= -65) {
                            index = fourth + 1;
                            continue;
                        }
                    }
                    return false;
                }
            } else {
                index = next;
            }
        }
        return true;
    }
}
