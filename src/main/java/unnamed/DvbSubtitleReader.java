/*
 * Reads a DVB subtitle stream into one output track per descriptor. onAdEvent must run first,
 * because it creates and formats every track. onAdProgress with the 4 bit set opens a sample at
 * the given time. onAdError checks two header bytes, then copies each packet's remaining bytes to
 * every track and counts them. onAdVisibilityChanged closes the sample by writing its metadata,
 * and onAdLoaded drops any open sample and clears its time.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements AdsEventListener {
    public final List descriptors;
    /**
     * Holds one slot per descriptor, in descriptor order, filled by onAdEvent.
     */
    public final TrackOutput[] outputs;
    public boolean started;
    /**
     * The sentinel constant means no sample time is set; onAdLoaded restores it and the assertion
     * in onAdVisibilityChanged rejects it.
     */
    public long pendingTimeUs;
    /**
     * Header bytes still to check: 2 expects 32, 1 expects 0, and 0 means payload follows.
     */
    public int state;
    /**
     * Payload bytes copied since the sample opened, later reported as the sample size.
     */
    public int sampleCount;

    public DvbSubtitleReader(List list) {
        this.descriptors = list;
        this.outputs = new TrackOutput[list.size()];
        this.pendingTimeUs = -9223372036854775807L;
    }

    @Override
    public final void onAdLoaded() {
        // Resets without writing metadata, so a partly read sample is silently dropped.
        this.started = false;
        this.pendingTimeUs = -9223372036854775807L;
    }

    @Override
    public final void onAdVisibilityChanged(boolean z) {
        if (this.started) {
            // A started sample must carry a time, which onAdProgress always sets together with
            // started.
            Assertions.checkState(this.pendingTimeUs != -9223372036854775807L);
            int i = 0;
            while (true) {
                TrackOutput[] outputArr = this.outputs;
                if (i >= outputArr.length) {
                    break;
                }
                // Each track gets one sample at the pending time whose size is the total payload
                // bytes counted by onAdError.
                outputArr[i].sampleMetadata(this.pendingTimeUs, 1, this.sampleCount, 0, null);
                i++;
            }
            this.started = false;
        }
    }

    @Override
    public final void onAdProgress(long j, int i) {
        // Only flags with the 4 bit start a sample: flags 5 start one, flags 2 do nothing at all.
        if ((i & 4) != 0) {
            this.started = true;
            this.pendingTimeUs = j;
            this.sampleCount = 0;
            this.state = 2;
        }
    }

    @Override
    public final void onAdEvent(AdRequestOptions adRequestOptions, IdGenerator2 idGenerator2) {
        int i = 0;
        while (true) {
            TrackOutput[] outputArr = this.outputs;
            if (i >= outputArr.length) {
                return;
            }
            // Descriptor i supplies the byte list and name placed on track i's format.
            NamedBytes closedCaptionCommand = (NamedBytes) this.descriptors.get(i);
            // A fresh id is generated and checked for every descriptor, so each track is requested
            // under its own id.
            idGenerator2.generateNewId2();
            idGenerator2.checkGenerated();
            TrackOutput trackOutput = adRequestOptions.track(idGenerator2.currentId, 3);
            com.google.android.gms.internal.ads.fg formatBuilder = new com.google.android.gms.internal.ads.fg();
            idGenerator2.checkGenerated();
            formatBuilder.a = idGenerator2.currentValue;
            formatBuilder.d("video/mp2t");
            formatBuilder.e("application/dvbsubs");
            formatBuilder.o = Collections.singletonList(closedCaptionCommand.bytes);
            formatBuilder.d = closedCaptionCommand.name;
            trackOutput.format(new DataItem(formatBuilder));
            outputArr[i] = trackOutput;
            i++;
        }
    }

    @Override
    public final void onAdError(ParsableByteArray parsableByteArray) {
        boolean z;
        boolean z2;
        if (this.started) {
            // The header check can span packets: if a packet ends before a header byte, state is
            // kept and the next packet resumes there. A wrong byte clears started, which drops the
            // sample, yet state still counts down.
            if (this.state == 2) {
                if (parsableByteArray.bytesLeft() == 0) {
                    z2 = false;
                } else {
                    if (parsableByteArray.readUnsignedByte() != 32) {
                        this.started = false;
                    }
                    this.state--;
                    z2 = this.started;
                }
                if (!z2) {
                    return;
                }
            }
            if (this.state == 1) {
                if (parsableByteArray.bytesLeft() == 0) {
                    z = false;
                } else {
                    if (parsableByteArray.readUnsignedByte() != 0) {
                        this.started = false;
                    }
                    this.state--;
                    z = this.started;
                }
                if (!z) {
                    return;
                }
            }
            // Every track reads the same bytes, so the position is rewound before each copy;
            // length is what remains after the header.
            int position = parsableByteArray.position;
            int length = parsableByteArray.bytesLeft();
            int i2 = 0;
            while (true) {
                TrackOutput[] outputArr = this.outputs;
                if (i2 < outputArr.length) {
                    TrackOutput trackOutput = outputArr[i2];
                    parsableByteArray.setPosition(position);
                    trackOutput.sampleData(length, parsableByteArray);
                    i2++;
                } else {
                    this.sampleCount += length;
                    return;
                }
            }
        }
    }
}
