/*
 * Walks every value of a ChunkedBatch, one chunk at a time, through a ChunkCursor. The batch's
 * size counts down the values still due, so hasNext never asks the chunks themselves.
 */
package unnamed;

import java.util.Iterator;

public final class BatchedIterator implements Iterator {
    public final ChunkIterator chunks;
    public ChunkCursor current;
    public int remaining;

    public BatchedIterator(ChunkedBatch batch) {
        this.chunks = new ChunkIterator(batch);
        // The first chunk is fetched in the constructor, before any call to hasNext.
        Chunk chunk = this.chunks.next();
        this.current = new ChunkCursor(chunk);
        this.remaining = batch.size;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Moves to the next chunk only once the current cursor is exhausted, so running out of
        // chunks never ends iteration by itself; only remaining does.
        if (!this.current.hasNext()) {
            Chunk chunk = this.chunks.next();
            this.current = new ChunkCursor(chunk);
        }
        this.remaining--;
        return this.current.nextValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
