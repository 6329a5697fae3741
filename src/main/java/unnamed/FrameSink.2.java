/*
 * Receives frame data: raw bytes through onFrame, and frame info together with its outputs through
 * onDrawFrame.
 */
package unnamed;

public interface FrameSink {

  void onFrame(ByteReader byteReader);

  void onDrawFrame(FrameInfo frame, ExtractorSink extractorOutput, TrackOutputSource trackOutput);
}
