package unnamed;

/**
 * Named variants, each tagged with the group it belongs to.
 */
public final class Variant {
  public static final Variant TINK = new Variant("TINK", 0);

  public static final Variant CRUNCHY = new Variant("CRUNCHY", 0);

  public static final Variant NO_PREFIX = new Variant("NO_PREFIX", 0);

  public static final Variant TINK_LEGACY = new Variant("TINK", 1);

  public static final Variant CRUNCHY_LEGACY = new Variant("CRUNCHY", 1);

  public static final Variant LEGACY = new Variant("LEGACY", 1);

  public static final Variant NO_PREFIX_LEGACY = new Variant("NO_PREFIX", 1);

  public final int group;

  /** The name returned by {@link #toString()}. */
  public final String label;

  public Variant(String name, int group) {
    this.group = group;
    this.label = name;
  }

  @Override
  public String toString() {
    return this.label;
  }
}
