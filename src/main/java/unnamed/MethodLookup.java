/*
 * Finds a Method by name and descriptor; also exposes isReady and release.
 */
package unnamed;

import java.lang.reflect.Method;

public interface MethodLookup {
  Method findMethod(String name, String descriptor);

  void release();

  boolean isReady();
}
