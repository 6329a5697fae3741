/*
 * Parses a raw targeting JSON string once and keeps both the string and the parsed JSONObject.
 * equals, hashCode and toString use only the raw string, so two inputs that differ only in
 * whitespace or key order are not equal. Factory.parse turns a JSONException into a logged
 * ParseError result instead of throwing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TargetingData {
   public final String rawTargetingData;
   public final JSONObject json;
   /** The edition the user reads, as the targeting data names it; null when it names none. */
   public final String edition;

   public TargetingData(String rawTargetingData) throws JSONException {
      super();
      this.rawTargetingData = rawTargetingData;
      // Malformed text throws JSONException from here, which Factory.parse catches.
      this.json = new JSONObject(this.rawTargetingData);
      this.edition = this.json.optString("edition", null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof TargetingData && this.rawTargetingData.equals(((TargetingData)other).rawTargetingData)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.rawTargetingData.hashCode();
   }

   @Override
   public final String toString() {
      return "TargetingData(rawTargetingData=" + this.rawTargetingData + ")";
   }

   public static final class Factory {
      public static TargetingResult parse(String rawTargetingData) {
         try {
            return new TargetingResult.Success(new TargetingData(rawTargetingData));
         } catch (JSONException e) {
            // The failure message embeds the full raw string, and the same message is both logged
            // and kept in the ParseError.
            String message = "failed to parse ".concat(rawTargetingData);
            Logger.error(e, message);
            return new TargetingResult.Failure.ParseError(e, message);
         }
      }
   }
}
