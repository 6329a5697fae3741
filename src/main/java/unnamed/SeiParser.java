package unnamed;

/** Utility methods for parsing SEI messages that carry CEA-608 captions. */
public final class SeiParser {

  /**
   * Consumes an SEI buffer, outputting contained CEA-608 messages to all {@code outputs}.
   *
   * @param presentationTimeUs The presentation time for the sample in microseconds.
   * @param seiBuffer An SEI buffer.
   * @param outputs The sinks to which CEA-608 messages are appended.
   */
  public static void parseSeiNalUnit(
      long presentationTimeUs, ByteReader seiBuffer, SampleSink[] outputs) {

    // Loop until there isn't enough data for another SEI payload in which payload_size and
    // payload_type could be encoded in 1 byte.
    while (seiBuffer.bytesLeft() > 1) {

      // Parse payload_type.
      int payloadType = 0;
      // payload_type is a run of 0xFF bytes plus one final byte, all added together; FF FF 05
      // gives 255 + 255 + 5 = 515.
      boolean hasPayloadTypeTerminator = false;
      while (!hasPayloadTypeTerminator) {
        if (seiBuffer.bytesLeft() == 0) {
          // The payloadType field was not terminated.
          payloadType = -1;
          break;
        }
        int payloadTypeByte = seiBuffer.readUnsignedByte();
        payloadType += payloadTypeByte;
        hasPayloadTypeTerminator = (payloadTypeByte != 0xFF); // 0xFF indicates that further bytes follow.
      }

      // Parse payload_size.
      int payloadSize = 0;
      boolean hasPayloadSizeTerminator = false;
      while (!hasPayloadSizeTerminator) {
        if (seiBuffer.bytesLeft() == 0) {
          // The payloadSize field was not terminated.
          payloadSize = -1;
          break;
        }
        int payloadSizeByte = seiBuffer.readUnsignedByte();
        payloadSize += payloadSizeByte;
        hasPayloadSizeTerminator =
            (payloadSizeByte != 0xFF); // 0xFF indicates that further bytes follow.
      }

      // Computed before any payload byte is read, so the cursor lands on the next payload however
      // many bytes the branch below consumes.
      int payloadEndPosition = seiBuffer.position + payloadSize;

      // An unterminated type field also ends here, because the size loop then finds no bytes and
      // sets -1. Jumping to the limit ends the outer loop.
      if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
        // This condition provides error resilience against malformed SEI NAL units.
        BundleExtensions.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
        payloadEndPosition = seiBuffer.limit;
      } else if (payloadType == 4 // payloadType == user_data_registered_itu_t_t35
          && payloadSize >= 8) {
        // With provider 0x31 the header takes 1 + 2 + 4 + 1 = 8 bytes, so a size of at least 8
        // covers that header.
        int countryCode = seiBuffer.readUnsignedByte();
        // Read as an unsigned 16-bit big-endian value.
        int providerCode = (seiBuffer.readUnsignedByte() << 8) | seiBuffer.readUnsignedByte();
        int userIdentifier = 0; // user_identifier, only present for provider code 0x31.
        if (providerCode == 0x31) {
          userIdentifier = seiBuffer.readInt();
        }
        int userDataTypeCode = seiBuffer.readUnsignedByte();
        if (providerCode == 0x2f) {
          seiBuffer.skipBytes(1); // userDataFieldCode
        }

        boolean messageIsSupportedCeaCaption =
            countryCode == 0xB5
                && (providerCode == 0x31 || providerCode == 0x2F)
                && userDataTypeCode == 0x3;

        if (providerCode == 0x31) {
          // For type 'GA94'.
          messageIsSupportedCeaCaption &= userIdentifier == 0x47413934;
        }

        if (messageIsSupportedCeaCaption) {
          readCaptionPayload(presentationTimeUs, seiBuffer, outputs);
        }
      }

      seiBuffer.setPosition(payloadEndPosition);
    }
  }

  /**
   * Writes the cc_data packets to every sink as one sample at captionTimeUs. Nothing is written
   * when process_cc_data_flag (0x40) is clear.
   */
  public static void readCaptionPayload(long captionTimeUs, ByteReader seiBuffer, SampleSink[] outputs) {
    int ccDataHeader = seiBuffer.readUnsignedByte();
    if ((ccDataHeader & 0x40) != 0x40) { // process_cc_data_flag
      return;
    }
    seiBuffer.skipBytes(1); // ccHeader

    int ccCount = ccDataHeader & 0x1F; // num_cc_data_pkts_lt_32
    // Each packet is 3 bytes; the 5-bit count allows at most 31 packets, so 93 bytes.
    int sampleLength = ccCount * 3;

    int sampleStartPosition = seiBuffer.position;

    for (SampleSink output : outputs) {
      // Rewinds before each sink so that every output reads from the same start.
      seiBuffer.setPosition(sampleStartPosition);
      output.appendData(sampleLength, seiBuffer);
      // Long.MIN_VALUE + 1 is rejected as a caption time.
      SharedHelpers.checkArgument(captionTimeUs != -9223372036854775807L);
      output.sendSample(captionTimeUs, 1, sampleLength, 0, null);
    }
  }
}
