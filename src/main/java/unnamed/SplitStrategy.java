/*
 * Defines how a total minus a reserved amount is divided; EvenSplitter returns two parts that
 * differ by at most one.
 */
package unnamed;

import java.util.ArrayList;

public interface SplitStrategy {
    ArrayList split(int total, int reserved);

    public final class EvenSplitter implements SplitStrategy {
        @Override
        public ArrayList split(int amount, int reserved) {
            // The remainder goes to the first part: 7 and 2 leave 5, giving base 2, remainder 1
            // and parts [3, 2].
            int base = (amount - reserved) / 2;
            int remainder = (amount - reserved) % 2;
            ArrayList list = new ArrayList(2);
            for (int i = 0; i < 2; i++) {
                boolean bonus = i < remainder;
                list.add(base + (bonus ? 1 : 0));
            }
            return list;
        }

        @Override
        public boolean equals(Object obj) {
            // Every EvenSplitter equals every other, which matches the constant hash code.
            return obj instanceof EvenSplitter;
        }

        @Override
        public int hashCode() {
            return -2;
        }
    }
}
