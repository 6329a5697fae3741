package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A cursor for iterating over a keyed source, treating it as a bundle of
 * key-value pairs. The cursor provides a sequence of nodes where even indexes
 * return string names and odd indexes return the corresponding values.
 */
public final class KeyedBundleCursor extends BaseCursor {
    public final KeyedSource source;
    public final List<String> keys;
    public final int slotCount;
    public int position;

    /**
     * Creates a cursor for a keyed source.
     *
     * @param context The path context
     * @param node The keyed source to wrap
     */
    public KeyedBundleCursor(CursorContext context, KeyedSource node) {
        super(context, node, null, 12);
        this.source = node;
        // Get the key names from the source
        this.keys = CollectionsKt.r0((Iterable) node.entries.keySet());
        // Each key has two slots: name and value
        this.slotCount = keys.size() * 2;
        // Starts at -1 so that the first nextIndex call returns 0.
        this.position = -1;
    }

    /**
     * Both accessors return the wrapped source itself.
     */
    @Override
    public Cursor getSource() {
        return source;
    }

    @Override
    public KeyedSource getSourceSchema() {
        return source;
    }

    @Override
    public void onEntryStart(KotlinType type) {
        // Nothing specific needed
    }

    @Override
    public int nextIndex(KotlinType type) {
        // Move to the next position
        if (position < slotCount - 1) {
            position++;
            return position;
        }
        return -1;
    }

    @Override
    public String getKeyName(KotlinType type, int index) {
        // Even indexes are keys, odd indexes are values
        int keyIndex = index / 2;
        return keys.get(keyIndex);
    }

    /**
     * Chooses between key and value by the parity of the current position, not by the name
     * argument.
     */
    @Override
    public Cursor getChildPath(String name) {
        // Even positions are keys
        if (position % 2 == 0) {
            // Reads the defaults so that their class is initialized
            ValueType defaultType = CursorDefaults.defaultValueType;
            // For key nodes, return a string cursor
            return new StringValueCursor(name, true);
        } else {
            // For value nodes, get the actual value from the source map
            return (Cursor) kotlin.collections.b.d(name, source);
        }
    }
}
