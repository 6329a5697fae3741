/*
 * An immutable value for one rotary scroll, with vertical and horizontal pixel amounts, a device
 * id and an uptime. It defines value equality, a matching hash built from all four fields, and a
 * readable string.
 */
package unnamed;

public final class RotaryScrollEvent {
   public final int deviceId;
   public final float horizontalScrollPixels;
   public final long uptimeMillis;
   public final float verticalScrollPixels;

   /**
    * The arguments come in the order vertical, horizontal, deviceId, uptimeMillis, which is not
    * the order the fields are declared in.
    */
   public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
      super();
      this.verticalScrollPixels = verticalScrollPixels;
      this.horizontalScrollPixels = horizontalScrollPixels;
      this.uptimeMillis = uptimeMillis;
      this.deviceId = deviceId;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof RotaryScrollEvent)) {
         return false;
      } else {
         RotaryScrollEvent event = (RotaryScrollEvent)other;
         boolean result;
         // The floats are compared with primitive != after adding 0.0F to this object's values.
         // Two events are equal only when all four fields match.
         if (event.verticalScrollPixels != this.verticalScrollPixels + 0.0F
               || event.horizontalScrollPixels != this.horizontalScrollPixels + 0.0F
               || event.uptimeMillis != this.uptimeMillis
               || event.deviceId != this.deviceId) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Starts from the vertical value's hash times 31. FloatHashHelper.combine and
      // Helpers.hashLong then fold in the horizontal value and the uptime, with 31 passed to each,
      // and the device id's hash is added last.
      int hash = Float.hashCode(this.verticalScrollPixels) * 31;
      int combined = Helpers.hashLong(FloatHashHelper.combine(this.horizontalScrollPixels, hash, 31), 31, this.uptimeMillis);
      return Integer.hashCode(this.deviceId) + combined;
   }

   @Override
   public String toString() {
      // For example, vertical 1.5, horizontal 0.0 and uptime 100 give
      // "RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=100,deviceId=",
      // which StringHelper.appendInt receives with the device id and ')'.
      StringBuilder builder = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=")
         .append(this.verticalScrollPixels)
         .append(",horizontalScrollPixels=")
         .append(this.horizontalScrollPixels)
         .append(",uptimeMillis=")
         .append(this.uptimeMillis)
         .append(",deviceId=");
      return StringHelper.appendInt(builder, this.deviceId, ')');
   }
}
