/*
 * Takes frame presentation times from the head of pendingFrames and asks a VideoFrameReleaser what
 * to do with each. It then releases or drops the frame through the host's sink, or stops. Sample
 * times and video sizes sit in TimedValueQueues keyed by presentation time and are looked up for
 * each frame with pollFloor. Each decision other than actions 4 and 5 also updates a TimeMapper,
 * which keeps a smoothed ratio between output and input time intervals. Drop, size-change and
 * first-frame notices are posted on the sink's executor as tasks.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziw;
import com.google.android.exoplayer2.util.TimedValueQueue;
import com.google.android.exoplayer2.video.VideoSize;

public final class FrameRenderLoop {

    public final VideoSinkHost host;
    public final VideoFrameReleaser frameProcessor;
    public final TimeMapper timeMapper;
    public final ReleaseAction bufferInfo;
    /**
     * pollFloor returns the newest size at or before a frame's time and removes the older entries.
     */
    public final TimedValueQueue videoSizes;
    /**
     * The values polled from here become lastSampleTimeUs and are passed to the releaser.
     */
    public final TimedValueQueue timestamps;
    public final LongArrayQueue pendingFrames;

    /**
     * -9223372036854775807L (Long.MIN_VALUE + 1) marks a time as unset; the TimeMapper assertions
     * in drainFrames reject this value.
     */
    public long lastOutputTimeUs;
    public VideoSize videoSize;
    public long lastSampleTimeUs;
    public long lastReadPositionUs;
    public long lastFrameTimeUs;

    public FrameRenderLoop(VideoSinkHost host, VideoFrameReleaser frameProcessor, TimeMapper timeMapper) {
        this.host = host;
        this.frameProcessor = frameProcessor;
        this.timeMapper = timeMapper;
        this.bufferInfo = new ReleaseAction();
        this.videoSizes = new TimedValueQueue();
        this.timestamps = new TimedValueQueue();
        LongArrayQueue queue = new LongArrayQueue();
        // capacity rounded up to a power of two
        int capacity = 16;
        // 16 is already a power of two, so this branch is skipped and the ring gets 16 slots with
        // wrapAroundMask 15.
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        queue.headIndex = 0;
        // A tailIndex of -1 with a size of 0 marks the ring as empty.
        queue.tailIndex = -1;
        queue.size = 0;
        queue.data = new long[capacity];
        queue.wrapAroundMask = capacity - 1;
        this.pendingFrames = queue;
        this.lastOutputTimeUs = -9223372036854775807L;
        this.videoSize = VideoSize.UNKNOWN;
        this.lastFrameTimeUs = -9223372036854775807L;
        this.lastReadPositionUs = -9223372036854775807L;
    }

    // Releases, drops or keeps the pending frames according to the releaser's decision for each
    public final void drainFrames(long positionUs, long elapsedRealtimeUs) throws zziw {
        VideoSinkHost host = this.host;
        com.google.android.gms.internal.ads.d sink = host.sink;
        while (true) {
            // The loop ends only when the queue is empty or the releaser returns an action outside
            // 0 to 3.
            LongArrayQueue framesRef = this.pendingFrames;
            int size = framesRef.size;
            if (size == 0) {
                return;
            }
            if (size == 0) {
                Failures.emptyQueue();
                return;
            }
            // Reads the head frame without removing it, so an action that keeps the frame leaves
            // it in place for the next call.
            long presentationTimeUs = framesRef.data[framesRef.headIndex];
            // A new sample time different from the last one is recorded, and frame rate strategy 2
            // is set on the releaser.
            Long renderTimeUs = (Long) this.timestamps.pollFloor(presentationTimeUs);
            if (renderTimeUs != null && renderTimeUs.longValue() != this.lastSampleTimeUs) {
                this.lastSampleTimeUs = renderTimeUs;
                this.frameProcessor.setFrameRateStrategy(2);
            }
            long duration = this.lastSampleTimeUs;
            VideoFrameReleaser releaser = this.frameProcessor;
            ReleaseAction bufferInfo = this.bufferInfo;
            // The releaser fills bufferInfo with the adjusted time and release time that are used
            // below.
            int action = releaser.getReleaseAction(presentationTimeUs, positionUs, elapsedRealtimeUs, duration, false, false, bufferInfo);
            if (action != 5 && action != 4) {
                long mWarmupLimit = bufferInfo.adjustedTimeUs;
                TimeMapper mapper = this.timeMapper;
                mapper.getClass();
                Assertions.checkArgument(presentationTimeUs != -9223372036854775807L);
                Assertions.checkArgument(mWarmupLimit != -9223372036854775807L);
                long mRefInputUs = mapper.lastInputTimeUs;
                long mRefOutputUs;
                double intervalRate;
                // Without a previous reference pair, or when the input time repeats and the
                // division would be by zero, the upper bound of ratioRange is used instead.
                if (mRefInputUs != -9223372036854775807L
                        && (mRefOutputUs = mapper.lastOutputTimeUs) != -9223372036854775807L
                        && presentationTimeUs != mRefInputUs) {
                    // Example: previous input 1,000,000 and output 2,000,000, now input 1,033,333
                    // and adjusted 2,033,000, gives 33,000 / 33,333, about 0.99.
                    intervalRate = (double) (mWarmupLimit - mRefOutputUs) / (presentationTimeUs - mRefInputUs);
                } else {
                    intervalRate = (Double) mapper.ratioRange.getUpper();
                }
                // The rate is clamped to ratioRange and blended as about 0.2 of the new rate plus
                // 0.8 of the old ratio, which smooths out jumps between frames.
                mapper.ratio = (Double) mapper.ratioRange.clamp(intervalRate) * 0.20000000298023224 + mapper.ratio * 0.800000011920929;
                // This frame becomes the reference pair for the next interval.
                mapper.lastInputTimeUs = presentationTimeUs;
                mapper.lastOutputTimeUs = mWarmupLimit;
            }
            // Actions 0 and 1 release the frame, and 2 and 3 drop it. Action 4 keeps it queued,
            // records its time and stops draining. Anything else stops draining too.
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        return;
                    }
                    this.lastFrameTimeUs = presentationTimeUs;
                    return;
                }
                this.lastFrameTimeUs = presentationTimeUs;
                // The dropped frame leaves the queue, a FrameDropTask is posted, and the callback
                // at the head of sink.d is told. sink.d loses one entry for each dropped or
                // released frame, so it must hold its callbacks in frame order.
                framesRef.remove();
                FrameDropTask mDecoder = new FrameDropTask(0, host);
                sink.i.execute(mDecoder);
                ((FrameCallback) sink.d.remove()).onDropped();
                continue;
            }
            this.lastFrameTimeUs = presentationTimeUs;
            long yFrameRate = framesRef.remove();
            VideoSize frameSize = (VideoSize) this.videoSizes.pollFloor(yFrameRate);
            // A size change is announced only when the polled size is known and differs from the
            // current one. The new raw video format is stored on host before SizeChangeTask is
            // posted.
            if (frameSize != null && !frameSize.equals(VideoSize.UNKNOWN) && !frameSize.equals(this.videoSize)) {
                this.videoSize = frameSize;
                com.google.android.gms.internal.ads.fg formatBuilder = new com.google.android.gms.internal.ads.fg();
                formatBuilder.s = frameSize.width;
                formatBuilder.t = frameSize.height;
                formatBuilder.e("video/raw");
                host.outputFormat = new DataItem(formatBuilder);
                SizeChangeTask mVideoFrameMetadataListener = new SizeChangeTask(1, host, frameSize);
                sink.i.execute(mVideoFrameMetadataListener);
            }
            // Action 0 releases at the current System.nanoTime; action 1 uses the release time the
            // releaser put in bufferInfo.
            long releaseTimeNs = action == 0 ? System.nanoTime() : bufferInfo.releaseTimeNs;
            int mPlaybackState = releaser.releaseState;
            releaser.releaseState = 3;
            releaser.startTimeMs = TimeConversions.toMicros(releaser.clock.elapsedRealtime());
            // releaseState is set to 3 on every release, so FirstFrameTask is posted only on a
            // release whose previous state was not 3, and only when sink.e is set.
            if (mPlaybackState != 3 && sink.e != null) {
                FirstFrameTask mCodecExecutor = new FirstFrameTask(0, host);
                sink.i.execute(mCodecExecutor);
            }
            DataItem format = host.outputFormat;
            // Until a size change has set host.outputFormat, each release builds and passes an
            // empty format.
            if (format == null) {
                com.google.android.gms.internal.ads.fg emptyFormat = new com.google.android.gms.internal.ads.fg();
                format = new DataItem(emptyFormat);
            }
            // The frame is handed to sink.j with its release time, then the matching head callback
            // gets the same time.
            sink.j.a(yFrameRate, releaseTimeNs, format, null);
            ((FrameCallback) sink.d.remove()).onReleased(releaseTimeNs);
        }
    }
}
