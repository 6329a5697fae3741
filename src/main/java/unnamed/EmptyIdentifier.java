package unnamed;

/**
 * Identifiable whose id is always null.
 */
public final class EmptyIdentifier implements Identifiable {
  /**
   * Callers must be prepared for a null id from this type.
   */
  @Override
  public final String getId() {
    return null;
  }
}
