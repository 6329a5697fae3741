/*
 * Serializer for ValueList. Decoding reads a list of elements with ElementSerializer through a
 * CollectionReader and wraps the result in a ValueList. Encoding opens an array structure
 * described by the element descriptor, writes each element with its index, and closes the
 * structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListSerializer implements ValueSerializer {
    public static final ListSerializer INSTANCE;
    public static final EntryListDescriptor Description;

    static {
        ListSerializer listSerializer = new ListSerializer();
        INSTANCE = listSerializer;
        Description = EntryListDescriptor.DEFAULT;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return Description;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        MiscUtils.requireDecoder(decoder);
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        List values = (List) new CollectionReader(elementSerializer).read(decoder);
        return new ValueList(values);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a ValueList; any other type fails the cast with a ClassCastException.
        Collection list = (ValueList) value;
        MiscUtils.requireEncoder(encoder);
        ValueSerializer serializer = ElementSerializer.INSTANCE;
        ArrayDescriptor description = new ArrayDescriptor(Objects.requireNonNull(serializer.getDescriptor()));
        // The size is read once and the loop calls next exactly that many times, so the list must
        // not change while it is being encoded.
        int size = list.size();
        // The encoder must be an ArrayEncoder, otherwise the cast fails before anything is
        // written.
        StructureEncoder openEncoder = ((ArrayEncoder) encoder).begin(description);
        Iterator it = list.iterator();
        int i = 0;
        while (i < size) {
            Object next = it.next();
            ((ArrayEncoder) openEncoder).writeElement(description, i, serializer, next);
            i = i + 1;
        }
        // The structure is closed only after every element has been written; if a write throws,
        // end is never reached.
        openEncoder.end(description);
    }
}
