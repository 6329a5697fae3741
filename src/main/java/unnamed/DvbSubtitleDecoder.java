/*
 * Decodes one buffer of bitmap subtitle segments into cues. parse first inflates a zlib payload
 * when one is present, then walks segments made of a type byte and a two-byte length. Palette,
 * bitmap and position segments fill the shared DecoderState, and an end segment (type 128) turns
 * that state into at most one bitmap cue and then clears it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

public final class DvbSubtitleDecoder implements SubtitleParser {
    /**
     * Created on the first compressed payload and reused by later parse calls.
     */
    public Inflater inflater;
    public final ByteReader dataBuffer = new ByteReader();
    public final ByteReader scratchBuffer = new ByteReader();
    public final DecoderState state = new DecoderState();

    @Override
    public final void parse(byte[] data, int offset, int length, ResultConsumer output) {
        ByteReader byteReader = this.dataBuffer;
        // The limit is an absolute end index (offset plus length), while reading starts at offset.
        byteReader.resetData(data, offset + length);
        byteReader.setPosition(offset);
        // 0x78 marks a zlib-compressed payload
        if (byteReader.bytesLeft() > 0 && (byteReader.data[byteReader.position] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            ByteReader byteReader2 = this.scratchBuffer;
            // On success the main reader switches to the inflated bytes; otherwise it keeps the
            // original data.
            if (TimeUtil.inflate(byteReader, byteReader2, inflater)) {
                byteReader.resetData(byteReader2.data, byteReader2.limit);
            }
        }
        DecoderState decoderState = this.state;
        // The state is cleared at the start of every call, so nothing from an earlier buffer
        // carries into this one.
        decoderState.pageWidth = 0;
        int[] palette = decoderState.palette;
        ByteReader byteReader3 = decoderState.pixelData;
        decoderState.pageHeight = 0;
        decoderState.objectX = 0;
        decoderState.objectY = 0;
        decoderState.bitmapWidth = 0;
        decoderState.bitmapHeight = 0;
        byteReader3.resetLimit(0);
        decoderState.hasPalette = false;
        ArrayList<SubtitleCue> cues = new ArrayList<>();
        // Three bytes is the smallest segment header: one type byte and a two-byte length.
        while (byteReader.bytesLeft() >= 3) {
            int limit = byteReader.limit;
            int segmentType = byteReader.readUnsignedByte();
            int segmentLength = byteReader.readUnsignedShort();
            int segmentEnd = byteReader.position + segmentLength;
            SubtitleCue cue;
            // A segment that claims more bytes than remain sends the reader to the limit, which
            // ends the loop without a cue.
            if (segmentEnd > limit) {
                byteReader.setPosition(limit);
                cue = null;
            } else {
                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20: {
                            // A palette segment is two leading bytes plus five bytes per entry, so
                            // the remainder must be 2; a length of 12 gives 12 / 5 = 2 entries.
                            if (segmentLength % 5 != 2) {
                                break;
                            }
                            byteReader.skipBytes(2);
                            // Entries that this segment does not set become 0, because all earlier
                            // colors are wiped first.
                            Arrays.fill(palette, 0);
                            int entryCount = segmentLength / 5;
                            for (int entry = 0; entry < entryCount; entry++) {
                                int entryId = byteReader.readUnsignedByte();
                                int luma = byteReader.readUnsignedByte();
                                int chromaRed = byteReader.readUnsignedByte();
                                int chromaBlue = byteReader.readUnsignedByte();
                                int alpha = byteReader.readUnsignedByte();
                                // Converts YCbCr to RGB with the usual full-range coefficients and
                                // clamps each channel to 0..255. Channels are packed as alpha,
                                // red, green, blue from the high byte down; Y, Cr and Cb of 128
                                // with alpha 255 give 0xFF808080.
                                double y = luma;
                                double cr = chromaRed - 128;
                                double cb = chromaBlue - 128;
                                int argb = alpha << 24 | TimeUtil.clamp((int) (1.402 * cr + y), 0, 255) << 16
                                        | TimeUtil.clamp((int) (y - 0.34414 * cb - cr * 0.71414), 0, 255) << 8;
                                palette[entryId] = TimeUtil.clamp((int) (cb * 1.772 + y), 0, 255) | argb;
                            }
                            decoderState.hasPalette = true;
                            break;
                        }
                        case 21: {
                            if (segmentLength < 4) {
                                break;
                            }
                            byteReader.skipBytes(3);
                            // The top bit of the flags byte marks an object's first fragment, and
                            // only that fragment carries the sizes.
                            boolean isFirstSection = (128 & byteReader.readUnsignedByte()) != 0;
                            int remaining = segmentLength - 4;
                            if (isFirstSection) {
                                // The first fragment needs seven more bytes: a three-byte data
                                // length, then a two-byte width and a two-byte height.
                                if (remaining < 7) {
                                    break;
                                }
                                int totalLength = byteReader.readUnsignedInt24();
                                if (totalLength < 4) {
                                    break;
                                }
                                decoderState.bitmapWidth = byteReader.readUnsignedShort();
                                decoderState.bitmapHeight = byteReader.readUnsignedShort();
                                // The declared length includes the four size bytes just read, so a
                                // declared 1004 reserves 1000 bytes for pixels.
                                totalLength -= 4;
                                byteReader3.resetLimit(totalLength);
                                remaining = segmentLength - 11;
                            }
                            int position = byteReader3.position;
                            int pixelLimit = byteReader3.limit;
                            // Fragments append at the pixel buffer's position, and bytes past its
                            // reserved limit are not copied. Without a first fragment the limit is
                            // 0, so nothing is stored.
                            if (position < pixelLimit && remaining > 0) {
                                int count = Math.min(remaining, pixelLimit - position);
                                byteReader.readBytes(byteReader3.data, position, count);
                                byteReader3.setPosition(position + count);
                            }
                            break;
                        }
                        case 22:
                            // Nineteen bytes covers width and height, eleven skipped bytes, then
                            // object x and y, at two bytes each.
                            if (segmentLength < 19) {
                                break;
                            }
                            decoderState.pageWidth = byteReader.readUnsignedShort();
                            decoderState.pageHeight = byteReader.readUnsignedShort();
                            byteReader.skipBytes(11);
                            decoderState.objectX = byteReader.readUnsignedShort();
                            decoderState.objectY = byteReader.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    // Types other than 20, 21, 22 and 128 are skipped. The reader is moved to
                    // segmentEnd below whatever a branch actually read.
                    cue = null;
                } else {
                    int pixelLimit;
                    // A cue is built only when all four sizes are non-zero, every reserved pixel
                    // byte has arrived and a palette was seen.
                    if (decoderState.pageWidth != 0 && decoderState.pageHeight != 0 && decoderState.bitmapWidth != 0 && decoderState.bitmapHeight != 0
                            && (pixelLimit = byteReader3.limit) != 0 && byteReader3.position == pixelLimit && decoderState.hasPalette) {
                        byteReader3.setPosition(0);
                        int pixelCount = decoderState.bitmapWidth * decoderState.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int index = 0;
                        while (index < pixelCount) {
                            // A non-zero byte is one pixel in that palette color; a zero byte
                            // starts an escape whose next byte holds flags and a length.
                            int colorIndex = byteReader3.readUnsignedByte();
                            int next;
                            if (colorIndex != 0) {
                                next = index + 1;
                                pixels[index] = palette[colorIndex];
                            } else {
                                // Run-length encoded pixels
                                int run = byteReader3.readUnsignedByte();
                                // A zero flags byte adds no pixels, and decoding moves on to the
                                // following byte.
                                if (run == 0) {
                                    continue;
                                }
                                // Bit 0x40 selects a 14-bit length that uses the next byte, and
                                // bit 0x80 means a color index follows; otherwise palette[0] is
                                // used. The bytes 00 8A 07 give ten pixels of palette[7].
                                int runLength = (run & 64) == 0 ? run & 63 : (run & 63) << 8 | byteReader3.readUnsignedByte();
                                int color = (run & 128) == 0 ? palette[0] : palette[byteReader3.readUnsignedByte()];
                                next = runLength + index;
                                Arrays.fill(pixels, index, next, color);
                            }
                            index = next;
                        }
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(pixels, decoderState.bitmapWidth, decoderState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        SubtitleCue.Builder builder = new SubtitleCue.Builder();
                        builder.bitmap = bitmapCreateBitmap;
                        float objectX = decoderState.objectX;
                        float pageWidth = decoderState.pageWidth;
                        // Position, line and both sizes are fractions of the page, so an object at
                        // x 480 on a 1920-wide page gives position 0.25.
                        builder.position = objectX / pageWidth;
                        builder.positionAnchor = 0;
                        float objectY = decoderState.objectY;
                        float pageHeight = decoderState.pageHeight;
                        builder.line = objectY / pageHeight;
                        builder.lineType = 0;
                        builder.lineAnchor = 0;
                        builder.size = decoderState.bitmapWidth / pageWidth;
                        builder.bitmapHeight = decoderState.bitmapHeight / pageHeight;
                        cue = builder.build();
                    } else {
                        cue = null;
                    }
                    // The end segment always clears the state, whether or not a cue was built, so
                    // the next display set starts empty.
                    decoderState.pageWidth = 0;
                    decoderState.pageHeight = 0;
                    decoderState.objectX = 0;
                    decoderState.objectY = 0;
                    decoderState.bitmapWidth = 0;
                    decoderState.bitmapHeight = 0;
                    byteReader3.resetLimit(0);
                    decoderState.hasPalette = false;
                }
                byteReader.setPosition(segmentEnd);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // All cues gathered from this buffer go out together, with the same constant for both time
        // arguments.
        output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Holds what the segments of the current display set have supplied so far.
     */
    public static final class DecoderState {
        public boolean hasPalette;
        public int pageWidth;
        public int pageHeight;
        public int objectX;
        public int objectY;
        public int bitmapWidth;
        public int bitmapHeight;
        public final ByteReader pixelData = new ByteReader();
        /**
         * The 256 entries cover every unsigned byte value used as an entry id or a color index.
         */
        public final int[] palette = new int[256];
    }
}
