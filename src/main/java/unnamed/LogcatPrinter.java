/*
 * Logger3 that writes each message to Android logcat under the fixed tag at the given priority.
 * The extras and tags arguments are not used.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.text.Regex;

public final class LogcatPrinter implements Logger3 {
   public final String tag;

   public LogcatPrinter(String tag) {
      this.tag = tag;
   }

   @Override
   public final void log(int priority, String message, Throwable error, LinkedHashMap extras, HashSet tags) {
      String text = message.concat("");
      String tag = this.tag;
      Log.println(priority, tag, text);
      // The stack trace is written as a second logcat entry at the same priority, and only when an
      // error is given.
      if (error != null) {
         Log.println(priority, tag, Log.getStackTraceString(error));
      }

   }

   static {
      new Regex("(\\$\\d+)+$");
      String canonicalName = Logger3.class.getCanonicalName();
      if (canonicalName != null) {
         canonicalName.concat("$DefaultImpls");
      }

   }
}
