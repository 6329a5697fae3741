/*
 * Static logging front end that delivers entries to every registered LogListener through a
 * Function2 callback. Five of the public methods wrap their arguments in a callback object and
 * call dispatch. dispatch first filters on the calling thread's tag and then on the message text,
 * and only then invokes the callback once per listener with that tag. The thread's tag is removed
 * after every dispatch, whether the entry was delivered or suppressed, so one tag applies to one
 * entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class Logger2 {
   public static final Logger2 INSTANCE = new Logger2();
   /**
    * CopyOnWriteArraySet lets dispatch iterate over a snapshot while listeners are added or
    * removed on other threads.
    */
   public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
   public static final ThreadLocal currentTag = new ThreadLocal<>();
   /**
    * Each entry is checked against the message through StringsKt.z with its flag set to true. A
    * match suppresses the entry; null turns the check off.
    */
   public static Set excludedTags;
   /**
    * Each entry is compared case-insensitively with the thread's tag. A match suppresses the
    * entry; null turns the check off.
    */
   public static Set includedTags;

   public static final void verbose(String message, Object... args) {
      message.getClass();
      dispatch(message, new TemplateInvoker(message, 1, args));
   }

   public static final void info(String message, Object... args) {
      DebugDialogs.logError(message, message, args);
   }

   public static final void debug(String message, Object... args) {
      DebugDialogs.logWarning(message, message, args);
   }

   public static final void errorWithThrowable(Throwable ex, String message, Object... args) {
      ex.getClass();
      dispatch(message, new ThrowableLogAction(1, message, ex, args));
   }

   public static final void logThrowable(Throwable ex) {
      ex.getClass();
      dispatch((String)null, new DispatchingFunction22(18, ex));
   }

   public static final void logException(Exception ex) {
      dispatch((String)null, new DispatchingFunction22(16, ex));
   }

   public static final void warnWithThrowable(Throwable ex, String message, Object... args) {
      ex.getClass();
      dispatch(message, new ThrowableLogAction(0, message, ex, args));
   }

   /**
    * A tag and a message are joined with ": ", and a tag alone gives "tag: See Exception". A
    * message alone is returned unchanged; with neither, the result is an empty string.
    */
   public static String formatMessage(String tag, String message) {
      if (tag != null && message != null) {
         return StringBuilderHelper.join(tag, ": ", message);
      } else if (tag != null) {
         return tag.concat(": See Exception");
      } else if (message == null) {
         return "";
      } else {
         return message;
      }
   }

   public static void dispatch(String message, Function2 callback) {
      ThreadLocal tags = currentTag;
      String tag = (String)tags.get();
      // A thread tag listed in includedTags suppresses the entry.
      if (tag != null) {
         Set tagSet = includedTags;
         if (tagSet != null) {
            for (Object entry : tagSet) {
               if (tag.equalsIgnoreCase((String)entry)) {
                  tags.remove();
                  return;
               }
            }
         }
      }

      // The message filter runs only for non-null messages. logThrowable and logException pass
      // null, so they are filtered by tag alone.
      if (message != null) {
         Set messageSet = excludedTags;
         if (messageSet != null) {
            for (Object entry : messageSet) {
               if (StringsKt.z(message, (String)entry, true)) {
                  tags.remove();
                  return;
               }
            }
         }
      }

      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         callback.invoke((LogListener)iterator.next(), tag);
      }

      tags.remove();
   }
}
