/*
 * A stateless pipeline step whose run only ends the writer and ignores its other arguments.
 */
package unnamed;

public final class TerminalStep extends PipelineStep {
  /**
   * Shared instance whose three constructor values pass unchanged to PipelineStep.
   */
  public static final TerminalStep INSTANCE = new TerminalStep(0, 0, 3);

  @Override
  public final void run(FieldReader reader, ResultBuilder builder, FieldWriter writer, CacheContext cacheCtx, ScalarAdapterSet customScalarAdapters) {
    writer.end();
  }

  public TerminalStep(int i, int i1, int i2) {
    super(i, i1, i2);
  }
}
