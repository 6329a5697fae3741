package unnamed;

import java.util.ArrayList;

/**
 * Supplies three lists of items: active, done and pending.
 */
public interface ListProvider {
    ArrayList getActiveList();

    ArrayList getDoneList();

    ArrayList getPendingList();
}
