package unnamed;

/**
 * Represents an operation that accepts a single input argument and returns no
 * result, and that may throw.
 */
public interface ThrowingConsumer {
  /**
   * Performs this operation on the given argument.
   *
   * @param t the input argument
   */
  void call(Object t) throws Exception;
}
