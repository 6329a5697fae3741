/*
 * Tracks the current sample of one track and writes each sample's encryption prefix to the track
 * output. Samples come from the fixed sample index or, when inFragment is set, from fragment data
 * whose runs advance walks. currentSampleFlags and writeEncryptionData describe whatever sample
 * currentSampleIndex points at and share activeEncryptionBox, so they are called for a sample
 * before advance moves on. reset clears fragment state and counters and returns the encoder to
 * sample-index mode.
 */
package unnamed;

public final class BlockEncoder {
    public final TrackOutput output;
    public SampleIndex sampleIndex;
    public SampleDefaults defaults;
    public final DataItem dataItem;
    public final TrackFragmentData fragment;
    public final ParsableByteArray scratch;
    public final ParsableByteArray signalByte;
    public final ParsableByteArray defaultIvData;
    /**
     * Counts samples across the whole index or fragment; currentSampleInRun and currentRunIndex
     * change only in fragment mode.
     */
    public int currentSampleIndex;
    public int firstOutputSample;
    public int currentSampleInRun;
    public int currentRunIndex;
    public boolean inFragment;

    public BlockEncoder(TrackOutput trackOutput, SampleIndex sampleIndex, SampleDefaults sampleDefaults, DataItem dataItem) {
        this.output = trackOutput;
        this.sampleIndex = sampleIndex;
        this.defaults = sampleDefaults;
        this.dataItem = dataItem;
        this.fragment = new TrackFragmentData();
        this.scratch = new ParsableByteArray();
        this.signalByte = new ParsableByteArray(1);
        this.defaultIvData = new ParsableByteArray();
        this.sampleIndex = sampleIndex;
        this.defaults = sampleDefaults;
        trackOutput.b(dataItem);
        reset();
    }

    public final void reset() {
        TrackFragmentData fragmentData = this.fragment;
        fragmentData.runCount = 0;
        fragmentData.decodeTime = 0L;
        fragmentData.decodeTimeIncludesMoov = false;
        fragmentData.hasEncryptionData = false;
        fragmentData.encryptionDataNeedsFill = false;
        fragmentData.encryptionBox = null;
        this.currentSampleIndex = 0;
        this.currentSampleInRun = 0;
        this.currentRunIndex = 0;
        this.firstOutputSample = 0;
        this.inFragment = false;
    }

    /**
     * In index mode the flags come straight from the index; in fragment mode a sync sample gives 1
     * and any other sample 0.
     */
    public final int currentSampleFlags() {
        boolean z = this.inFragment;
        int i = 1;
        if (!z) {
            i = this.sampleIndex.flags[this.currentSampleIndex];
        } else if (!this.fragment.syncSamples[this.currentSampleIndex]) {
            i = 0;
        }
        // An active encryption box adds bit 30 (1073741824 is 1 << 30), so an encrypted sync
        // sample in a fragment yields 0x40000001.
        if (activeEncryptionBox() != null) {
            return i | 1073741824;
        }
        return i;
    }

    /**
     * Returns true only while the next sample stays in the same fragment run; index mode always
     * returns false.
     */
    public final boolean advance() {
        int i = this.currentSampleIndex + 1;
        this.currentSampleIndex = i;
        if (!this.inFragment) {
            return false;
        }
        int i2 = this.currentSampleInRun + 1;
        this.currentSampleInRun = i2;
        int[] iArr = this.fragment.runLengths;
        int i3 = this.currentRunIndex;
        // Example with run lengths {3, 2}: after the third sample currentSampleInRun reaches 3, so
        // the run index moves to 1, the in-run count resets to 0 and false is returned.
        if (i2 != iArr[i3]) {
            return true;
        }
        this.currentRunIndex = i3 + 1;
        this.currentSampleInRun = 0;
        return false;
    }

