/*
 * Splits an AC-4 byte stream into frames and sends each to a TrackOutput as one timed sample.
 * onAdEvent must run first to obtain the track and format id, onAdProgress supplies the start
 * time, and onAdError consumes input through a three-state machine: 0 hunts for a sync word, 1
 * collects a 16-byte frame header and publishes a format, 2 copies the rest of the frame. The
 * state, byte counter, pending-sync flag and running timestamp all persist between onAdError
 * calls, so a sync word, header or frame may be split across input chunks. onAdLoaded resets those
 * four fields.
 */
package unnamed;

public final class Ac4Reader implements AdsEventListener {
    /**
     * Shares its 16-byte array with headerBuffer, so bytes copied into headerBuffer.data are
     * exactly what parseSyncFrame reads.
     */
    public final BitReader2 headerBits;
    public final ParsableByteArray headerBuffer;
    public final String language;
    public final String trackName;
    public final int trackIndex;
    public long frameDurationUs;
    public int frameSize;
    public DataItem format;
    public String formatId;
    /**
     * 0 means searching for a sync word, 1 means reading the header, 2 means reading the frame
     * body.
     */
    public int state;
    public TrackOutput trackOutput;
    /**
     * Counts bytes of the current header or frame; it is not reset on entering state 2, so the 16
     * header bytes count toward frameSize.
     */
    public int bytesRead;
    /**
     * Set when the last byte consumed in state 0 was 0xAC, so a sync word split across two calls
     * is still found.
     */
    public boolean lastByteWasSync;
    public long timeUs;

    public Ac4Reader(String str, int i, String str2) {
        BitReader2 bitReader2 = new BitReader2(new byte[16], 16);
        headerBits = bitReader2;
        headerBuffer = new ParsableByteArray(bitReader2.data);
        state = 0;
        bytesRead = 0;
        lastByteWasSync = false;
        // This value marks that no timestamp has been given yet; a frame cannot be emitted until
        // onAdProgress replaces it.
        timeUs = -9223372036854775807L;
        trackName = str;
        trackIndex = i;
        language = str2;
    }

    @Override // unnamed.AdsEventListener
    public final void onAdLoaded() {
        state = 0;
        bytesRead = 0;
        lastByteWasSync = false;
        timeUs = -9223372036854775807L;
    }

    @Override // unnamed.AdsEventListener
    public final void onAdVisibilityChanged(boolean z) {
    }

    @Override // unnamed.AdsEventListener
    public final void onAdProgress(long j, int i) {
        // Sets the time of the next emitted frame; each later frame advances it by
        // frameDurationUs.
        timeUs = j;
    }

    @Override // unnamed.AdsEventListener
    public final void onAdEvent(AdRequestOptions extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkGenerated();
        formatId = idGenerator.currentValue;
        idGenerator.checkGenerated();
        // Asks extractorOutput for a track with the freshly generated id and type value 1, so
        // every call obtains a track under a new id.
        trackOutput = extractorOutput.track(idGenerator.currentId, 1);
    }

