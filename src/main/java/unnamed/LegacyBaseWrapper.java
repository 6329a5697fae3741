/*
 * InsetsBase subclass that adds only constructors, with or without a ppb.
 */
package unnamed;

public class LegacyBaseWrapper extends InsetsBase {
    public LegacyBaseWrapper(ppb insets) {
        super(insets);
    }

    public LegacyBaseWrapper() {
    }
}
