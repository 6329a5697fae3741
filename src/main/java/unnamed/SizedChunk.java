/*
 * Holds a chunk kind, a length that is always -1 after construction, and a mutable source that is
 * filled in later.
 */
package unnamed;

public final class SizedChunk extends CertificateChainCleanerBase {
    public final int kind;
    public final long length;
    public ChunkData source;

    public SizedChunk(int kind) {
        this.kind = kind;
        this.length = -1L;
    }
}