    @Override // unnamed.AdsEventListener
    public final void onAdError(ParsableByteArray parsableByteArray) {
        boolean z;
        // Throws NullPointerException if onAdEvent has not set trackOutput yet.
        trackOutput.getClass();
        while (parsableByteArray.bytesLeft() > 0) {
            int i = state;
            ParsableByteArray parsableByteArray2 = headerBuffer;
            if (i != 0) {
                if (i != 1) {
                    // Copies at most what remains of the frame; because bytesRead already includes
                    // the 16 header bytes, a 100-byte frame needs 84 more bytes here.
                    int count = Math.min(parsableByteArray.bytesLeft(), frameSize - bytesRead);
                    trackOutput.sampleData(count, parsableByteArray);
                    int i2 = bytesRead + count;
                    bytesRead = i2;
                    if (i2 == frameSize) {
                        if (timeUs != -9223372036854775807L) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // Throws if a frame completes before onAdProgress has set a time.
                        Assertions.checkState(z);
                        // Emits the whole frame, header included, with flag value 1, size
                        // frameSize and offset 0, then advances the clock by one frame.
                        trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        state = 0;
                    }
                } else {
                    byte[] headerData = parsableByteArray2.data;
                    // Fills the header up to 16 bytes; after sync detection bytesRead starts at 2,
                    // so 14 more bytes are needed.
                    int headerCount = Math.min(parsableByteArray.bytesLeft(), 16 - bytesRead);
                    parsableByteArray.readBytes(headerData, bytesRead, headerCount);
                    int i3 = bytesRead + headerCount;
                    bytesRead = i3;
                    if (i3 == 16) {
                        BitReader2 bitReader = headerBits;
                        // Rewinds so parsing starts at the sync word.
                        bitReader.setPosition(0);
                        Ac4FrameInfo frameInfo = Ac4Headers.parseSyncFrame(bitReader);
                        int sampleRate = frameInfo.sampleRate;
                        DataItem currentFormat = format;
                        // A new format is built from formatId, language, the AC-4 MIME type, the
                        // value 2, sampleRate, trackName and trackIndex, and published only when
                        // there is none yet or the current one is not two-channel audio/ac4 at
                        // this sample rate.
                        if (currentFormat == null || currentFormat.channelCount != 2 || sampleRate != currentFormat.sampleRate || !"audio/ac4".equals(currentFormat.sampleMimeType)) {
                            com.google.android.gms.internal.ads.fg formatBuilder = new com.google.android.gms.internal.ads.fg();
                            formatBuilder.a = formatId;
                            formatBuilder.d(language);
                            formatBuilder.e("audio/ac4");
                            formatBuilder.D = 2;
                            formatBuilder.E = sampleRate;
                            formatBuilder.d = trackName;
                            formatBuilder.f = trackIndex;
                            DataItem newFormat = format = new DataItem(formatBuilder);
                            trackOutput.format(newFormat);
                        }
                        frameSize = frameInfo.frameSize;
                        // For example, 2048 samples at 48000 Hz give 2048 * 1000000 / 48000 =
                        // 42666 µs after truncation; a sample rate of 0 would throw
                        // ArithmeticException.
                        frameDurationUs = frameInfo.sampleCount * 1000000L / format.sampleRate;
                        parsableByteArray2.setPosition(0);
                        // The header goes out as sample data before the body, so each emitted
                        // sample starts with its sync word.
                        trackOutput.sampleData(16, parsableByteArray2);
                        state = 2;
                    }
                }
            } else {
                // A sync word is 0xAC followed by 0x40 or 0x41.
                while (true) {
                    if (parsableByteArray.bytesLeft() <= 0) {
                        break;
                    }
                    if (lastByteWasSync) {
                        // A second 0xAC keeps lastByteWasSync true, so in the bytes 0xAC 0xAC 0x40
                        // the sync word is found at the last two.
                        int value = parsableByteArray.readUnsignedByte();
                        boolean isSync = value == 172;
                        lastByteWasSync = isSync;
                        if (value == 64) {
                            state = 1;
                            byte[] syncBytes = parsableByteArray2.data;
                            // -84 is 0xAC as a signed byte; the sync word is written back into the
                            // header buffer because parseSyncFrame reads from offset 0.
                            syncBytes[0] = -84;
                            syncBytes[1] = 64;
                            bytesRead = 2;
                            break;
                        } else {
                            if (value == 65) {
                                state = 1;
                                byte[] syncBytes = parsableByteArray2.data;
                                syncBytes[0] = -84;
                                syncBytes[1] = 65;
                                bytesRead = 2;
                                break;
                            }
                        }
                    } else {
                        lastByteWasSync = parsableByteArray.readUnsignedByte() == 172;
                    }
                }
            }
        }
    }
}
