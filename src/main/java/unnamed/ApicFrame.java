/*
 * Holds an ID3 APIC picture frame with its MIME type, description, picture type and raw picture
 * bytes, and passes the picture into a metadata builder. Equality and hashing use all four fields,
 * and the byte array is compared by content, so two frames built from equal but separate arrays
 * are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Id3Frame {
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {
        // Only the picture bytes and type reach the builder; the MIME type and description are not
        // passed on.
        builder.setArtwork(this.pictureData, this.pictureType);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class<?> cls = other.getClass();
                Class<?> cls2 = ApicFrame.class;
                // Compares the exact runtime classes rather than using instanceof.
                if (cls2.equals(cls)) {
                    ApicFrame apicFrame = (ApicFrame) other;
                    if (this.pictureType != apicFrame.pictureType) {
                        return false;
                    }
                    // description may be null, hence Objects.equals, but mimeType is dereferenced
                    // directly, so it must be non-null here or a NullPointerException is thrown.
                    if (mimeType.equals(apicFrame.mimeType) && Objects.equals(description, apicFrame.description) && Arrays.equals(pictureData, apicFrame.pictureData)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = mimeType.hashCode();
        String desc = description;
        // Folds pictureType, mimeType and description together with multiplier 31, starting from
        // 527 (17 * 31), then adds the array's content hash; a null description contributes 0, and
        // the trailing + 0 leaves the value unchanged.
        return Arrays.hashCode(pictureData) + (((((((pictureType + 527) * 31) + hashCode) * 31) + (desc != null ? desc.hashCode() : 0)) * 31) + 0);
    }

    public final String toString() {
        String frameId = this.id;
        String mime = this.mimeType;
        String desc = this.description;
        String descText = String.valueOf(desc);
        // Presizes the buffer: 11 and 14 are the lengths of the literals ": mimeType=" and ",
        // description=" appended below.
        StringBuilder sb = new StringBuilder(frameId.length() + 11 + mime.length() + 14 + descText.length());
        StringBuilders.appendAll(sb, frameId, ": mimeType=", mime, ", description=");
        // A null description is appended as "null", which matches the four characters
        // String.valueOf counted in the size estimate.
        sb.append(desc);
        return sb.toString();
    }
}
