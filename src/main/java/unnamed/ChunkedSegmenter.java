/*
 * Steps forward through the text by offset arithmetic alone, ignoring its content; stepping back
 * stays at the given offset.
 */
package unnamed;

/**
 * Splits text into fixed chunks of 4000 characters.
 */
public final class ChunkedSegmenter extends TextSegmenter
{
    public ChunkedSegmenter(CharSequence textSource)
    {
        super(textSource);
    }

    @Override
    public final int nextBoundary(int offset)
    {
        int nextChunk = offset + 4000;
        // Returns -1 once the next chunk reaches the end; with length 9000, offset 4000 gives 8000
        // and offset 8000 gives -1.
        return nextChunk < text.length() ? nextChunk : -1;
    }

    @Override
    public final int previousBoundary(int offset)
    {
        return offset;
    }
}
