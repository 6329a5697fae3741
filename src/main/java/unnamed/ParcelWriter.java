/*
 * Contract for writing a byte array, and a Long or String at an index.
 */
package unnamed;

public interface ParcelWriter {
    void writeBytes(byte[] value);
    void writeLong(int index, Long value);
    void writeString(int index, String value);
}
