/*
 * Walks a hash trie depth first. It keeps one ArrayIterator per level in iterators, and
 * currentLevel points at the level whose entries are being returned. Each level's items array
 * holds entry slots first, twice the bitmap's bit count, followed by child nodes. When a level's
 * entries run out, advance moves on through the children, and descend opens a child in the next
 * level. valid turns false once every level is used up, after which next throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator<K, V, T> implements Iterator<T>, IteratorMarker {
    /**
     * Needs room for index 7, which descend fills when it opens a child from level 6. Index 0 is
     * the root.
     */
    public final ArrayIterator<K, V, T>[] iterators;
    /**
     * The level whose iterator still has entries. It only means something while valid is true.
     */
    public int currentLevel = 0;
    public boolean valid = true;

    public TrieIterator(EmptyArrays<K, V> node, ArrayIterator<K, V, T>[] iterators) {
        this.iterators = iterators;
        // The root starts at index 0 with size equal to twice its bitmap's set-bit count. For
        // example, bitmap 0b101 has two bits set, so the first 4 slots are entry data. advance
        // then places the iterator on the first entry.
        iterators[0].reset(node.content, Integer.bitCount(node.bitmap) * 2, 0);
        advance();
    }

    // Moves to the deepest level that still has entries; marks the iterator exhausted if none is left.
    public final void advance() {
        int level = this.currentLevel;
        ArrayIterator<K, V, T>[] iterators = this.iterators;
        ArrayIterator<K, V, T> arrayIterator = iterators[level];
        // Fast path: the current level still has entries, so nothing moves.
        if (arrayIterator.index < arrayIterator.size) {
            return;
        }
        // Walks back up from the current level. At each level it tries to descend into the child
        // at the current index.
        for (; -1 < level; level--) {
            int descend = descend(level);
            if (descend == -1) {
                ArrayIterator<K, V, T> current = iterators[level];
                int index = current.index;
                Object[] items = current.items;
                // When the child at the index gives no entries, the index steps one slot further
                // and descend is tried once more.
                if (index < items.length) {
                    int length = items.length;
                    index++;
                    current.index = index;
                    descend = descend(level);
                }
            }
            if (descend != -1) {
                this.currentLevel = descend;
                return;
            }
            // Before a used-up level is left, the parent's index moves past the child just walked,
            // so the next descend at the parent opens the following child.
            if (level > 0) {
                ArrayIterator<K, V, T> parent = iterators[level - 1];
                int index = parent.index;
                int length = parent.items.length;
                parent.index = index + 1;
            }
            // The used-up level is reset to an empty array, so it reports no entries until descend
            // fills it again.
            iterators[level].reset(EmptyArrays.EMPTY.content, 0, 0);
        }
        // Reached only after level 0 is also used up, so iteration is over.
        this.valid = false;
    }

    /**
     * Returns the level at which entries are available, starting from this one. When needed, it
     * opens the child at the current index and follows first children downward. It returns -1 when
     * that path gives no entries or the index is past the items array.
     */
    public final int descend(int level) {
        ArrayIterator<K, V, T>[] iterators = this.iterators;
        ArrayIterator<K, V, T> arrayIterator = iterators[level];
        int index = arrayIterator.index;
        if (index < arrayIterator.size) {
            return level;
        }
        Object[] items = arrayIterator.items;
        if (index < items.length) {
            int length = items.length;
            Object obj = items[index];
            // Slots past the entry region hold child nodes, which must not be null.
            obj.getClass();
            EmptyArrays emptyArrays = (EmptyArrays) obj;
            // The last level holds collision nodes, whose whole content is entries
            if (level == 6) {
                ArrayIterator<K, V, T> next = iterators[level + 1];
                Object[] content = emptyArrays.content;
                // A collision node's whole content counts as entries, so size is the full array
                // length.
                next.reset(content, content.length, 0);
            } else {
                // For an interior child, only its first 2 * bitCount(bitmap) slots are entries,
                // and the rest are its children.
                iterators[level + 1].reset(emptyArrays.content, Integer.bitCount(emptyArrays.bitmap) * 2, 0);
            }
            // Recurses so that a child with no entries of its own goes on to its first child.
            return descend(level + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.valid;
    }

    @Override
    public T next() {
        if (this.valid) {
            // Takes the entry from the current level, then moves ahead so that hasNext shows
            // whether another entry exists.
            T t = this.iterators[this.currentLevel].next();
            advance();
            return t;
        }
        // With no entries left, StringConcat.throwNoSuchElement is called. The null return is
        // reached only if that call returns.
        StringConcat.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
