package unnamed;

import androidx.media3.extractor.text.SubtitleDecoderException;

/**
 * Decoder fixed to subtitle input and output buffers, failing with SubtitleDecoderException.
 */
public interface SubtitleDecoder extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
   void setPositionUs(long timeUs);
}
