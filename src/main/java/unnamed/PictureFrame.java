/*
 * Holds a picture metadata entry that is parsed field by field from a ParsableBuffer and handed to
 * a MetadataBuilder as artwork. Equality and hashing cover every field, and the image bytes are
 * compared by content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataEntry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] data;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    public static PictureFrame parse(ParsableBuffer data) {
        // Fixed read order: the type, a length-prefixed ASCII MIME type, a length-prefixed UTF-8
        // description, four ints of size and colour data, then length-prefixed image bytes. For
        // example, a MIME length of 10 consumes the next ten bytes as the type.
        int pictureType = data.readInt();
        String mimeType = TextUtil.normalize(data.readString(data.readInt(), StandardCharsets.US_ASCII));
        String description = data.readString(data.readInt(), StandardCharsets.UTF_8);
        int width = data.readInt();
        int height = data.readInt();
        int colorDepth = data.readInt();
        int colorCount = data.readInt();
        int pictureDataLength = data.readInt();
        // A negative length throws NegativeArraySizeException here, before any bytes are read.
        byte[] pictureData = new byte[pictureDataLength];
        data.readBytes(pictureData, 0, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    @Override
    public final void populate(MetadataBuilder builder) {
        // Only the bytes and the picture type reach the builder. Dimensions, colours and text
        // serve equality, hashing and the MIME type and description in toString.
        builder.setArtwork(this.data, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly PictureFrame, so null and every other type compare unequal.
        if (obj != null && PictureFrame.class == obj.getClass()) {
            PictureFrame other = (PictureFrame) obj;
            return this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType) && this.description.equals(other.description) && this.width == other.width && this.height == other.height && this.colorDepth == other.colorDepth && this.colorCount == other.colorCount && Arrays.equals(this.data, other.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain seeded with 17 (17 * 31 = 527). It hashes the array by
        // content, so it agrees with equals.
        return ((((((((((((((this.pictureType + 527) * 31) + this.mimeType.hashCode()) * 31) + this.description.hashCode()) * 31) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.colorCount) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Only the MIME type and description appear. The builder capacity is their lengths plus 32
        // for the fixed text.
        String str = this.mimeType;
        int length = String.valueOf(str).length();
        String str2 = this.description;
        return ComposeHelpers5.appendFourStrings(new StringBuilder(length + 32 + str2.length()), "Picture: mimeType=", str, ", description=", str2);
    }
}
