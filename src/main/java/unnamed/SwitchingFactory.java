/*
 * Picks a controller strategy by kind: 0 gives PrimaryControllerStrategy, any other value
 * DefaultControllerStrategy, each built around this factory.
 */
package unnamed;

public final class SwitchingFactory extends ControllerListener {
    public final int kind;

    public SwitchingFactory(int kind) {
        super(4);
        this.kind = kind;
    }

    public final ControllerStrategy createStrategy() {
        switch (this.kind) {
            case 0:
                return new PrimaryControllerStrategy(this);
            default:
                return new DefaultControllerStrategy(this);
        }
    }
}
