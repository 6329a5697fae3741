/*
 * Read-only accessors for an item's timestamp, source tag, flag byte, schema and name.
 */
package unnamed;

public interface ContentMetadata {
    public interface Tag {}
    long getTimestamp();
    Tag getSource();
    byte getFlags();
    MetadataSchema getSchema();
    String getName();
}
