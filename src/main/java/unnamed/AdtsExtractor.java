/*
 * Detects and reads (E-)AC-3 streams. sniff steps over any ID3v2 tags at the start. It then
 * accepts the input only after four consecutive frame sync words, each reached by jumping one
 * computed frame size, and gives up after sliding 8192 bytes past the tags without finding them.
 * init creates the payload reader's tracks and publishes an unseekable seek map. read moves raw
 * bytes, up to 2786 per call, through the reused scratch buffer into the payload reader. release
 * clears the first-packet flag and calls seek on the reader.
 */
package unnamed;

/** Extracts (E-)AC-3 audio, skipping any leading ID3 tags. */
public final class AdtsExtractor implements Extractor {

  public final PayloadReader payloadReader;
  public final ParsableByteArray scratch;

  /**
   * Set by the first read so the reader's time is zeroed only once; release clears it so the next
   * read zeroes it again.
   */
  public boolean seenFirstPacket;

  public AdtsExtractor() {
    payloadReader = new PayloadReader(null, 0, 0);
    // One buffer of 2786 bytes is shared by every read call; its position and limit are reset on
    // each call.
    scratch = new ParsableByteArray(2786);
  }

  @Override
  public boolean sniff(ExtractorInput input)
  {
    ParsableByteArray scratch = new ParsableByteArray(10);
    int startPos = 0;
    // Each pass peeks a 10-byte header; while it starts with the ID3 identifier, the tag body is
    // skipped and startPos grows by header plus body.
    while (true)
    {
      input.peekFully(scratch.data, 0, 10, false);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != 4801587)
      { // ID3v2 identifier.
        break;
      }
      scratch.skipBytes(3); // version (2 bytes), flags (1 byte).
      // The synchsafe size excludes the 10-byte header, so a tag of size 100 moves startPos from 0
      // to 110.
      int length = scratch.readSynchSafeInt();
      startPos += 10 + length;
      input.advancePeekPosition(length, false);
    }
    // Rewind, then re-advance to just past the tags, because the last peekFully left the peek
    // position after a non-ID3 header.
    input.peekPosition = 0;
    input.advancePeekPosition(startPos, false);
    int headerPos = startPos; // The header offset of the first frame.
    int validFrameCount = 0; // Consecutive frame headers found.

    while (true)
    {
      input.peekFully(scratch.data, 0, 6, false);
      scratch.setPosition(0);
      // 2935 = 0x0B77 = frame sync word.
      if (scratch.readUnsignedShort() != 2935)
      {
        // No sync word: rewind and re-advance to one byte past the previous candidate, so the
        // search slides a byte at a time and the consecutive-frame count restarts at 0.
        input.peekPosition = 0;
        headerPos++;
        // Give up after searching 8192 bytes without finding a sync sequence.
        if (headerPos - startPos >= 8192) {
          return false;
        }
        input.advancePeekPosition(headerPos, false);
        validFrameCount = 0;
      }
      else
      {
        // Frame sync found.
        if (++validFrameCount >= 4) {
          return true;
        }
        int frameSize;
        // Locate the next frame.
        byte[] frameHeaderData = scratch.data;
        if (frameHeaderData.length < 6) {
          frameSize = -1;
        }
        else if ((frameHeaderData[5] & 0xF8) >> 3 > 10) {
          // Enhanced stream: frame size is stored in 16-bit words.
          frameSize = (((frameHeaderData[2] & 7) << 8 | frameHeaderData[3] & 0xFF) + 1) * 2;
        }
        else {
          byte frameSizeCodeByte = frameHeaderData[4];
          // The top two bits and the low six bits of byte 4 are passed separately to ac3FrameSize;
          // a result of -1 ends sniffing with false.
          frameSize = AudioSyncUtil.ac3FrameSize((frameSizeCodeByte & 0xC0) >> 6, frameSizeCodeByte & 0x3F);
        }
        if (frameSize == -1) {
          return false;
        }
        else {
          // Six header bytes were already peeked, so advancing by the rest of the frame lands on
          // where the next sync word must be.
          input.advancePeekPosition(frameSize - 6, false);
        }
      }
    }
  }

  @Override
  public void init(ExtractorOutput output) {

    TrackIdGenerator idGenerator = new TrackIdGenerator();
    payloadReader.createTracks(output, idGenerator);
    output.endTracks();
    output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0));
  }

  @Override
  public int read(
      ExtractorInput input) {
    ParsableByteArray scratch = this.scratch;
    // End of input comes back as -1 and is passed straight through; any other result returns 0 so
    // the caller keeps reading.
    int bytesRead = input.read(scratch.data, 0, 2786);
    if (bytesRead == -1) {
      return -1;
    }
    scratch.setPosition(0);
    // The limit restricts the payload reader to bytes from this read, not stale bytes left from an
    // earlier, longer one.
    scratch.setLimit(bytesRead);
    if (!seenFirstPacket) {
      payloadReader.timeUs = 0L;
      seenFirstPacket = true;
    }
    payloadReader.consume(scratch);
    return 0;
  }

  @Override
  public void release() {
    seenFirstPacket = false;
    payloadReader.seek();
  }

}
