/*
 * Navigation argument type for long values. It reads and writes them in a Bundle through helper
 * calls, reports "long" as its name, and parses text in decimal or, in its hex branch, radix 16.
 */
package unnamed;

import android.os.Bundle;

import kotlin.text.CharsKt;

public final class LongNavType extends NavType {
   public LongNavType(boolean nullable) {
      super(nullable);
   }

   @Override
   public final Object get(String key, Bundle bundle) {
      return BundleExtensions.getLongValue(key, bundle);
   }

   @Override
   public final String getTypeName() {
      return "long";
   }

   @Override
   public final Object parseValue(String value) {
      // trimmed feeds both branches. In the hex branch its first two characters are dropped and
      // the rest is parsed in radix 16, so "0xff" gives "ff" = 255. The prefix test itself reads
      // value, not trimmed.
      String trimmed;
      // Strip a trailing "L" suffix before parsing
      if (kotlin.text.b.j(value, "L", false)) {
         trimmed = MiscUtils.trimEnd(1, 0, value);
      } else {
         trimmed = value;
      }
      // "0x" prefixed values are parsed as hexadecimal
      return kotlin.text.b.r(value, "0x", false) ? Long.parseLong(trimmed.substring(2), CharsKt.checkRadix(16))
            : Long.parseLong(trimmed);
   }

   @Override
   public final void putValue(Bundle bundle, String key, Object value) {
      // value must be a Number. Anything else throws ClassCastException, and null throws
      // NullPointerException.
      long longValue = ((Number) value).longValue();
      Utils2.putLong(bundle, key, longValue);
   }
}
