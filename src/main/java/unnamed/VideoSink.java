/*
 * Declares the operations of a video output stage. They cover lifecycle control (start, stop,
 * flush, reset, release), setup of the output surface and frame callback, playback speed, mode and
 * offset, and the queueing and rendering of frames. prepare and render can throw the checked
 * zzadq, so every caller must catch or declare it.
 */
package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.zzadq;

import java.util.List;

public interface VideoSink {
    void clearOutput();

    void setActive(boolean active);

    void flush();

    void release();

    boolean isInitialized();

    void start();

    boolean hasEnded();

    void stop();

    Surface getSurface();

    void setRendering(boolean rendering);

    void setOutput(Surface surface, SurfaceSize size);

    void setFrameCallback(FrameCallback callback);

    void reset();

    boolean isReady(boolean otherReady);

    void render(long position, long realtime) throws zzadq;

    void onInputChanged(DataItem item, long startPosition, int type, List items);

    void setMessage(Message2 message);

    boolean prepare(DataItem item) throws zzadq;

    void setSpeed(float speed);

    void setMode(int mode);

    void setItems(List items);

    void setOffset(long offset);

    boolean queueFrame(long timestamp, FrameHandler handler);

    void endInput();
}
