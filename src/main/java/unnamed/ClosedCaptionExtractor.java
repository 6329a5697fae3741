/*
 * Creates one caption output track per given format, then routes SEI payloads that carry caption
 * data to those tracks. outputs starts as an array of nulls sized to the format list and is filled
 * only by createTracks, so createTracks has to run before parseSeiPayload.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionExtractor {
   public final List<androidx.media3.common.a> formats;
   public final SampleSink[] outputs;

   public ClosedCaptionExtractor(List<androidx.media3.common.a> formats) {
      this.formats = formats;
      this.outputs = new SampleSink[formats.size()];
   }

   public final void createTracks(PageController output, ChunkExtractorHost.IdGenerator idGenerator) {
      int index = 0;

      while(true) {
         SampleSink[] outputs = this.outputs;
         // The loop ends once every slot in outputs holds a sink, one per format.
         if (index >= outputs.length) {
            return;
         }

         // Each track gets a fresh id, and checkIdGenerated is called before currentId or id is
         // read.
         idGenerator.generateNewId();
         idGenerator.checkIdGenerated();
         SampleSink sink = output.measure(idGenerator.currentId, 3);
         androidx.media3.common.a format = this.formats.get(index);
         String mimeType = format.m;
         boolean valid;
         // Only the CEA-608 and CEA-708 MIME types set valid; any other type passes false to
         // checkArgumentMessage along with the message.
         if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
            valid = false;
         } else {
            valid = true;
         }

         SharedHelpers.checkArgumentMessage("Invalid closed caption MIME type provided: " + mimeType, valid);
         // The new track format takes the generated id and the normalized MIME type, and copies
         // four fields from the source format.
         androidx.media3.common.a.a_2 builder = new androidx.media3.common.a.a_2();
         idGenerator.checkIdGenerated();
         builder.a = idGenerator.id;
         builder.l = MimeTypeUtils.normalize(mimeType);
         builder.e = format.e;
         builder.d = format.d;
         builder.E = format.F;
         builder.o = format.p;
         sink.format(new androidx.media3.common.a(builder));
         outputs[index] = sink;
         ++index;
      }
   }

   public final void parseSeiPayload(long timeUs, ByteReader data) {
      // The two ints and the one byte read below need nine bytes (4 + 4 + 1), so shorter payloads
      // are skipped without reading anything.
      if (data.bytesLeft() >= 9) {
         int startCode = data.readInt();
         int identifier = data.readInt();
         int typeCode = data.readUnsignedByte();
         // user data start code, "GA94" identifier and caption type code
         if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
            SeiParser.readCaptionPayload(timeUs, data, this.outputs);
         }

      }
   }
}
