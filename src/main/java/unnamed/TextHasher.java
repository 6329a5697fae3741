/*
 * Builds a Base64 fingerprint of a list of strings. Each string is lower-cased and split into
 * lines, and each line is tokenized and cut into six-token windows. The window hashes go through
 * offerTopK into one priority queue, bounded by shingleSize, and lines under six tokens give one
 * shingle of all their tokens. Each remaining entry's weight is turned into bytes and written
 * through a Base64 stream, and the buffered text is returned.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class TextHasher
{
    public final HashEncoder hasher;
    /**
     * Passed to offerTopK as the limit and used as the queue's initial capacity, so it must be at
     * least 1 or PriorityQueue throws IllegalArgumentException.
     */
    public final int shingleSize;

    public TextHasher(final int shingleSize) {
        this.shingleSize = shingleSize;
        this.hasher = new HashEncoder(2);
    }

    public final String computeHash(final ArrayList list) {
        final StringBuilder sb = new StringBuilder();
        for (int size = list.size(), i = 0; i < size; ++i) {
            final String s = (String) list.get(i);
            // Locale.US keeps lower-casing the same whatever the device locale.
            final String lowerCase = s.toLowerCase(Locale.US);
            sb.append(lowerCase);
            sb.append('\n');
        }
        // A list holding only empty strings gives an empty array and an early empty result. An
        // empty list instead splits into one empty line and carries on.
        final String[] array = sb.toString().split("\n");
        String result = "";
        if (array.length == 0) {
            return "";
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        final Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        final PriorityQueue priorityQueue = new PriorityQueue(this.shingleSize, new DescriptorComparator(2));
        for (int i = 0; i < array.length; ++i) {
            final String[] tokens = HashTokenizer.tokenize(array[i], false);
            if (tokens.length != 0) {
                final int count = tokens.length;
                if (count >= 6) {
                    long hash = CookingUtils.computeShingleHash(6, tokens);
                    CookingUtils.offerTopK(this.shingleSize, hash, CookingUtils.makeShingle(tokens, 0, 6), 6, priorityQueue);
                    // j runs from 1 to the token count minus 6, so n tokens give n-5 windows
                    // including the first. For example, 8 tokens give windows starting at 0, 1 and
                    // 2.
                    for (int j = 1; j < tokens.length - 5; ++j) {
                        final int murmur3Hash = HashTokenizer.murmur3Hash(tokens[j - 1]);
                        final int murmur3Hash2 = HashTokenizer.murmur3Hash(tokens[j + 5]);
                        final String shingle = CookingUtils.makeShingle(tokens, j, 6);
                        // The leaving token's hash is weighted by the base to the fifth power,
                        // matching its place as the oldest of six tokens.
                        final long modPow = CookingUtils.modPow(16785407L, 5);
                        // Rolling hash: remove the token leaving the window, shift, then add the token entering it.
                        final long shifted = (hash + 1073807359L - (murmur3Hash + 2147483647L) % 1073807359L * modPow % 1073807359L) % 1073807359L
                                * 16785407L % 1073807359L;
                        hash = ((murmur3Hash2 + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        CookingUtils.offerTopK(this.shingleSize, hash, shingle, tokens.length, priorityQueue);
                    }
                    continue;
                }
                CookingUtils.offerTopK(this.shingleSize, CookingUtils.computeShingleHash(count, tokens), CookingUtils.makeShingle(tokens, 0, count), count, priorityQueue);
            }
        }
        // A PriorityQueue iterator does not run in priority order, so the bytes follow the heap's
        // internal layout.
        final Iterator iterator = priorityQueue.iterator();
        while (iterator.hasNext()) {
            final WeightedShingle entry = (WeightedShingle) iterator.next();
            try {
                base64OutputStream.write(this.hasher.toBytes(entry.weight));
            }
            catch (IOException ex) {
                AdsLogger.error("Error while writing hash to byteStream", ex);
                break;
            }
        }
        try {
            // Closing the Base64 stream flushes its last encoded bytes into the buffer, so it must
            // happen before the buffer is read.
            base64OutputStream.close();
        }
        catch (IOException ex2) {
            AdsLogger.error("HashManager: Unable to convert to Base64.", ex2);
        }
        try {
            byteArrayOutputStream.close();
            result = byteArrayOutputStream.toString();
        }
        catch (IOException ex3) {
            AdsLogger.error("HashManager: Unable to convert to Base64.", ex3);
        }
        return result;
    }
}
