/*
 * Marker interface: a raw Future with no members of its own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface PendingResult extends Future {
}
