/*
 * Text helpers. murmur3Hash computes the 32-bit MurmurHash3 of a string's UTF-8 bytes with seed 0.
 * tokenize splits text into word tokens: it keeps runs of letters, digits and combining marks
 * together, optionally lets apostrophes join a run, and emits each CJK, kana or Hangul letter as a
 * token of its own.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class HashTokenizer {

    public static int murmur3Hash(String input) {
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        final int c1 = 0xcc9e2d51;
        final int c2 = 0x1b873593;
        int h = 0;
        int x;
        int length = bytes.length;
        // The length is rounded down to a multiple of 4, so the main loop reads whole blocks; for
        // example, length 7 gives 4, leaving a 3-byte tail.
        int alignedLength = length & 0xfffffffc;

        for (int i = 0; i < alignedLength; i += 4) {
            // Bytes are assembled little-endian. The top byte needs no mask because shifting it
            // left by 24 drops its sign-extended bits.
            x = ((int) bytes[i] & 0xff) |
                    ((int) bytes[i + 1] & 0xff) << 8 |
                    ((int) bytes[i + 2] & 0xff) << 16 |
                    ((int) bytes[i + 3] << 24);
            x *= c1;
            x = (x << 15) | (x >>> 17);
            x *= c2;

            h ^= x;
            h = (h << 13) | (h >>> 19);
            h = h * 5 + 0xe6546b64;
        }
        x = 0;
        // The cases fall through on purpose. A tail of 3 bytes combines bytes at alignedLength+2,
        // +1 and +0, then mixes once; a tail of 0 skips mixing.
        switch (length & 0x03) {
            case 3:
                x = ((int) bytes[alignedLength + 2] & 0xff) << 16;
            case 2:
                x |= ((int) bytes[alignedLength + 1] & 0xff) << 8;
            case 1:
                x |= ((int) bytes[alignedLength] & 0xff);
                x *= c1;
                x = (x << 15) | (x >>> 17);
                x *= c2;
                h ^= x;
        }
        // Finalization folds in the byte length and then applies the avalanche shifts and
        // multiplies, so a one-bit input change spreads over the whole result.
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
    public static String[] tokenize(String input, boolean useApostrophes) {
        // Null input gives null, and an empty string gives an empty array.
        if (input == null) {
            return null;
        } else {
            ArrayList items = new ArrayList();
            int i = 0;
            int wordStart = 0;
            boolean isStartingLetterOrDigit = false;

            int code;
            boolean hasLetterOrDigit;
            for (; i < input.length(); i += Character.charCount(code)) {
                char[] charArray = input.toCharArray();
                // codePointAt reads a surrogate pair as one code point, and i advances by its
                // charCount of 1 or 2.
                code = Character.codePointAt(charArray, i);
                if (Character.isLetter(code)) {
                    Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(code);
                    // CJK and halfwidth Katakana/Hangul letters become single-character tokens
                    if (unicodeBlock.equals(Character.UnicodeBlock.BOPOMOFO) || unicodeBlock.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) || unicodeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY) || unicodeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || unicodeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) || unicodeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || unicodeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || unicodeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || unicodeBlock.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) || unicodeBlock.equals(Character.UnicodeBlock.HANGUL_JAMO) || unicodeBlock.equals(Character.UnicodeBlock.HANGUL_SYLLABLES) || unicodeBlock.equals(Character.UnicodeBlock.HIRAGANA) || unicodeBlock.equals(Character.UnicodeBlock.KATAKANA) || unicodeBlock.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) || code >= '\uff66' && code <= '\uff9d' || code >= '\uffa1' && code <= '\uffdc') {
                        // Any open word is closed before the single-letter token. For example,
                        // "ab中c" yields "ab", "中", "c".
                        if (isStartingLetterOrDigit) {
                            items.add(new String(charArray, wordStart, i - wordStart));
                        }

                        items.add(new String(charArray, i, Character.charCount(code)));
                        isStartingLetterOrDigit = false;
                        continue;
                    }
                }

                hasLetterOrDigit = Character.isLetterOrDigit(code);
                // Character.getType values 6 and 8 are NON_SPACING_MARK and
                // COMBINING_SPACING_MARK, so marks continue a word like letters and digits do.
                if (!hasLetterOrDigit && Character.getType(code) != 6 && Character.getType(code) != 8) {
                    // With useApostrophes, an apostrophe starts or extends a word, so "don't"
                    // stays one token and "'tis" keeps its leading apostrophe. Without it, "don't"
                    // yields "don" and "t".
                    if (useApostrophes && Character.charCount(code) == 1 && Character.toChars(code)[0] == '\'') {
                        if (!isStartingLetterOrDigit) {
                            wordStart = i;
                        }

                        isStartingLetterOrDigit = true;
                    } else if (isStartingLetterOrDigit) {
                        items.add(new String(charArray, wordStart, i - wordStart));
                        isStartingLetterOrDigit = false;
                    }
                } else {
                    if (!isStartingLetterOrDigit) {
                        wordStart = i;
                    }
                    isStartingLetterOrDigit = true;
                }
            }

            // Flushes a word that runs to the end of the input, since no separator closed it.
            if (true == isStartingLetterOrDigit) {
                items.add(new String(input.toCharArray(), wordStart, i - wordStart));
            }

            return (String[]) items.toArray(new String[items.size()]);
        }
    }
}
