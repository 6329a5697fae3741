/*
 * Pools values in lists keyed by PoolKey and keeps the keys in a circular doubly linked list
 * around a sentinel head, with keyToEntry for lookup. get moves its entry to the front and pops a
 * value, put appends new keys at the back, and removeLast pops from the back, dropping entries
 * that have run empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends PoolKey, V> {
   public final LinkedEntry<K, V> head = new LinkedEntry<>();
   public final HashMap keyToEntry = new HashMap<>();

   public final V get(K key) {
      HashMap keyToEntry = this.keyToEntry;
      LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
      if (entry == null) {
         entry = new LinkedEntry<>(key);
         keyToEntry.put(key, entry);
      } else {
         // An equal key is already stored, so the caller's key is released here; a caller must not
         // use a key again after passing it to get or put.
         key.release();
      }
      // move the entry to the front of the list
      LinkedEntry prev = entry.prev;
      // A newly created entry points to itself, so this unlink changes nothing before the entry is
      // linked in after head.
      prev.next = entry.next;
      entry.next.prev = prev;
      (entry.next = (entry.prev = head).next).prev = entry;
      entry.prev.next = entry;
      ArrayList values = entry.values;
      int size;
      if (values != null) {
         size = values.size();
      } else {
         size = 0;
      }
      if (size > 0) {
         ArrayList entryValues = entry.values;
         size--;
         // Values are taken from the end of the list. An entry with no values makes get return
         // null, but the entry stays linked until removeLast drops it.
         return (V) entryValues.remove(size);
      }
      return null;
   }

   public final void put(K key, V value) {
      HashMap keyToEntry = this.keyToEntry;
      LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
      if (entry == null) {
         entry = new LinkedEntry<>(key);
         entry.next = entry;
         entry.prev = entry;
         // append the entry at the end of the list
         LinkedEntry<K, V> head = this.head;
         entry.prev = head.prev;
         entry.next = head;
         head.prev = entry;
         entry.prev.next = entry;
         keyToEntry.put(key, entry);
      } else {
         key.release();
      }
      if (entry.values == null) {
         entry.values = new ArrayList<>();
      }
      entry.values.add(value);
   }

   public final V removeLast() {
      LinkedEntry<K, V> head = this.head;
      LinkedEntry last = head.prev;
      while (true) {
         // Walks back from the end of the list until it reaches the sentinel, where no value is
         // left to return.
         boolean atHead = last.equals(head);
         Object key = last.key;
         Object value = null;
         if (atHead) {
            return null;
         }
         ArrayList values = last.values;
         int size;
         if (values != null) {
            size = values.size();
         } else {
            size = 0;
         }
         if (size > 0) {
            ArrayList entryValues = last.values;
            size--;
            value = entryValues.remove(size);
         }
         if (value != null) {
            return (V) value;
         }
         // drop the now empty entry
         LinkedEntry prev = last.prev;
         prev.next = last.next;
         last.next.prev = prev;
         this.keyToEntry.remove(key);
         ((PoolKey) key).release();
         // Unlinking leaves last.prev as it was, so this still steps to the entry in front of the
         // dropped one.
         last = last.prev;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
      LinkedEntry<K, V> head = this.head;
      LinkedEntry current = head.next;
      int hadEntries = 0;
      while (!current.equals(head)) {
         builder.append('{');
         builder.append(current.key);
         builder.append(':');
         ArrayList values = current.values;
         builder.append(values != null ? values.size() : 0);
         builder.append("}, ");
         current = current.next;
         hadEntries = 1;
      }
      if (hadEntries != 0) {
         // Trims the trailing ", " so the output reads like "GroupedLinkedMap( {k:2}, {j:0} )",
         // front to back, with each key's value count.
         builder.delete(builder.length() - 2, builder.length());
      }
      return builder.append(" )").toString();
   }

   public static final class LinkedEntry<K, V> {
      public ArrayList values;
      /**
       * A new entry links to itself, so linking and unlinking need no null checks; the sentinel
       * head uses the null key.
       */
      public LinkedEntry<K, V> prev = this;
      public LinkedEntry<K, V> next = this;
      public final K key;

      public LinkedEntry() {
         this(null);
      }

      public LinkedEntry(PoolKey key) {
         this.key = (K) key;
      }
   }
}
