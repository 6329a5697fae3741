/*
 * A read-only key/value pair that follows the Map.Entry contract. Equality holds against any
 * Map.Entry whose key and value match, with nulls allowed on both sides. The hash is the key hash
 * XOR the value hash, and toString gives key=value. setValue always throws, so the pair cannot be
 * changed through the entry interface.
 */
package unnamed;

import com.peltador.android.external.cache3.RemovalCause;

import java.util.Map;

public final class CacheEntry2<K, V> implements Map.Entry<K, V> {

   public final K key;
   public final V value;


   public CacheEntry2(K key, V value, RemovalCause cause) {
      this.key = key;
      this.value = value;
   }
   public final boolean equals(Object other) {
      boolean equal;
      if(other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         Object otherKey = entry.getKey();
         Object ownKey = this.key;
         // Keys match when they are the same reference, which covers both being null, or when the
         // own key's equals accepts the other key. A null own key compared with a non-null key is
         // unequal.
         if(ownKey != otherKey && (ownKey == null || !ownKey.equals(otherKey))) {
            equal = false;
         } else {
            // otherKey is reused here to hold the other entry's value, which is compared the same
            // null-aware way.
            otherKey = entry.getValue();
            Object ownValue = this.value;
            if(ownValue == otherKey || ownValue != null && ownValue.equals(otherKey)) {
               equal = true;
            } else {
               equal = false;
            }
         }
      } else {
         equal = false;
      }
      return equal;
   }
   public final K getKey() {
      return this.key;
   }
   public final V getValue() {
      return this.value;
   }
   public final int hashCode() {
      Object ownKey = this.key;
      int valueHash = 0;
      int keyHash;
      if(ownKey == null) {
         keyHash = 0;
      } else {
         keyHash = ownKey.hashCode();
      }

      Object ownValue = this.value;
      if(ownValue != null) {
         valueHash = ownValue.hashCode();
      }

      // A null key or value counts as 0, so an entry with both null hashes to 0 and an entry with
      // only a value hashes to that value's hash.
      return keyHash ^ valueHash;
   }
   public final V setValue(V newValue) {
      throw new UnsupportedOperationException();
   }
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
