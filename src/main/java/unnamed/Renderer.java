/*
 * Contract with a bind step for a byte reader and a render step into an output target.
 */
package unnamed;

public interface Renderer {
   void bind(ByteReader byteReader);

   void render(OutputTarget innerTrackOutput, PageController pageController, ChunkExtractorHost.IdGenerator idGenerator);
}
