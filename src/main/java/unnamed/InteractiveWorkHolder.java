package unnamed;

import kotlin.collections.EmptyList;

public final class InteractiveWorkHolder {
    /**
     * Graph definition named InteractiveWork with all three lists empty.
     */
    public static final RelayGraphDefinition INTERACTIVE_WORK = new RelayGraphDefinition("InteractiveWork", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
