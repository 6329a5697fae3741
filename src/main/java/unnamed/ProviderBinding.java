package unnamed;

/**
 * AnchorBinder subclass that adds nothing and passes both arguments straight to super.
 */
public final class ProviderBinding extends AnchorBinder {
  public ProviderBinding(
      SignalEmitter emitter,
      int bindingSource) {
    super(emitter, bindingSource);
  }
}
