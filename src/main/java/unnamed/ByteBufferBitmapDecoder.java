/*
 * Decodes a ByteBuffer source by wrapping it, together with the downsampler's d and c fields, in a
 * b.a input. It then passes that input to the downsampler's a method with the requested width,
 * height, options and the static k value.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferBitmapDecoder implements ImageDecoder3 {
   public final com.bumptech.glide.load.resource.bitmap.a downsampler;

   public ByteBufferBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
      this.downsampler = downsampler;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      // A source that is not a ByteBuffer fails here with ClassCastException.
      ByteBuffer buffer = (ByteBuffer)source;
      com.bumptech.glide.load.resource.bitmap.a downsampler = this.downsampler;
      ArrayList parsers = downsampler.d;
      BufferPool pool = downsampler.c;
      return downsampler.a(new com.bumptech.glide.load.resource.bitmap.b.a(buffer, parsers, pool), width,
            height, options, com.bumptech.glide.load.resource.bitmap.a.k);
   }

   @Override
   public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
      // Accepts every source and every option set without inspecting the buffer.
      return true;
   }
}
