/*
 * Buffers sample bytes in a forward-linked chain of DataNodes. Each node covers a contiguous
 * absolute range from offset up to limit and is backed by a MemoryBlock from the allocator.
 * getWritableLength gives the write node a block on demand and links a successor starting at its
 * limit, so the ranges join without gaps. readSample walks from a given node, strips an optional
 * encryption header and an optional length-prefixed part, and copies the payload into the decoder
 * input. discardTo releases head blocks once every byte in them is behind an offset.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleBufferQueue {
    public final BlockAllocator allocator;
    public long writePosition;

    public DataNode head;
    public DataNode readNode;
    public DataNode writeNode;

    public final ByteReader scratch;

    /**
     * The head, read and write pointers all start on one node at offset 0, which has no block
     * until getWritableLength needs one.
     */
    public SampleBufferQueue(BlockAllocator _allocator) {
        this.allocator = _allocator;
        this.scratch = new ByteReader(Integer.SIZE);
        this.head = new DataNode(0L);
        this.readNode = head;
        this.writeNode = head;
    }

    /**
     * With nodes covering 0 to 100 and 100 to 200, discardTo(150) releases only the first node,
     * because 150 is below the second limit. discardTo(100) also releases the first node, since
     * the test is offset >= limit.
     */
    public final void discardTo(long offset) {
        if (offset == -1L) return; // An offset of -1 leaves the queue unchanged.
        
        // Release the allocations of nodes that end at or before the offset
        while (offset >= head.limit) {
            MemoryBlock oldAllocation = (MemoryBlock) head.allocation;
            allocator.release(oldAllocation);
            head.allocation = null;
            DataNode newHead = (DataNode) head.next;
            head.next = null;
            head = newHead;
        }
        
        // Keep the read node from pointing at a released node.
        if (readNode.offset < head.offset) {
            readNode = head;
        }
    }

    /**
     * Fills decodeInput from the sample at sampleInfo.offset, starting the node walk at dataNode,
     * and returns the node where reading stopped. It moves sampleInfo.offset and size past any
     * header bytes it consumes. The encryption block must therefore run before the length-prefixed
     * block, which reads from the updated offset.
     */
    public static DataNode readSample(DataNode dataNode, DecoderInput decodeInput, SampleInfo sampleInfo, ByteReader scratch) {
        long sampleOffset = sampleInfo.offset;
        byte flags;

        // Flag for samples that are preceded by encryption data.
        if (decodeInput.hasFlag(1073741824)) {
            DataNode initialNode = dataNode;
            int size = 1;
            scratch.reserve(size);
            dataNode = copyToArray(initialNode, sampleOffset, scratch.data, size);
            sampleOffset += size;
            flags = scratch.data[0];
            // The first header byte holds a flag in its top bit and the IV length in its low seven
            // bits. For example, 0x88 gives encrypted true and an 8-byte IV.
            boolean encrypted = (flags & 0x80) != 0;
            int ivSize = flags & 0x7f;

            CryptoInfoHolder cryptoInfo = decodeInput.cryptoInfo;
            // The IV array is 16 bytes long and a shorter IV fills only its leading bytes. A
            // reused array is zeroed first so that no byte from an earlier sample remains.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0); // Zero out the content of the byte array.
            }
            dataNode = copyToArray(dataNode, sampleOffset, cryptoInfo.iv, ivSize);
            sampleOffset += ivSize;

            int subsampleCount = 1;
            if (encrypted) {
                initialNode = dataNode;
                size = 2;
                scratch.reserve(size);
                dataNode = copyToArray(initialNode, sampleOffset, scratch.data, size);
                sampleOffset += size;
                subsampleCount = scratch.readUnsignedShort();
            }

            int[] clearDataSizes = cryptoInfo.clearSizes;
            // Arrays from the previous sample are reused when they are long enough, so they can be
            // longer than subsampleCount. numSubSamples records how many entries are valid.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.encryptedSizes;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (encrypted) {
                // Each subsample entry is a 2-byte clear size followed by a 4-byte encrypted size,
                // so 3 subsamples take 18 bytes.
                size = 6 * subsampleCount;
                scratch.reserve(size);
                dataNode = copyToArray(dataNode, sampleOffset, scratch.data, size);
                sampleOffset += size;
                scratch.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = scratch.readUnsignedShort();
                    encryptedDataSizes[i] = scratch.readInt();
                }
            } else {
                // The whole rest of the sample forms one encrypted run. A size of 100 with a
                // 1-byte flag and an 8-byte IV gives 91 encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = sampleInfo.size - (int) (sampleOffset - sampleInfo.offset);
            }

            CryptoMetadata cryptoData = (CryptoMetadata) sampleInfo.cryptoData;
            String key = TimeUtil.value;
            byte[] keyBytes = cryptoData.key;
            byte[] ivBytes = cryptoInfo.iv;
            int mode = cryptoData.mode;
            int encryptedBlocks = cryptoData.encryptedBlocks;
            int clearBlocks = cryptoData.clearBlocks;

            cryptoInfo.subSampleCount = subsampleCount;
            cryptoInfo.clearSizes = clearDataSizes;
            cryptoInfo.encryptedSizes = encryptedDataSizes;
            cryptoInfo.key = keyBytes;
            cryptoInfo.iv = ivBytes;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;

            cryptoInfo.cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.cryptoInfo.key = keyBytes;
            cryptoInfo.cryptoInfo.iv = ivBytes;
            cryptoInfo.cryptoInfo.mode = mode;
            PatternHolder patternHolder = (PatternHolder) cryptoInfo.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryptedBlocks, clearBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.frameworkCryptoInfo).setPattern(pattern);

            // With offset 1000, size 100 and a 9-byte header, the sample becomes offset 1009 and
            // size 91, leaving only the payload for the steps below.
            int bytesRead = (int) (sampleOffset - sampleInfo.offset);
            sampleInfo.offset += bytesRead;
            sampleInfo.size -= bytesRead;
        }

        // Flag for samples whose length-prefixed data is followed by extra data.
        if (decodeInput.hasFlag(268435456)) {
            scratch.reserve(4);
            dataNode = copyToArray(dataNode, sampleInfo.offset, scratch.data, 4);
            // The 4-byte length says how much of the remainder is main data for decodeInput.data,
            // and the rest goes to decodeInput.buffer. For a size of 500 and a length of 400, 404
            // bytes are consumed here and 96 remain.
            int bufferSize = scratch.readInt();

            sampleInfo.offset += 4;
            sampleInfo.size -= 4;
            decodeInput.reserve(bufferSize);
            dataNode = copyToBuffer(dataNode, sampleInfo.offset, decodeInput.data, bufferSize);

            sampleInfo.offset += bufferSize;
            sampleInfo.size -= bufferSize;

            if (decodeInput.buffer != null && decodeInput.buffer.capacity() >= sampleInfo.size) {
                decodeInput.buffer.clear();
            } else {
                decodeInput.buffer = ByteBuffer.allocate(sampleInfo.size);
            }
            dataNode = copyToBuffer(dataNode, sampleInfo.offset, decodeInput.buffer, sampleInfo.size);
        } else {
            decodeInput.reserve(sampleInfo.size);
            dataNode = copyToBuffer(dataNode, sampleInfo.offset, decodeInput.data, sampleInfo.size);
        }
        return dataNode;
    }

    /**
     * Copies length bytes starting at an absolute position and crosses node boundaries as needed.
     * With nodes covering 0 to 100 and 100 to 200, copying 30 bytes from 90 takes 10 bytes from
     * index 90 of the first block and 20 from index 0 of the second. It then returns the second
     * node, so a following read can start there.
     */
    public static DataNode copyToBuffer(DataNode node, long absolutePosition, ByteBuffer buffer, int length) {
        DataNode currentNode = node;
        int remainingLength = length;
        long currentPosition = absolutePosition;
        
        // The scan moves only forward, so the position must not lie before node.offset, and every
        // node reached must have an allocation.
        while (currentPosition >= currentNode.limit) {
            currentNode = (DataNode) currentNode.next;
        }
        
        while (remainingLength > 0) {
            int bytesToCopy = Math.min(remainingLength, (int) (currentNode.limit - currentPosition));
            MemoryBlock allocation = (MemoryBlock) currentNode.allocation;
            byte[] sourceArray = allocation.data;
            long relativeOffset = currentPosition - currentNode.offset;
            buffer.put(sourceArray, (int) (relativeOffset), bytesToCopy);
            
            remainingLength -= bytesToCopy;
            currentPosition += bytesToCopy;
            
            if (currentPosition == currentNode.limit) {
                currentNode = (DataNode) currentNode.next;
            }
        }
        
        return currentNode;
    }

    public static DataNode copyToArray(DataNode node, long absolutePosition, byte[] destinationArray, int length) {
        DataNode currentNode = node;
        int remainingLength = length;
        long currentPosition = absolutePosition;
        
        while (currentPosition >= currentNode.limit) {
            currentNode = (DataNode) currentNode.next;
        }
        
        while (remainingLength > 0) {
            int bytesToCopy = Math.min(remainingLength, (int) (currentNode.limit - currentPosition));
            MemoryBlock allocation = (MemoryBlock) currentNode.allocation;
            byte[] sourceArray = allocation.data;
            long relativeOffset = currentPosition - currentNode.offset;
            System.arraycopy(sourceArray, (int) (relativeOffset), destinationArray, length - remainingLength, bytesToCopy);
            
            remainingLength -= bytesToCopy;
            currentPosition += bytesToCopy;
            
            if (currentPosition == currentNode.limit) {
                currentNode = (DataNode) currentNode.next;
            }
        }
        
        return currentNode;
    }

    /**
     * Returns how many of desiredLength bytes fit in the write node, allocating its block first
     * when it has none. With a limit of 2000, a writePosition of 1800 and a desiredLength of 500,
     * the result is 200.
     */
    public final int getWritableLength(int desiredLength) {
        if (writeNode.allocation == null) {
            MemoryBlock newAllocation = allocator.allocate();
            DataNode nextNode = new DataNode(writeNode.limit);
            writeNode.allocation = newAllocation;
            writeNode.next = nextNode;
        }

        long availableSpace = writeNode.limit - writePosition;
        return Math.min(desiredLength, (int) availableSpace);
    }
}
