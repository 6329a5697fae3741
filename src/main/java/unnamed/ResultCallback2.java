/*
 * Callback that reports a name with a value map and supplies an EventPayload.
 */
package unnamed;

import java.util.Map;

public interface ResultCallback2 {
   void report(String name, Map values);

   EventPayload getPayload();
}
