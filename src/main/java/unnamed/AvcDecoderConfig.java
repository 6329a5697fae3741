/*
 * Parses an AVC decoder configuration record from a byte buffer into an immutable value. The value
 * holds every parameter set, each with a four-byte NAL start code in front, plus the video
 * properties read from the first sequence parameter set. parse advances the buffer past the
 * record, and the constructor only stores what parse computed. Running off the end of the buffer
 * comes out as a zzat parsing error, not an index exception.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

import java.util.ArrayList;

public final class AvcDecoderConfig {
    public final ArrayList initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int bitdepthLuma;
    public final int bitdepthChroma;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int maxNumReorderFrames;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcDecoderConfig(ArrayList arrayList, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, float f, String str) {
        this.initializationData = arrayList;
        this.nalUnitLengthFieldLength = i;
        this.width = i2;
        this.height = i3;
        this.bitdepthLuma = i4;
        this.bitdepthChroma = i5;
        this.colorSpace = i6;
        this.colorRange = i7;
        this.colorTransfer = i8;
        this.maxNumReorderFrames = i9;
        this.pixelWidthHeightRatio = f;
        this.codecs = str;
    }

    public static AvcDecoderConfig parse(ParsableByteArray parsableByteArray) throws zzat {
        try {
            // The four leading bytes are skipped. Only the low two bits of the next byte count,
            // plus one, so 0 gives 1-byte length fields and 3 gives 4-byte ones.
            parsableByteArray.skipBytes(4);
            int lengthFieldSize = (parsableByteArray.readUnsignedByte() & 3) + 1;
            // A size of 3 is rejected, so only 1, 2 and 4 pass. The catch below does not cover
            // this IllegalStateException, so it leaves parse unchanged.
            if (lengthFieldSize == 3) {
                throw new IllegalStateException();
            }
            int i;
            int i2;
            ArrayList arrayList = new ArrayList();
            // Only the low five bits give the count. Each set is a 16-bit length followed by that
            // many bytes, which are copied from the position saved before the skip.
            int spsCount = parsableByteArray.readUnsignedByte() & 31;
            for (int i3 = 0; i3 < spsCount; i3++) {
                i = parsableByteArray.readUnsignedShort();
                i2 = parsableByteArray.position;
                parsableByteArray.skipBytes(i);
                byte[] bArr = parsableByteArray.data;
                // Each parameter set is stored with a NAL start code prepended.
                byte[] bArr2 = new byte[(i + 4)];
                System.arraycopy(NalUnits.START_CODE, 0, bArr2, 0, 4);
                System.arraycopy(bArr, i2, bArr2, 4, i);
                arrayList.add(bArr2);
            }
            // The picture set count uses the whole byte. These sets are appended after the
            // sequence sets, so list index 0 is the first sequence set whenever spsCount > 0.
            int ppsCount = parsableByteArray.readUnsignedByte();
            int i4;
            for (i4 = 0; i4 < ppsCount; i4++) {
                int ppsLength = parsableByteArray.readUnsignedShort();
                i2 = parsableByteArray.position;
                parsableByteArray.skipBytes(ppsLength);
                byte[] bArr3 = parsableByteArray.data;
                byte[] bArr4 = new byte[(ppsLength + 4)];
                System.arraycopy(NalUnits.START_CODE, 0, bArr4, 0, 4);
                System.arraycopy(bArr3, i2, bArr4, 4, ppsLength);
                arrayList.add(bArr4);
            }
            float f;
            String str;
            int i5;
            int i6;
            int i7;
            int i8;
            int i9;
            int i14;
            if (spsCount > 0) {
                byte[] bArr5 = (byte[]) arrayList.get(0);
                // Parsing starts at offset 5, past the four start-code bytes and the unit's first
                // byte.
                SpsData sps = com.google.android.gms.internal.ads.c9.d((byte[]) arrayList.get(0), 5, bArr5.length);
                int i10 = sps.width;
                int i11 = sps.height;
                int i12 = sps.bitDepthLumaMinus8 + 8;
                int i13 = sps.bitDepthChromaMinus8 + 8;
                i14 = sps.colorSpace;
                i = sps.colorRange;
                i2 = sps.colorTransfer;
                // i4 is reused here: after the loop it held ppsCount, and from now on it holds the
                // reorder frame count.
                i4 = sps.maxNumReorderFrames;
                f = sps.pixelWidthHeightRatio;
                // Profile, constraint flags and level are each written as two hex digits. For
                // example, profile 100, constraints 0 and level 40 give avc1.640028.
                str = String.format("avc1.%02X%02X%02X", new Object[]{Integer.valueOf(sps.profile), Integer.valueOf(sps.constraints), Integer.valueOf(sps.level)});
                i5 = i10;
                i6 = i11;
                i7 = i13;
                i8 = i2;
                i9 = i12;
            } else {
                // With no sequence set, dimensions, bit depths and colour fields stay -1, the
                // pixel ratio is 1.0, the reorder frame count is 16 and codecs is null.
                str = null;
                f = 1.0f;
                i8 = -1;
                i7 = -1;
                i9 = -1;
                i5 = -1;
                i6 = -1;
                i = -1;
                i4 = 16;
                i14 = -1;
            }
            return new AvcDecoderConfig(arrayList, lengthFieldSize, i5, i6, i9, i7, i14, i, i8, i4, f, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw zzat.a(e, "Error parsing AVC config");
        }
    }
}
