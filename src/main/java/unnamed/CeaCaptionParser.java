/*
 * Walks a byte buffer of type-length records and builds a caption format entry for each service in
 * records of type 0x86, skipping all other records by their length. For each service it reads a
 * three-byte language, picks the 608 or 708 MIME type and a channel from a flag byte, and wraps a
 * configured format object in a DataItem. Only the list from the last matching record is returned;
 * with none, the captions field is returned as is.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CeaCaptionParser {

    public List captions;

    public CeaCaptionParser() {
        // Default result when no 0x86 record is present; this shared list is immutable.
        captions = Collections.EMPTY_LIST;
    }

    public List parse(ByteMaskReader captionData) {
        ParsableByteArray data = new ParsableByteArray((byte[]) captionData.keyBytes);
        // Reassigned for each 0x86 record, so a later record replaces the services of an earlier
        // one.
        List captions = this.captions;
        while (data.bytesLeft() > 0) {
            int type = data.readUnsignedByte();
            int length = data.readUnsignedByte();
            // Computed before the body is read so the reader can be realigned to the next record,
            // however many bytes the body parse consumed.
            int endPosition = data.position + length;
            // Only caption service descriptors are parsed, everything else is skipped.
            if (type != 0x86) {
                data.setPosition(endPosition);
                continue;
            }
            captions = new ArrayList();
            // Only the low five bits count services: a byte 0xE3 gives 3.
            int numServices = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numServices; i++) {
                String language = data.readString(3, StandardCharsets.UTF_8);
                int lastByte = data.readUnsignedByte();
                // High bit set selects the 708 type with a six-bit channel: lastByte 0x85 gives
                // channel 5; lastByte 0x15 gives the 608 type with channel 1.
                boolean isEastAsianService = (0x80 & lastByte) != 0;
                String mimeType;
                int accessibilityChannel;
                if (isEastAsianService) {
                    mimeType = "application/cea-708";
                    accessibilityChannel = lastByte & 0x3F;
                } else {
                    mimeType = "application/cea-608";
                    accessibilityChannel = 1;
                }
                byte byte6 = (byte) data.readUnsignedByte();
                // Each service takes six bytes in total: three language bytes, the flag byte,
                // byte6 and this skipped byte.
                data.skipBytes(1);
                List initializationData = null;
                if (isEastAsianService) {
                    // The 0x40 bit of byte6 becomes a single-byte initialization value, {1} or
                    // {0}; 608 services get none.
                    initializationData = Collections.singletonList((byte6 & 0x40) != 0 ? new byte[]{1} : new byte[]{0});
                }
                com.google.android.gms.internal.ads.fg format = new com.google.android.gms.internal.ads.fg();
                format.e(mimeType);
                format.d = language;
                format.I = accessibilityChannel;
                format.o = initializationData;
                captions.add(new DataItem(format));
            }
            data.setPosition(endPosition);
        }
        return captions;
    }

    /**
     * captions stays null here, so parse returns null for input with no 0x86 record.
     */
    public CeaCaptionParser(int unused) {}
}
