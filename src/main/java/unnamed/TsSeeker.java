package unnamed;

import java.io.IOException;

/** Performs a bounded forward search over MPEG-2 TS packets for seeking. */
public final class TsSeeker implements TimestampSearcher {

  /**
   * Scans forward from the current input position for the PCR nearest the target time.
   */
  public final int packetSize;
  public final AdContext clock;
  public final PacketBuffer buffer;

  public TsSeeker(int packetSize, AdContext clock) {
    this.packetSize = packetSize;
    this.clock = clock;
    buffer = new PacketBuffer();
  }

  @Override
  public final SearchResult search(StreamInput input, long targetTimePositionUs) throws IOException {
    long inputPosition = input.getPosition();
    // The scan is capped at 112800 bytes, which is 600 packets of 188 bytes. Near the end of the
    // input, the remaining length is used instead.
    int bytesToSearch = (int) Math.min(112800L, input.getLength() - inputPosition);
    buffer.reset(bytesToSearch);
    // Peeking leaves the input position unchanged. All returned positions are offsets added to
    // inputPosition.
    input.peekFully(buffer.data, 0, bytesToSearch);
    return searchForTimestamp(buffer, targetTimePositionUs, inputPosition);
  }

  private SearchResult searchForTimestamp(
      PacketBuffer buffer, long targetTimePositionUs, long inputPosition) {
    int limit = buffer.limit;
    long lastEndOfPacket = -1L;
    long lastPcrPacketStart = -1L;
    // -9223372036854775807L is Long.MIN_VALUE + 1. Here it marks "no time", both from readPcr and
    // in lastPcrTimeUs.
    long lastPcrTimeUs = -9223372036854775807L;
    while (buffer.bytesLeft() >= 188) {
      byte[] data = buffer.data;
      // Skip ahead to the next sync byte; the packet runs 188 bytes from there.
      int startOfPacket;
      // 71 is 0x47, the MPEG-TS sync byte. Bytes before it are skipped.
      for (startOfPacket = buffer.position; startOfPacket < limit && data[startOfPacket] != 71; startOfPacket++) {}
      int endOfPacket = startOfPacket + 188;
      // A partial packet at the end of the buffer ends the scan.
      if (endOfPacket > limit) {
        break;
      }
      long pcrValue = KeyProtoSerializer.readPcr(buffer, startOfPacket, packetSize);
      if (pcrValue != -9223372036854775807L) {
        long pcrTimeUs = this.clock.adjustTimestamp(pcrValue);
        if (pcrTimeUs > targetTimePositionUs) {
          // This is the first packet scanned that is after the target time.
          if (lastPcrTimeUs == -9223372036854775807L) {
            // No earlier PCR was found in the searched range.
            return new SearchResult(-1, pcrTimeUs, inputPosition);
          }
          // At least one TS packet with a lower PCR had been scanned.
          return new SearchResult(0, -9223372036854775807L, inputPosition + lastPcrPacketStart);
        }
        lastPcrTimeUs = pcrTimeUs;
        lastPcrPacketStart = startOfPacket;
        // Close enough to the target to stop scanning.
        if (100000L + lastPcrTimeUs > targetTimePositionUs) {
          return new SearchResult(0, -9223372036854775807L, inputPosition + lastPcrPacketStart);
        }
      }
      buffer.setPosition(endOfPacket);
      // Records the end of the last fully scanned packet, which is used as the resume position
      // below.
      lastEndOfPacket = endOfPacket;
    }
    if (lastPcrTimeUs != -9223372036854775807L) {
      // Every PCR seen was at or before the target and not close enough. The next search resumes
      // after the last scanned packet.
      return new SearchResult(-2, lastPcrTimeUs, inputPosition + lastEndOfPacket);
    }
    return SearchResult.NOT_FOUND;
  }

  @Override
  public final void reset() {
    byte[] data = ArrayUtils2.EMPTY_BYTE_ARRAY;
    int length = data.length;
    // Drops buffered data by pointing the buffer at an empty array.
    buffer.reset(data, 0);
  }
}
