/*
 * Sniffs and reads a raw AC-3 stream. e steps past any leading tags and returns true only when
 * four frames with the sync word follow one another. h registers one track and a FixedSeekMap.
 * Each f call reads up to 2786 bytes into the shared scratch buffer and hands them to the reader.
 * The started flag makes the first f call after construction, or after g, zero the reader's
 * timestamp.
 */
package unnamed;

import java.io.IOException;

public final class Ac3Extractor implements com.google.android.gms.internal.ads.h {
   public final Ac3Reader ac3Reader = new Ac3Reader(0, null, "audio/ac3", 0);
   public boolean started;
   public final ByteReader scratch = new ByteReader(2786);

   @Override
   public final void d() {
   }

   @Override
   public final boolean e(ExtractorInputSource input) throws IOException {
      ByteReader header = new ByteReader(10);
      int startPosition = 0;

      while(true) {
         PeekableInput peekable = (PeekableInput)input;
         peekable.peekFully(header.data, 0, 10, false);
         header.setPosition(0);
         // 4801587 is the "ID3" tag marker; leading tags are skipped
         if (header.readUnsignedInt24() != 4801587) {
            peekable.peekPosition = 0;
            peekable.advancePeekPosition(startPosition, false);
            int syncCount = 0;
            int position = startPosition;

            while(true) {
               peekable.peekFully(header.data, 0, 6, false);
               header.setPosition(0);
               // 2935 is the AC-3 sync word
               if (header.readUnsignedShort() != 2935) {
                  peekable.peekPosition = 0;
                  ++position;
                  // Gives up after sliding 8192 bytes past startPosition without finding four
                  // frames in a row; any miss restarts the count at zero.
                  if (position - startPosition >= 8192) {
                     return false;
                  }

                  peekable.advancePeekPosition(position, false);
                  syncCount = 0;
               } else {
                  ++syncCount;
                  if (syncCount >= 4) {
                     return true;
                  }

                  byte[] data = header.data;
                  int frameSize;
                  if (data.length < 6) {
                     frameSize = -1;
                  } else if ((data[5] & 0xf8) >> 3 > 10) {
                     // The size is the 11-bit field from bytes 2 and 3, plus one, then doubled;
                     // for example 0x17F gives 384 words and a frameSize of 768.
                     int words = ((data[2] & 7) << 8 | data[3] & 0xff) + 1;
                     frameSize = words + words;
                  } else {
                     byte sizeCode = data[4];
                     frameSize = UiHelpers.ac3FrameSize((sizeCode & 0xc0) >> 6, sizeCode & 0x3f);
                  }

                  if (frameSize == -1) {
                     return false;
                  }

                  // The six header bytes were already peeked, so this lands the next peek on the
                  // following frame's header.
                  peekable.advancePeekPosition(frameSize - 6, false);
               }
            }
         }

         header.skipBytes(3);
         int tagSize = header.readSynchSafeInt();
         // For a tagSize of 100, startPosition grows by 110 to include the ten-byte header, while
         // the peek, already past that header, moves on only 100.
         startPosition += tagSize + 10;
         peekable.advancePeekPosition(tagSize, false);
      }
   }

   @Override
   public final int f(ExtractorInputSource input, SeekPosition seekPosition) throws IOException {
      ByteReader buffer = this.scratch;
      byte[] data = buffer.data;
      int bytesRead = ((PeekableInput)input).read(data, 0, 2786);
      if (bytesRead == -1) {
         return -1;
      } else {
         buffer.setPosition(0);
         // The limit keeps the reader from consuming stale bytes left over from an earlier, longer
         // read.
         buffer.setLimit(bytesRead);
         if (!this.started) {
            Ac3Reader reader = this.ac3Reader;
            reader.timeUs = 0L;
            this.started = true;
         }

         Ac3Reader reader = this.ac3Reader;
         reader.consume(buffer);
         return 0;
      }
   }

   @Override
   public final void g(long position, long timeUs) {
      this.started = false;
      this.ac3Reader.seek();
   }

   @Override
   public final void h(TrackOutputSink output) {
      TrackIdGenerator idGenerator = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1, 1);
      this.ac3Reader.createTracks(output, idGenerator);
      output.endTracks();
      output.seekMap(new FixedSeekMap(-9223372036854775807L, 0L));
   }
}
