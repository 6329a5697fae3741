/*
 * A DecoderInputBuffer built by passing 1 to its constructor, with an added public sampleTimeUs
 * field.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class SampleInputBuffer extends DecoderInputBuffer {
    public long sampleTimeUs;

    public SampleInputBuffer() {
        super(1);
    }
}
