package unnamed;

/**
 * Holds two separate StateSlot fields, one for loading and one for error.
 */
public final class SharedStateViewModel extends StateContainer {
   public final StateSlot loadingState = new StateSlot();
   public final StateSlot errorState = new StateSlot();
}
