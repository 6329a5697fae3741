/*
 * Static helpers for hash mixing, building strings by appending in a fixed order, a JSON string
 * read that rejects null, wrapping a provider as a singleton, closing resources, and throwing
 * common exception types. The closing helper picks its action from the argument's runtime type and
 * rethrows any failure without wrapping it.
 */
package unnamed;

import android.content.res.TypedArray;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class Helpers {
   /**
    * Adds the seed to the long's hash and then multiplies. For example, seed 1, prime 31 and value
    * 5 give (5 + 1) * 31 = 186.
    */
   public static int hashLong(int seed, int prime, long value) {
      return (Long.hashCode(value) + seed) * prime;
   }

   public static TypedSubscription wrapFlow(SubauthComponent component, int initialState) {
      return DoubleCheckProvider.asSingleton(new SubauthComponent.SwitchingProvider<>(component, initialState));
   }

   /**
    * Appends count, then type, and returns the whole builder's text, including anything sb already
    * held.
    */
   public static String appendIntAndString(int count, String type, StringBuilder sb) {
      sb.append(count);
      sb.append(type);
      return sb.toString();
   }

   /**
    * The prefix comes first, so id 42 with prefix "id-" gives "id-42".
    */
   public static String concatLong(long id, String prefix) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(id);
      return sb.toString();
   }

   /**
    * The getClass calls throw NullPointerException for a null argument or a null string from the
    * reader.
    */
   public static String readString(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String str = reader.nextString();
      str.getClass();
      return str;
   }

   /**
    * Joins the four arguments in order with nothing between them; the first argument is not
    * inserted between the others.
    */
   public static String concatFour(String separator, String interval, String language, String country) {
      StringBuilder sb = new StringBuilder(separator);
      sb.append(interval);
      sb.append(language);
      sb.append(country);
      return sb.toString();
   }

   public static void throwEof() throws EOFException {
      throw new EOFException();
   }

   public static void closeQuietly(AutoCloseable closeable) {
      try {
         if (closeable instanceof AutoCloseable) {
            closeable.close();
         } else if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService)closeable;
            // The common pool is left running because the whole runtime shares it.
            if (executorService != ForkJoinPool.commonPool()) {
               boolean terminated = executorService.isTerminated();
               if (!terminated) {
                  executorService.shutdown();
                  boolean interrupted = false;

                  // Waits in one-day steps until termination. The first interrupt switches to
                  // shutdownNow, and waiting then continues.
                  while (!terminated) {
                     try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                     } catch (InterruptedException e) {
                        if (!interrupted) {
                           executorService.shutdownNow();
                           interrupted = true;
                        }
                     }
                  }

                  // Restores the interrupt status that was swallowed while waiting, so callers can
                  // still see it.
                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
               }
            }
         } else if (closeable instanceof TypedArray) {
            ((TypedArray)closeable).recycle();
         } else {
            Closeables.rejectUnsupported();
         }
      } catch (Throwable throwable) {
         // Failures, including checked ones from close, propagate unchanged.
         throw rethrowUnchecked(throwable);
      }

   }

   public static void throwRuntime(String str, Throwable e) {
      throw new RuntimeException(str, e);
   }

   public static void throwNothing() {
      throw new KotlinNothingValueException();
   }

   public static void throwAssertion() {
      throw new AssertionError();
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
