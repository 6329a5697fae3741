/*
 * Random-access List that adds slice(int), plus a freeze flag read by isFrozen.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FreezableList<E> extends List<E>, RandomAccess {
    FreezableList slice(int i);

    boolean isFrozen();

    void freeze();
}
