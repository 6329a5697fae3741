/*
 * Interface that joins SlotReader and SchemaHolder and adds a bind taking two objects and a
 * SchemaDescriptor getter.
 */
package unnamed;

public interface SlotAccessor extends SlotReader, SchemaHolder {
    void bind(Object obj, Object obj2);

    SchemaDescriptor getDescriptor();
}
