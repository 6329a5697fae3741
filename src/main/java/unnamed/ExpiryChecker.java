/*
 * Holds a shared LocalProvider built from DefaultFactory(4) and a check of whether a point lies in
 * an owner's region, where a null owner or a null region gives false.
 */
package unnamed;

public final class ExpiryChecker {
    public static final LocalProvider cache;

    static {
        DefaultFactory factory = new DefaultFactory(4);
        cache = new LocalProvider<>(factory);
    }

    public static final boolean isWithin(RegionOwner owner, long point) {
        if (owner != null) {
            Region region = owner.getRegion();
            if (region != null) {
                return region.contains(point);
            }
        }
        return false;
    }
}
