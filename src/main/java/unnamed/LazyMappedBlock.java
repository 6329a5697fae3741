/*
 * Base for a box whose content is recorded by offset and size in a shared source buffer, then
 * sliced out and handed to the subclass parser. read notes where the content starts, moves the
 * source past it, and then maps and parses at once. mapBuffer and parseDetails are synchronized,
 * and mapping is gated by the mapped flag. After parsing, the slice is dropped.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class LazyMappedBlock implements BufferReader {
   public static final AbstractDecoder LOG = AbstractDecoder.createForClass(LazyMappedBlock.class);
   public ByteBuffer buffer;
   public long offset;
   public final String name;
   public ByteBufferSource source;
   public long size;
   public boolean mapped;
   public boolean parsed;

   /**
    * Both flags start true, so before read runs, parseDetails finds no buffer and does nothing.
    */
   public LazyMappedBlock(String type) {
      this.size = -1L;
      this.name = type;
      this.mapped = true;
      this.parsed = true;
   }

   @Override
   public final void read(ByteBufferSource source, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
      this.offset = source.position();
      header.remaining();
      this.size = contentSize;
      this.source = source;
      long start = source.position();
      // Moves the source past this content. For example, start 100 and contentSize 40 leave the
      // position at 140, where the next box begins.
      source.buffer.position((int) (start + contentSize));
      // Clearing both flags lets the parseDetails call below map and parse this content.
      this.mapped = false;
      this.parsed = false;
      this.parseDetails();
   }

   public final synchronized void mapBuffer() {
      if (!this.mapped) {
         LOG.setName(this.name.length() != 0 ? "mem mapping ".concat(this.name) : new String("mem mapping "));
         // view of [offset, offset + size) of the source, leaving its position unchanged
         ByteBuffer sourceBuffer = this.source.buffer;
         int position = sourceBuffer.position();
         sourceBuffer.position((int) this.offset);
         ByteBuffer slice = sourceBuffer.slice();
         slice.limit((int) this.size);
         sourceBuffer.position(position);
         this.buffer = slice;

         this.mapped = true;
      }

   }

   /**
    * Maps the content if needed, then rewinds the slice so that parse always starts at the
    * content's first byte.
    */
   public final synchronized void parseDetails() {
      this.mapBuffer();
      LOG.setName(this.name.length() != 0 ? "parsing details of ".concat(this.name) : new String("parsing details of "));
      ByteBuffer content = this.buffer;
      if (content != null) {
         this.parsed = true;
         content.rewind();
         this.parse(content);
         if (content.remaining() > 0) {
            content.slice();
         }

         // With buffer null and mapped still true, any later call does nothing.
         this.buffer = null;
      }

   }

   public abstract void parse(ByteBuffer buffer);
}
