package unnamed;

/**
 * The superclass always receives 0, whichever constructor is used.
 */
public class CapacityList extends kotlin.collections.b {
    public CapacityList() {
        super(0);
    }

    // The requested capacity is not used.
    public CapacityList(int initialCapacity) {
        super(0);
    }
}