    /**
     * Writes a signal byte, the IV and, if needed, a subsample map, and returns the number of
     * bytes written (0 when no box is active). i2 is a count of extra clear bytes and i the
     * encrypted byte count used in a synthesized map.
     */
    public final int writeEncryptionData(int i, int i2) {
        EncryptionBox box = activeEncryptionBox();
        if (box == null) {
            return 0;
        }
        int i3 = box.ivSize;
        TrackFragmentData fragmentData = this.fragment;
        ParsableByteArray ivData;
        // A zero per-sample IV size means the box's default IV is used instead, and its length
        // becomes the IV size written.
        if (i3 != 0) {
            ivData = fragmentData.encryptionData;
        } else {
            byte[] bArr = box.defaultIv;
            String deviceName = ArrayUtils2.deviceName;
            i3 = bArr.length;
            ivData = this.defaultIvData;
            ivData.z(bArr, i3);
        }
        // Stored subsample data is used only when the fragment has encryption data and the current
        // sample is flagged for it.
        boolean z = fragmentData.hasEncryptionData && fragmentData.subsampleFlags[this.currentSampleIndex];
        boolean z2 = z || i2 != 0;
        // Signal byte: IV size, with the high bit set when subsample data follows.
        this.signalByte.a[0] = (byte) (i3 | (true != z2 ? 0 : 128));
        this.signalByte.E(0);
        this.output.d(this.signalByte, 1, 1);
        this.output.d(ivData, i3, 1);
        // Example: an 8-byte IV and no subsample map writes 1 + 8 bytes and returns 9.
        if (!z2) {
            return i3 + 1;
        }
        ParsableByteArray parsableByteArray = this.scratch;
        // With no stored map but extra clear bytes, a single-entry map is built: a count of 1, i2
        // clear bytes, then i as four big-endian encrypted bytes.
        if (!z) {
            parsableByteArray.y(8);
            byte[] bArr2 = parsableByteArray.a;
            bArr2[0] = 0;
            bArr2[1] = 1;
            bArr2[2] = 0;
            bArr2[3] = (byte) i2;
            bArr2[4] = (byte) ((i >> 24) & 255);
            bArr2[5] = (byte) ((i >> 16) & 255);
            bArr2[6] = (byte) ((i >> 8) & 255);
            bArr2[7] = (byte) (i & 255);
            this.output.d(parsableByteArray, 8, 1);
            return i3 + 1 + 8;
        }
        ParsableByteArray subsampleData = fragmentData.encryptionData;
        int L = subsampleData.L();
        subsampleData.G(-2);
        // The map length is two count bytes plus six bytes per entry, so a count of 3 gives 20
        // bytes.
        int i5 = (L * 6) + 2;
        // Extra clear bytes require a copy in scratch, so the first entry can be raised without
        // altering the fragment's data; otherwise the fragment data is written as is.
        if (i2 != 0) {
            parsableByteArray.y(i5);
            byte[] bArr3 = parsableByteArray.a;
            subsampleData.H(bArr3, 0, i5);
            // Add the extra clear bytes to the first subsample's clear count.
            int i7 = (((bArr3[2] & 255) << 8) | (bArr3[3] & 255)) + i2;
            bArr3[2] = (byte) ((i7 >> 8) & 255);
            bArr3[3] = (byte) (i7 & 255);
        } else {
            parsableByteArray = subsampleData;
        }
        this.output.d(parsableByteArray, i5, 1);
        return i3 + 1 + i5;
    }

    /**
     * Returns null outside fragment mode, and when the chosen box is missing or not marked
     * encrypted.
     */
    public final EncryptionBox activeEncryptionBox() {
        EncryptionBox box = null;
        if (this.inFragment) {
            TrackFragmentData fragmentData = this.fragment;
            SampleDefaults header = fragmentData.header;
            String deviceName = ArrayUtils2.deviceName;
            int i = header.descriptionIndex;
            EncryptionBox candidate = fragmentData.encryptionBox;
            if (candidate == null) {
                // The fragment's own box takes precedence; otherwise the track's box at the
                // header's description index is used.
                candidate = this.sampleIndex.track.encryptionBoxes[i];
            }
            if (candidate != null && candidate.encrypted) {
                box = candidate;
            }
        }
        return box;
    }
}
