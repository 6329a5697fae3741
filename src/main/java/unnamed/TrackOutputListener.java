/*
 * Callback contract for a track output: reading a format (which may throw ParserException),
 * starting, enable changes, seeks with position and buffer size, and output.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface TrackOutputListener {
    void onFormatRead(final ByteReader source) throws ParserException;

    void onStart();

    void onEnabledChanged(final boolean enabled);

    void onStreamSeeked(final long position, final int knownForwardBufferBytes);

    void onOutput(final PageController pageController, final ChunkExtractorHost.IdGenerator idHint);
}
