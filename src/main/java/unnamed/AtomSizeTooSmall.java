/*
 * A ParseFailure that records a type code, a size and a minimum header size; toString prints them
 * and renders the type through ArrayUtils2.toTypeString.
 */
package unnamed;

public final class AtomSizeTooSmall implements ParseFailure {

    public final int type;
    public final long size;
    public final int minHeaderSize;

    /**
     * The parameter order differs from the field order: minHeaderSize comes before size.
     */
    public AtomSizeTooSmall(int type, int minHeaderSize, long size) {
        this.type = type;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        String typeString = ArrayUtils2.toTypeString(this.type);

        sb.append("AtomSizeTooSmall{type=");
        sb.append(typeString);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", minHeaderSize=");
        sb.append(this.minHeaderSize);
        sb.append("}");

        return sb.toString();
    }
}
