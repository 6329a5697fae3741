package unnamed;

import java.util.Comparator;

// -1 sorts before every other value; the rest are in ascending order.
public final class NullLastIntegerComparator implements Comparator {
    @Override
    public final int compare(Object num, Object num2) {
        // A null argument throws NullPointerException when it is unboxed. Two -1 values compare as
        // equal.
        Integer num3 = (Integer) num;
        Integer num4 = (Integer) num2;
        if (num3.intValue() == -1) {
            return num4.intValue() == -1 ? 0 : -1;
        }
        if (num4.intValue() == -1) {
            return 1;
        }
        return num3.intValue() - num4.intValue();
    }
}
