/*
 * Holds five optional Long values and exposes them as a map keyed by position 0 to 4. Unset fields
 * appear as null values under their key instead of being left out.
 */
package unnamed;

import java.util.HashMap;

public final class LongParams extends AbstractDecoder {
    public Long firstLong;
    public Long secondLong;
    public Long thirdLong;
    public Long fourthLong;
    public Long fifthLong;

    @Override
    public final HashMap getSerializableMap() {
        HashMap map = new HashMap<>();
        map.put(0, this.firstLong);
        map.put(1, this.secondLong);
        map.put(2, this.thirdLong);
        map.put(3, this.fourthLong);
        map.put(4, this.fifthLong);
        return map;
    }

    public LongParams(int n) {
        super(n);
    }
}
