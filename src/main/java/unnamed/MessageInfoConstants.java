/*
 * Builds map-entry metadata once at class load, with string keys, message values and the object
 * returned by r7.U() as the value default.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzies;

public final class MessageInfoConstants {
   public static final MapEntryMetadata messageInfo;

   static {
      zzies keyType = zzies.STRING;
      zzies valueType = zzies.MESSAGE;
      com.google.android.gms.internal.ads.r7 defaultValue = com.google.android.gms.internal.ads.r7.U();
      messageInfo = new MapEntryMetadata(keyType, valueType, defaultValue);
   }
}
