/*
 * Creates HLS playlist parsers for a media3 player, either from a default multivariant playlist or
 * from a loaded one plus the previous media playlist.
 */
package unnamed;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;

public final class HlsPlaylistParserFactory implements ParserFactory {
    @Override
    public final androidx.media3.exoplayer.upstream.c.a<HlsPlaylist> createDefaultFactory() {
        // Uses the static default multivariant playlist c.n and no previous playlist.
        return new HlsPlaylistParser(androidx.media3.exoplayer.hls.playlist.c.n, null);
    }

    @Override
    public final androidx.media3.exoplayer.upstream.c.a<HlsPlaylist> createFactory(androidx.media3.exoplayer.hls.playlist.c multivariantPlaylist,
            androidx.media3.exoplayer.hls.playlist.b previousPlaylist) {
        return new HlsPlaylistParser(multivariantPlaylist, previousPlaylist);
    }
}
