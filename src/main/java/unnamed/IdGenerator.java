/*
 * Holds one static AtomicLong counter, starting at zero and shared by all users.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
  public static final AtomicLong counter = new AtomicLong();
}
