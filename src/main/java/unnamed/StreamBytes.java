/*
 * Reads a whole InputStream into one byte array. toByteArray fills a queue of growing buffers
 * while counting the bytes read, and concatChunks joins them into an array of exactly that count.
 */
package unnamed;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class StreamBytes {

    // A null output stream is built here, but the instance is not kept.
    static {
        new OutputStream() {
            @Override  // java.io.OutputStream
            public final void write(byte[] b) {
                b.getClass();
            }

            @Override  // java.io.OutputStream
            public final void write(int b) {
            }

            @Override
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            @Override  // java.io.OutputStream
            public final void write(byte[] b, int off, int len) {
                b.getClass();
                IndexChecks.checkPositionIndexes(off, len + off, b.length);
            }
        };
    }

    public static byte[] concatChunks(ArrayDeque chunks, int totalSize) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] chunk = (byte[])chunks.remove();
        // A 128-byte stream fills the first chunk, the next read hits the end, and that chunk
        // comes back without a copy.
        if (chunk.length == totalSize) {
            return chunk;
        }
        int length = totalSize - chunk.length;
        // copyOf keeps the first chunk's bytes and pads or cuts to totalSize, so total 0 gives an
        // empty array and skips the loop; with total 300, the second chunk supplies 172 bytes at
        // position 128.
        byte[] result = Arrays.copyOf(chunk, totalSize);
        while(length > 0) {
            byte[] chunk2 = (byte[])chunks.remove();
            int copied = Math.min(length, chunk2.length);
            int position = totalSize - length;
            System.arraycopy(chunk2, 0, result, position, copied);
            length -= copied;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream stream) throws IOException {
        // highestOneBit(0) is 0, so bufSize is 128 and the first chunk holds 128 bytes.
        int bufSize = Math.max(128, Integer.highestOneBit(0) * 2);
        ArrayDeque chunks = new ArrayDeque(20);
        int total = 0;
        int chunkSize = Math.min(8192, bufSize);
        while(total < 0x7FFFFFF7) {
            // 0x7FFFFFF7 and 2147483639 are the same cap, and the last chunk is shortened so the
            // total never passes it.
            int chunkLength = Math.min(chunkSize, 2147483639 - total);
            byte[] buffer = new byte[chunkLength];
            chunks.add(buffer);
            int offset = 0;
            while(offset < chunkLength) {
                int read = stream.read(buffer, offset, chunkLength - offset);
                if(read == -1) {
                    return StreamBytes.concatChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            // Chunks grow fourfold while small, then double.
            chunkSize = Ints.h0((long)chunkSize * (chunkSize < 4096 ? 4 : 2));
        }
        // Reaching the cap is accepted only if the stream then ends; one more byte means the data
        // cannot fit.
        if(stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return StreamBytes.concatChunks(chunks, 0x7FFFFFF7);
    }
}
