/*
 * Wraps a protobuf-style message in a holder that keeps a snapshot taken at construction and
 * returns the live message, or the snapshot if reading the message raises a parse error. equals,
 * hashCode and toString all go through getMessage. equals first tries a comparison by cache when
 * both holders have a cache and share the same defaultInstance.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfp;
import com.google.android.gms.internal.play_billing.zzhb;

public final class MessageHolder2 {
   public volatile zzfp cache;
   public volatile ProtoMessage message;
   public final ProtoMessage messageSnapshot;
   public final ParseOptions defaultInstance;

   public MessageHolder2(ProtoMessage message) {
      // A null message goes to Preconditions.fail, and the throw null that follows ends
      // construction even if fail returns.
      if (message != null) {
         this.message = message;
         // The snapshot is taken once here, so later changes to message do not alter the fallback
         // value.
         this.messageSnapshot = message.snapshot();
         ParseOptions defaults = ParseOptions.DEFAULT;
         int runtimeFlag = ProtoRuntime.FLAG;
         this.defaultInstance = ParseOptions.DEFAULT;
         this.cache = null;
      } else {
         Preconditions.fail("message cannot be null");
         throw null;
      }
   }

   public final ProtoMessage getMessage() {
      ProtoMessage current;
      try {
         // keeps the parse-failure handler reachable
         if (false) {
            throw (zzhb)null;
         }
         current = this.message;
      } catch (zzhb e) {
         ParseOptions defaults = ParseOptions.DEFAULT;
         // On a zzhb parse failure, the snapshot taken at construction is returned instead of the
         // volatile field.
         current = this.messageSnapshot;
      }

      return current;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other instanceof MessageHolder2) {
         MessageHolder2 that = (MessageHolder2)other;
         // The cache comparison applies only when both caches are non-null and both holders refer
         // to the same defaultInstance object; otherwise the messages are compared.
         if (this.cache != null && that.cache != null && this.defaultInstance == that.defaultInstance && this.cache.equals(that.cache)) {
            return true;
         } else {
            return this.getMessage().equals(that.getMessage());
         }
      } else {
         // Any object that is not a holder is compared directly with the held message.
         return this.getMessage().equals(other);
      }
   }

   @Override
   public final int hashCode() {
      // Hashing the message matches the message-based branches of equals.
      return this.getMessage().hashCode();
   }

   @Override
   public final String toString() {
      return this.getMessage().toString();
   }
}
