/*
 * Wraps a non-null topic list with equality and hashing that ignore order.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicList {
   public final List<Topic> topics;

   public TopicList(List<Topic> topics) {
      topics.getClass();
      this.topics = topics;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TopicList)) {
         return false;
      } else {
         TopicList that = (TopicList)o;
         // Sizes must match first, then elements compare as sets. So [a, b] equals [b, a], and
         // since duplicates collapse, [a, a, b] also equals [a, b, b].
         return this.topics.size() != that.topics.size() ? false : new HashSet<>(this.topics).equals(new HashSet<>(that.topics));
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the set form so that lists that are equal under equals hash alike.
      return Objects.hash(new HashSet<>(this.topics));
   }

   @Override
   public final String toString() {
      return "Topics=" + this.topics;
   }
}
