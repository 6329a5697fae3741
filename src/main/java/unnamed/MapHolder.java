/*
 * Exposes four HashMaps through separate getters and declares nothing else.
 */
package unnamed;

import java.util.HashMap;

public interface MapHolder {
   HashMap getFirstMap();

   HashMap getSecondMap();

   HashMap getThirdMap();

   HashMap getFourthMap();
}
