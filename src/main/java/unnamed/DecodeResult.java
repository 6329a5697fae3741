/*
 * Value pair of a decoded image and whether it was sampled, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class DecodeResult {
    public final Image3 image;
    public final boolean isSampled;

    public DecodeResult(Image3 image3, boolean isSampled) {
        this.image = image3;
        this.isSampled = isSampled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecodeResult)) {
            return false;
        }
        DecodeResult decodeResult = (DecodeResult) other;
        return this.image.equals(decodeResult.image) && this.isSampled == decodeResult.isSampled;
    }

    public final int hashCode() {
        // The hash is the image hash times 31 plus Boolean.hashCode. For example, an image hash of
        // 2 with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isSampled) + (this.image.hashCode() * 31);
    }

    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
