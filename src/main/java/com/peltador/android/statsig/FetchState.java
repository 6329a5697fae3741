/*
 * Models the outcome of a fetch as one of the three variants declared here: a singleton for
 * bundled values, a success record holding elapsed time, a timestamp and a change flag, and a
 * failure record holding the exception and elapsed time. Each variant defines its own equals,
 * hashCode and toString, so instances compare by value and print readably in logs.
 */
package com.peltador.android.statsig;

import unnamed.HashCombiner;
import unnamed.Helpers;

public interface FetchState {
   final class BundledState implements FetchState {
      /**
       * Shared instance, though equals also treats any other BundledState as equal because the
       * class has no fields.
       */
      public static final BundledState INSTANCE = new BundledState();

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof BundledState)) {
            return false;
         }
         // Any other BundledState is equal, since there is no state to compare.
         return true;
      }

      @Override
      public final int hashCode() {
         // Returns the same constant for every instance, which keeps hashCode consistent with
         // equals treating all instances as equal.
         return -73552222;
      }

      @Override
      public final String toString() {
         return "Bundled";
      }
   }

   final class FreshState implements FetchState {
      public final long elapsedMs;
      public final long timestamp;
      public final boolean hasValuesChanged;

      public FreshState(long elapsedMs, long timestamp, boolean hasValuesChanged) {
         this.elapsedMs = elapsedMs;
         this.timestamp = timestamp;
         this.hasValuesChanged = hasValuesChanged;
      }

      @Override
      public final boolean equals(Object other) {
         // Reference identity returns true at once; otherwise the other object must be a
         // FreshState whose three fields all match.
         if (this != other) {
            if (other instanceof FreshState) {
               FreshState otherState = (FreshState) other;
               if (this.elapsedMs != otherState.elapsedMs) {
                  return false;
               }
               if (this.timestamp != otherState.timestamp) {
                  return false;
               }
               return this.hasValuesChanged == otherState.hasValuesChanged;
            }
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // Combines elapsedMs, then timestamp, then the flag, the same fields equals compares, so
         // equal states always hash alike.
         int result = Long.hashCode(this.elapsedMs) * 31;
         result = Helpers.hashLong(result, 31, this.timestamp);
         return result + Boolean.hashCode(this.hasValuesChanged);
      }

      @Override
      public final String toString() {
         // Appends the labels and values in field order, giving text that starts with
         // Fresh(elapsedMs= and ends with the hasValuesChanged value and a closing parenthesis.
         return HashCombiner.newBuilder(this.elapsedMs, "Fresh(elapsedMs=", ", timestamp=").append(this.timestamp).append(", hasValuesChanged=").append(this.hasValuesChanged).append(")").toString();
      }
   }

   final class FreshFetchFailedState implements FetchState {
      public final Exception cause;
      public final long elapsedMs;

      public FreshFetchFailedState(Exception cause, long elapsedMs) {
         this.cause = cause;
         this.elapsedMs = elapsedMs;
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (other instanceof FreshFetchFailedState) {
               FreshFetchFailedState otherState = (FreshFetchFailedState) other;
               // The cause must be non-null, because equals is called on it directly. Exception
               // does not override equals, so two failures match only if they hold the same
               // exception object.
               if (!this.cause.equals(otherState.cause)) {
                  return false;
               }
               return this.elapsedMs == otherState.elapsedMs;
            }
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // The same non-null cause is required here; the hash uses the exception's hash and
         // elapsedMs, the fields equals compares.
         int result = this.cause.hashCode() * 31;
         return result + Long.hashCode(this.elapsedMs);
      }

      @Override
      public final String toString() {
         return "FreshFetchFailed(cause=" + this.cause + ", elapsedMs=" + this.elapsedMs + ")";
      }
   }
}
