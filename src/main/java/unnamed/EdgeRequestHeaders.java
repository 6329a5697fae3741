/*
 * Passes ValueMap2 eight request header names in a fixed order, each paired with a null value; no
 * values are filled in here.
 */
package unnamed;

import kotlin.Pair;

public final class EdgeRequestHeaders extends ValueMap2 {
   public EdgeRequestHeaders() {
      super(new Pair<>("device_type", null), new Pair<>("x-nyt-continent", null), new Pair<>("x-nyt-country", null), new Pair<>("x-nyt-programming-abtest", null), new Pair<>("x-nyt-region", null), new Pair<>("x-nyt-user-type", null), new Pair<>("x-nyt-geoip-map", null), new Pair<>("x-nyt-device-map", null));
   }
}
