/*
 * Bundles three unrelated roles, chosen by the constructor used, that reuse the same four Object
 * fields with different types. With a BackgroundExecutor and InternalLogger, onRumEvent and
 * onViewEvent hand read and write tasks to ConcurrencyExtKt.a. The no-argument form parses a
 * buffer of typed sections (palette, bitmap fragments, composition, end marker) into bitmap
 * frames, with BitmapCueState carrying partial data across sections within one parse call. The
 * package-fragment form indexes ProtoBuf$Class entries by ClassId so that createQuery can look
 * them up. Each method casts the fields to the types its own constructor stored, so calling it on
 * an instance built by another constructor fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.utils.ConcurrencyExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.zip.Inflater;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;

public final class ImageFrameDecoder implements RumEventListener, QueryFactory, SubtitleParser {
    /**
     * The fields hold different types depending on the constructor. cache is a RumViewCache, an
     * Inflater created on first parse, or the ClassId map. decoderState is a RumDataReader, a
     * BitmapCueState or a SwitchFunction. executor is a BackgroundExecutor, the input
     * ParsableByteArray or a NameResolver. logger is an InternalLogger, the inflate output buffer
     * or a MetadataVersion.
     */
    public Object cache;
    public final Object decoderState;
    public final Object executor;
    public final Object logger;

    public ImageFrameDecoder(BackgroundExecutor backgroundExecutor, InternalLogger internalLogger, RumDataReader dataReader,
            RumViewCache viewCache) {
        // Only internalLogger is null-checked; the other three arguments are stored as given.
        internalLogger.getClass();
        this.executor = backgroundExecutor;
        this.logger = internalLogger;
        this.decoderState = dataReader;
        this.cache = viewCache;
    }

    /**
     * cache is left null here and filled with an Inflater by the first parse call.
     */
    public ImageFrameDecoder() {
        this.executor = new ParsableByteArray();
        this.logger = new ParsableByteArray();
        this.decoderState = new BitmapCueState();
    }

    public ImageFrameDecoder(ProtoBuf$PackageFragment packageFragment, NameResolver nameResolver, MetadataVersion metadataVersion,
            SwitchFunction switchFunction) {
        metadataVersion.getClass();
        this.executor = nameResolver;
        this.logger = metadataVersion;
        this.decoderState = switchFunction;
        Iterable classes = packageFragment.getClass_List();
        classes.getClass();
        // The map capacity comes from MapCapacity.forSize and is raised to at least 16; for
        // example, a helper result of 6 becomes 16.
        int coerceAtLeast = MapCapacity.forSize(CollectionUtils.sizeOrDefault(classes, 10));
        if (coerceAtLeast < 16) {
            coerceAtLeast = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(coerceAtLeast);
        for (Object obj : classes) {
            // If two classes resolve to the same ClassId, the later put replaces the earlier
            // value, and the key keeps its first insertion position.
            linkedHashMap.put(NameResolverUtils.getClassId((NameResolver) this.executor, ((ProtoBuf$Class) obj).getFqName()), obj);
        }
        this.cache = linkedHashMap;
    }

    @Override
    public void onRumEvent(final com.datadog.android.rum.internal.a event, final ReaderUtils readerUtils) {
        ConcurrencyExtKt.a((BackgroundExecutor) this.executor, "dataStoreRead", (InternalLogger) logger,
                new com.datadog.android.core.internal.persistence.datastore.a(this, readerUtils, event));
    }

    @Override
    public void parse(byte[] data, int offset, int length, CueBundleSerializer cueBundleSerializer) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.executor;
        // The limit is set to offset + length before the position moves to offset, so only that
        // slice is read; for example, offset 10 and length 50 cover indices 10 to 59.
        parsableByteArray.reset(data, offset + length);
        parsableByteArray.setPosition(offset);
        // The Inflater is created once and reused by later parse calls on this instance.
        if (((Inflater) this.cache) == null) {
            this.cache = new Inflater();
        }
        ParsableByteArray inflatedBuffer = (ParsableByteArray) logger;
        // When ArrayUtils2.inflate returns true, the input buffer is pointed at inflatedBuffer's
        // data and limit, so the sections below are read from those bytes; otherwise the original
        // slice is read.
        if (ArrayUtils2.inflate(parsableByteArray, inflatedBuffer, (Inflater) this.cache)) {
            parsableByteArray.reset(inflatedBuffer.data, inflatedBuffer.limit);
        }
        // The cue state is cleared at the start of each call, so sections split across two parse
        // calls are never combined.
        BitmapCueState cueState = (BitmapCueState) this.decoderState;
        cueState.planeWidth = 0;
        ParsableByteArray bitmapData = cueState.bitmapData;
        cueState.planeHeight = 0;
        cueState.bitmapX = 0;
        cueState.bitmapY = 0;
        cueState.bitmapWidth = 0;
        cueState.bitmapHeight = 0;
        bitmapData.reset(0);
        cueState.colorsSet = false;
        int[] colors = cueState.colors;
        ArrayList arrayList = new ArrayList();
        // Each section starts with a 3-byte header, a type byte and an unsigned 16-bit length, so
        // fewer than 3 remaining bytes ends the loop.
        while (parsableByteArray.bytesLeft() >= 3) {
            int limit = parsableByteArray.limit;
            int sectionType = parsableByteArray.readUnsignedByte();
            int sectionLength = parsableByteArray.readUnsignedShort();
            int nextSectionPosition = parsableByteArray.position + sectionLength;
            DecodedFrame frame;
            // A section whose length runs past the limit moves the position to the limit, which
            // ends the loop and drops that section.
            if (nextSectionPosition > limit) {
                parsableByteArray.setPosition(limit);
                frame = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        // Palette: YCbCr entries converted to ARGB
                        case 20:
                            // A palette section is 2 header bytes followed by 5-byte entries, so
                            // only lengths of the form 5n + 2 are used; a length of 12 gives two
                            // entries. colors is zeroed first, so any index not listed stays 0,
                            // with alpha 0.
                            if (sectionLength % 5 == 2) {
                                parsableByteArray.skipBytes(2);
                                Arrays.fill(colors, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = parsableByteArray.readUnsignedByte();
                                    int y = parsableByteArray.readUnsignedByte();
                                    int cr = parsableByteArray.readUnsignedByte();
                                    int cb = parsableByteArray.readUnsignedByte();
                                    int alpha = parsableByteArray.readUnsignedByte();
                                    double luma = y;
                                    String tag = ArrayUtils2.TAG;
                                    double crOffset = cr - 128;
                                    int red = Math.max(0, Math.min((int) (1.402 * crOffset + luma), 255)) << 16;
                                    double cbOffset = cb - 128;
                                    // Each channel is clamped to 0..255 before shifting into ARGB.
                                    // Example: Y=128, Cr=128, Cb=128 and alpha 255 give zero
                                    // offsets, so red, green and blue are all 128 and the entry is
                                    // 0xFF808080.
                                    colors[index] = Math.max(0, Math.min((int) (luma - 0.34414 * cbOffset - 0.71414 * crOffset), 255)) << 8
                                            | (alpha << 24 | red) | Math.max(0, Math.min((int) (1.772 * cbOffset + luma), 255));
                                }
                                cueState.colorsSet = true;
                            }
                            frame = null;
                            break;
                        // Bitmap data, possibly split across several sections
                        case 21:
                            {
                                if (sectionLength < 4) {
                                    frame = null;
                                    break;
                                }
                                parsableByteArray.skipBytes(3);
                                // Bit 0x80 marks the first fragment of a bitmap. Only that
                                // fragment carries a 3-byte total length plus width and height,
                                // which needs 7 more bytes, so its data starts 11 bytes into the
                                // section.
                                int firstInSequence = 0x80 & parsableByteArray.readUnsignedByte();
                                int remaining = sectionLength - 4;
                                if (firstInSequence != 0) {
                                    if (remaining < 7) {
                                        frame = null;
                                        break;
                                    }
                                    int totalLength = parsableByteArray.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        frame = null;
                                        break;
                                    }
                                    cueState.bitmapWidth = parsableByteArray.readUnsignedShort();
                                    cueState.bitmapHeight = parsableByteArray.readUnsignedShort();
                                    // The total length counts the 4 bytes of width and height, so
                                    // subtracting them leaves the pixel-data size that bitmapData
                                    // is reset to.
                                    totalLength -= 4;
                                    bitmapData.reset(totalLength);
                                    remaining = sectionLength - 11;
                                }
                                int dataPosition = bitmapData.position;
                                int dataLimit = bitmapData.limit;
                                // Each fragment appends min(remaining, space left) bytes at
                                // bitmapData's position. Example: a declared size of 150 with
                                // fragments of 100 and 80 data bytes copies 100 and then 50.
                                if (dataPosition < dataLimit && remaining > 0) {
                                    int min = Math.min(remaining, dataLimit - dataPosition);
                                    parsableByteArray.readBytes(bitmapData.data, dataPosition, min);
                                    bitmapData.setPosition(dataPosition + min);
                                }
                                frame = null;
                                break;
                            }
                        // Presentation composition: plane size and bitmap position
                        case 22:
                            // 19 bytes cover every field read here: width 2, height 2, 11 skipped,
                            // x 2 and y 2.
                            if (sectionLength < 19) {
                                frame = null;
                                break;
                            }
                            cueState.planeWidth = parsableByteArray.readUnsignedShort();
                            cueState.planeHeight = parsableByteArray.readUnsignedShort();
                            parsableByteArray.skipBytes(11);
                            cueState.bitmapX = parsableByteArray.readUnsignedShort();
                            cueState.bitmapY = parsableByteArray.readUnsignedShort();
                            frame = null;
                            break;
                        default:
                            frame = null;
                            break;
                    }
                } else {
                    // End of display set: decode the run-length encoded bitmap if complete
                    int dataLimit;
                    // A bitmap is decoded only when all four sizes are nonzero, bitmapData is
                    // exactly full (position has reached a nonzero limit), and a palette was read
                    // in this set.
                    if (cueState.planeWidth != 0 && cueState.planeHeight != 0 && cueState.bitmapWidth != 0 && cueState.bitmapHeight != 0
                            && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && cueState.colorsSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = cueState.bitmapWidth * cueState.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixel = 0;
                        // A nonzero byte is a palette index for a single pixel; a zero byte
                        // introduces a run described by the next byte.
                        while (pixel < pixelCount) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            if (colorIndex != 0) {
                                pixels[pixel] = colors[colorIndex];
                                pixel++;
                                continue;
                            }
                            // A zero switch byte writes nothing. Otherwise the low 6 bits give the
                            // run length, 0x40 appends the next byte as its low 8 bits, and 0x80
                            // means a colour index byte follows instead of using colors[0].
                            // Example: 00 85 03 fills 5 pixels with colors[3], and 00 41 2C fills
                            // 300 pixels with colors[0].
                            int switchBits = bitmapData.readUnsignedByte();
                            if (switchBits != 0) {
                                int runLength = switchBits & 0x3f;
                                if ((switchBits & 0x40) != 0) {
                                    runLength = runLength << 8 | bitmapData.readUnsignedByte();
                                }
                                int runColor = (switchBits & 0x80) == 0 ? colors[0] : colors[bitmapData.readUnsignedByte()];
                                // Runs are clipped at pixelCount, so a run longer than the pixels
                                // left stops at the end of the array.
                                int runEnd = Math.min(pixel + runLength, pixelCount);
                                Arrays.fill(pixels, pixel, runEnd, runColor);
                                pixel = runEnd;
                            }
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(pixels, cueState.bitmapWidth, cueState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        FrameBuilder builder = new FrameBuilder();
                        builder.bitmap = createBitmap;
                        builder.text = null;
                        // Position and size are fractions of the plane. Example: a 1920x1080 plane
                        // with a 960x90 bitmap at (480, 900) gives position 0.25, line about
                        // 0.833, size 0.5 and height about 0.083.
                        float bitmapX = cueState.bitmapX;
                        float planeWidth = cueState.planeWidth;
                        builder.position = bitmapX / planeWidth;
                        builder.positionAnchor = 0;
                        float bitmapY = cueState.bitmapY;
                        float planeHeight = cueState.planeHeight;
                        builder.line = bitmapY / planeHeight;
                        builder.lineType = 0;
                        builder.lineAnchor = 0;
                        builder.size = cueState.bitmapWidth / planeWidth;
                        builder.bitmapHeight = cueState.bitmapHeight / planeHeight;
                        frame = builder.build();
                    } else {
                        frame = null;
                    }
                    // The state is reset after every end section, whether or not a frame was
                    // built, so the next display set starts empty.
                    cueState.planeWidth = 0;
                    cueState.planeHeight = 0;
                    cueState.bitmapX = 0;
                    cueState.bitmapY = 0;
                    cueState.bitmapWidth = 0;
                    cueState.bitmapHeight = 0;
                    bitmapData.reset(0);
                    cueState.colorsSet = false;
                }
                // The position jumps to the section end even when a case broke early or read fewer
                // bytes, which keeps the next header read aligned.
                parsableByteArray.setPosition(nextSectionPosition);
            }
            if (frame != null) {
                arrayList.add(frame);
            }
        }
        // accept is called exactly once per parse call, with an empty list when no frame was
        // built; both time values are Long.MIN_VALUE + 1.
        cueBundleSerializer.accept(new CueBatch(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void onViewEvent(final UUID viewId, final SharedHelpers sharedHelpers) {
        // viewId is null-checked before the write task is handed to ConcurrencyExtKt.a under the
        // name dataStoreWrite.
        viewId.getClass();
        ConcurrencyExtKt.a((BackgroundExecutor) this.executor, "dataStoreWrite", (InternalLogger) this.logger,
                new ViewDataWriteTask(this, viewId, sharedHelpers, 0));
    }

    @Override
    public ClassDataHolder createQuery(ClassId classId) {
        classId.getClass();
        // Returns null for any classId not in the map built by the constructor; otherwise the
        // holder's source element comes from SwitchFunction invoked with that same classId.
        ProtoBuf$Class protoBuf$Class = (ProtoBuf$Class) ((LinkedHashMap) this.cache).get(classId);
        if (protoBuf$Class == null) {
            return null;
        }
        return new ClassDataHolder((NameResolver) this.executor, protoBuf$Class, (MetadataVersion) this.logger,
                (SourceElement) ((SwitchFunction) this.decoderState).invoke(classId));
    }
}
