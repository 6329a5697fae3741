package unnamed;

/**
 * Accepts every child and keeps none of the lines given to it.
 */
public final class PassthroughWriter extends BaseWriter {
  /**
   * This buffer is returned by getBuffer, but write never adds anything to it.
   */
  public final WriterBuffer buffer = new WriterBuffer();

  @Override
  public final boolean isRaw() {
    return true;
  }

  @Override
  public final boolean accepts(BlockElement blockDelegate) {
    return true;
  }

  @Override
  public final BlockElement getBuffer() {
    return buffer;
  }

  @Override
  public final void write(CharSequence token) {
  }

  @Override
  public final WriterResult encode(WriterInput writeState) {
    // The output is the input text unchanged, whatever write received.
    return WriterResult.of(writeState.text);
  }
}
