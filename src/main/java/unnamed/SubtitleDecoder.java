/*
 * A Decoder over subtitle input and output buffers that can also be given a position in
 * microseconds.
 */
package unnamed;

import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

public interface SubtitleDecoder extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
   void setPositionUs(long timeUs);
}
