/*
 * Maps int keys to int values in a flat hash table. Control bytes live in metadata, and keys and
 * values sit in parallel arrays indexed by the same slot. Each key's scrambled hash is split: the
 * bits above the low seven choose where probing starts, and the low seven become the slot's
 * control byte. Lookups and inserts test eight control bytes at once. When growthLeft runs out,
 * insert either rehashes in place to reclaim deleted slots or grows through allocate; remove only
 * marks a slot deleted.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing int-to-int map: one control byte per slot, eight slots per metadata long.
public final class IntIntMap {
   /**
    * Serves both as the AND mask for probe indices and as the slot count: keys and values have
    * this length, and the control byte at this index is the end sentinel rather than a slot.
    */
   public int capacityMask;
   /**
    * Empty slots that may still be filled before insert must rehash or grow; reusing a deleted
    * slot does not lower it.
    */
   public int growthLeft;
   public long[] metadata;
   public int[] values;
   public int size;
   public int[] keys;

   public IntIntMap() {
      this(6);
   }

   public IntIntMap(int initialCapacity) {
      this.metadata = ScatterMapKt.EmptyGroup;
      this.keys = IntSetKt.EmptyIntArray;
      this.values = IntSetKt.EmptyIntArray;
      // Zero is accepted; only negative capacities are rejected.
      if (initialCapacity < 0) {
         ErrorHelpers.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocate(ScatterMapKt.unloadedCapacity(initialCapacity));
      }
   }

   public final void allocate(int capacity) {
      int newMask;
      // A non-positive capacity yields mask 0 and the shared EmptyGroup; otherwise the mask is at
      // least 7, one full group of slots.
      if (capacity > 0) {
         newMask = Math.max(7, ScatterMapKt.normalizeCapacity(capacity));
      } else {
         newMask = 0;
      }

      this.capacityMask = newMask;
      long[] newMetadata;
      if (newMask == 0) {
         newMetadata = ScatterMapKt.EmptyGroup;
      } else {
         // One long per eight control bytes for the slots and sentinel, plus an extra group that
         // mirrors the start of the table so an eight-byte read never runs off the array. For mask
         // 15, (15 + 15) & ~7 is 24, giving 3 longs.
         int groupCount = (newMask + 15 & ~7) >> 3;
         newMetadata = new long[groupCount];
         // The fill constant is 0x8080808080808080, so every control byte starts as 0x80, the
         // empty value that ends lookups and that insert charges against growthLeft.
         Arrays.fill(newMetadata, 0, groupCount, -9187201950435737472L);
      }

      this.metadata = newMetadata;
      // Write the sentinel control byte that ends the table.
      int group = newMask >> 3;
      long word = newMetadata[group];
      // For mask 15 this is group 1 at shift 56, so byte 15, just past the last slot, becomes
      // 0xFF, a value findEmptySlot never selects.
      long sentinelMask = 255L << ((newMask & 7) << 3);
      newMetadata[group] = word & ~sentinelMask | sentinelMask;
      // Uses the current size, so during a regrow the entries about to be reinserted are already
      // counted.
      this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
      this.keys = new int[newMask];
      this.values = new int[newMask];
   }

   public final void clear() {
      this.size = 0;
      long[] current = this.metadata;
      // The static EmptyGroup may be shared by other maps, so it is not overwritten.
      if (current != ScatterMapKt.EmptyGroup) {
         // Only control bytes are reset; old keys and values stay in the arrays but are
         // unreachable because no byte marks them full.
         ArrayFill.fill(current, -9187201950435737472L);
         long[] table = this.metadata;
         int mask = this.capacityMask;
         int group = mask >> 3;
         long word = table[group];
         long sentinelMask = 255L << ((mask & 7) << 3);
         table[group] = word & ~sentinelMask | sentinelMask;
      }

      this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
   }

   public final boolean containsKey(int key) {
      boolean found;
      if (this.findIndex(key) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   public final int findEmptySlot(int hash) {
      // Returns the first empty or deleted slot on the probe sequence. The loop only ends on a
      // hit, so at least one such slot must exist.
      int mask = this.capacityMask;
      int index = hash & mask;
      int step = 0;

      while (true) {
         long[] table = this.metadata;
         int group = index >> 3;
         int shift = (index & 7) << 3;
         long low = table[group] >>> shift;
         // Gathers the eight control bytes starting at index, which may straddle two longs. The
         // -(long) shift >> 63 mask zeroes the high part when shift is 0, because a Java shift by
         // 64 is a shift by 0 and would OR in the whole next group.
         long word = table[group + 1] << 64 - shift & -(long) shift >> 63 | low;
         // A byte qualifies when bit 7 is set and bit 0 is clear. That holds for 0x80 and 0xFE,
         // but not for full bytes below 0x80 or the 0xFF sentinel.
         long emptyOrDeleted = word & ~word << 7 & 0x8080808080808080L;
         if (emptyOrDeleted != 0L) {
            // The lowest qualifying byte's offset is its trailing-zero count divided by 8; it is
            // added to the start index and wrapped by the mask.
            return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
         }

         // Each miss advances by a growing stride of 8, 16, 24 slots: with mask 63 and start 5,
         // the probe visits 5, 13, 29, 53 and then 21.
         step += 8;
         index = index + step & mask;
      }
   }

   public final int findIndex(int key) {
      // The same scramble and fold are repeated in insert and in both rehash paths, so they must
      // stay identical for stored keys to be found.
      int scrambled = Integer.hashCode(key) * -862048943;
      int hash = scrambled ^ scrambled << 16;
      // The low 7 bits are the value a full slot's control byte holds; the remaining bits pick the
      // first slot to probe.
      int hashLow = hash & 0x7f;
      int mask = this.capacityMask;
      int index = hash >>> 7 & mask;
      int step = 0;

      while (true) {
         long[] table = this.metadata;
         int group = index >> 3;
         int shift = (index & 7) << 3;
         long low = table[group] >>> shift;
         long word = table[group + 1] << 64 - shift & -(long) shift >> 63 | low;
         // Multiplying by 0x0101010101010101 copies hashLow into all eight bytes, so the XOR
         // leaves a zero byte wherever a control byte equals it.
         long diff = hashLow * 72340172838076673L ^ word;

         // The zero-byte test sets bit 7 for candidate bytes. Each candidate is confirmed by
         // comparing its key, so a byte flagged without a true match only costs one comparison.
         for (long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
            int slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
            if (this.keys[slot] == key) {
               return slot;
            }
         }

         // An empty slot in the group ends the probe.
         if ((word & ~word << 6 & 0x8080808080808080L) != 0L) {
            // Deleted bytes (0xFE) and the sentinel have bit 1 set and fail this test, so removed
            // entries do not cut a chain short; only a genuine 0x80 byte proves the key is absent.
            return -1;
         }

         step += 8;
         index = index + step & mask;
      }
   }

   public final int get(int key) {
      int value;
      int index = this.findIndex(key);
      if (index >= 0) {
         value = this.values[index];
      } else {
         // A missing key goes to throwNoSuchElement with a message built from the key; containsKey
         // or getOrDefault probe without that path.
         StringUtils.throwNoSuchElement(StringConcat.withInt(key, "Cannot find value for key "));
         value = 0;
      }

      return value;
   }

   public final int getOrDefault(int key) {
      int index = this.findIndex(key);
      int value;
      if (index >= 0) {
         value = this.values[index];
      } else {
         // A missing key yields -1, the same as a stored -1, so containsKey is needed to tell the
         // two apart.
         value = -1;
      }

      return value;
   }

   public final void insert(int key, int value) {
      int scrambled = Integer.hashCode(key) * -862048943;
      int hash = scrambled ^ scrambled << 16;
      int hashHigh = hash >>> 7;
      int hashLow = hash & 0x7f;
      int mask = this.capacityMask;
      int index = hashHigh & mask;
      int step = 0;

      while (true) {
         long[] table = this.metadata;
         int group = index >> 3;
         int shift = (index & 7) << 3;
         long low = table[group] >>> shift;
         long word = -(long) shift >> 63 & table[group + 1] << 64 - shift | low;
         // The byte written for a new entry; existing keys keep theirs.
         long control = hashLow;
         long diff = word ^ control * 72340172838076673L;
         long matches = diff - 72340172838076673L & ~diff & 0x8080808080808080L;

         while (true) {
            int slot;
            if (matches != 0L) {
               slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
               if (this.keys[slot] != key) {
                  // Same hash byte but a different key: clear this candidate and try the next.
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // With no match and no empty byte in this group, the key may still lie further on,
               // so probing continues.
               if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                  step += 8;
                  index = index + step & mask;
                  break;
               }

               // The key is absent. findEmptySlot may return an earlier deleted slot on the same
               // sequence, and that slot is then reused.
               int target = this.findEmptySlot(hashHigh);
               int deletedSlotCost;
               // Room is needed only when no fresh slots remain and the chosen slot is not
               // deleted, since filling a 0xFE byte needs no budget.
               if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                  int currentMask = this.capacityMask;
                  rehash: {
                     if (currentMask > 8) {
                        long currentSize = this.size;
                        // In-place rehash applies when size * 32 <= mask * 25, about 78% live. For
                        // example, mask 127 gives 3175, so up to 99 entries are compacted rather
                        // than grown. A mask of 8 or less always grows.
                        if (Long.compareUnsigned(currentSize * 32L, currentMask * 25L) <= 0) {
                           // Many deleted slots: rehash in place instead of growing.
                           long[] oldTable = this.metadata;
                           int capacity = this.capacityMask;
                           int[] keyArray = this.keys;
                           int[] valueArray = this.values;
                           int groupCount = capacity + 7 >> 3;
                           for (int g = 0; g < groupCount; g++) {
                              long full = oldTable[g] & 0x8080808080808080L;
                              // Turns every full byte into 0xFE and every other byte into 0x80. A
                              // byte with bit 7 set becomes 0x7F + 1 = 0x80, a full byte becomes
                              // 0xFF, and the mask then clears bit 0. Live entries are now tagged
                              // pending and all holes are empty.
                              oldTable[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                           }

                           int lastIndex = ArrayIndex.lastIndex(oldTable);
                           int beforeLast = lastIndex - 1;
                           // Restores the 0xFF sentinel as the top byte of the second-to-last
                           // long, then refreshes the trailing clone from group 0.
                           oldTable[beforeLast] = oldTable[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                           oldTable[lastIndex] = oldTable[0];
                           int current = 0;
                           while (current != capacity) {
                              int currentGroup = current >> 3;
                              long currentWord = oldTable[currentGroup];
                              int currentShift = (current & 7) << 3;
                              long currentControl = currentWord >> currentShift & 0xffL;
                              // Only pending 0xFE slots need placing; everything else is skipped.
                              if (currentControl == 128L || currentControl != 254L) {
                                 current++;
                                 continue;
                              }

                              int keyScrambled = Integer.hashCode(keyArray[current]) * -862048943;
                              int keyHash = keyScrambled ^ keyScrambled << 16;
                              int keyHashHigh = keyHash >>> 7;
                              int destination = this.findEmptySlot(keyHashHigh);
                              int probeStart = keyHashHigh & capacity;
                              // If the new slot and the current one fall in the same eight-slot
                              // step from where this key's probe starts, the entry stays put and
                              // just gets its hash byte back.
                              if ((destination - probeStart & capacity) / 8 == (current - probeStart & capacity) / 8) {
                                 oldTable[currentGroup] = (long) (keyHash & 0x7f) << currentShift | oldTable[currentGroup] & ~(255L << currentShift);
                                 oldTable[oldTable.length - 1] = oldTable[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                 current++;
                                 continue;
                              }

                              int destinationGroup = destination >> 3;
                              long destinationWord = oldTable[destinationGroup];
                              int destinationShift = (destination & 7) << 3;
                              // Empty destination: move the key and value there and free the
                              // current slot.
                              if ((destinationWord >> destinationShift & 0xffL) == 128L) {
                                 oldTable[destinationGroup] = ~(255L << destinationShift) & destinationWord | (long) (keyHash & 0x7f) << destinationShift;
                                 oldTable[currentGroup] = oldTable[currentGroup] & ~(255L << currentShift) | 128L << currentShift;
                                 keyArray[destination] = keyArray[current];
                                 keyArray[current] = 0;
                                 valueArray[destination] = valueArray[current];
                                 valueArray[current] = 0;
                              } else {
                                 // Destination holds another pending entry: swap the two, and the
                                 // decrement below makes the loop revisit this slot for the entry
                                 // swapped in.
                                 oldTable[destinationGroup] = (long) (keyHash & 0x7f) << destinationShift | ~(255L << destinationShift) & destinationWord;
                                 int swappedKey = keyArray[destination];
                                 keyArray[destination] = keyArray[current];
                                 keyArray[current] = swappedKey;
                                 int swappedValue = valueArray[destination];
                                 valueArray[destination] = valueArray[current];
                                 valueArray[current] = swappedValue;
                                 current--;
                              }

                              // Refreshed after every change so that findEmptySlot's wrapped reads
                              // see the current first group; its top byte is forced to 0x80.
                              oldTable[oldTable.length - 1] = oldTable[0] & 0xffffffffffffffL | 0x8000000000000000L;
                              current++;
                           }

                           // All pending entries are placed and deleted slots are gone, so
                           // growthLeft is recomputed from the live size.
                           deletedSlotCost = 0;
                           this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
                           break rehash;
                        }
                     }

                     deletedSlotCost = 0;
                     // Grows to nextCapacity and reinserts each old byte below 0x80, a live entry,
                     // without key comparisons, since keys in the old table are already distinct.
                     int newCapacity = ScatterMapKt.nextCapacity(this.capacityMask);
                     long[] oldMetadata = this.metadata;
                     int[] oldKeys = this.keys;
                     int[] oldValues = this.values;
                     int oldMask = this.capacityMask;
                     this.allocate(newCapacity);
                     long[] newMetadata = this.metadata;
                     int[] newKeys = this.keys;
                     int[] newValues = this.values;
                     int newMask = this.capacityMask;

                     for (int i = 0; i < oldMask; i++) {
                        if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                           int oldKey = oldKeys[i];
                           int oldScrambled = Integer.hashCode(oldKey) * -862048943;
                           int oldHash = oldScrambled ^ oldScrambled << 16;
                           int destination = this.findEmptySlot(oldHash >>> 7);
                           int destinationGroup = destination >> 3;
                           int destinationShift = (destination & 7) << 3;
                           // Writes the hash byte and mirrors it into the clone group, as a normal
                           // insert does.
                           newMetadata[(destination - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[destinationGroup] = newMetadata[destinationGroup] & ~(255L << destinationShift)
                                 | (long) (oldHash & 0x7f) << destinationShift;
                           newKeys[destination] = oldKey;
                           newValues[destination] = oldValues[i];
                        }
                     }
                  }

                  // Entries moved, so the target slot is found again in the rebuilt table.
                  target = this.findEmptySlot(hashHigh);
               } else {
                  deletedSlotCost = 0;
               }

               ++this.size;
               int left = this.growthLeft;
               long[] currentMetadata = this.metadata;
               int targetGroup = target >> 3;
               long targetWord = currentMetadata[targetGroup];
               int targetShift = (target & 7) << 3;
               // Filling an empty 0x80 byte uses one unit of growthLeft; reusing a deleted byte
               // costs deletedSlotCost, which is 0 on every path.
               this.growthLeft = left - ((targetWord >> targetShift & 0xffL) == 128L ? 1 : deletedSlotCost);
               int currentCapacity = this.capacityMask;
               // Writes the hash byte, and for a slot in the first group also copies the word into
               // the clone group. With mask 15, target 2 gives ((2 - 7) & 15) + 7 = 18, group 2,
               // the clone, while target 10 gives group 1, its own group.
               currentMetadata[(target - 7 & currentCapacity) + (currentCapacity & 7) >> 3] = currentMetadata[targetGroup] = targetWord & ~(255L << targetShift) | control << targetShift;
               // New slots are stored complemented and restored by the check below; for example
               // target 5 becomes -6, and -6 ^ -1 is 5. A found key's slot is non-negative and is
               // overwritten in place.
               slot = ~target;
            }

            if (slot < 0) {
               slot ^= 0xffffffff;
            }

            this.keys[slot] = key;
            this.values[slot] = value;
            return;
         }
      }
   }

   public final void put(int key, int value) {
      this.insert(key, value);
   }

   public final void remove(int key) {
      int index = this.findIndex(key);
      // Removing an absent key changes nothing.
      if (index >= 0) {
         --this.size;
         // Mark the slot deleted and mirror its group into the cloned tail.
         long[] table = this.metadata;
         int mask = this.capacityMask;
         int group = index >> 3;
         int shift = (index & 7) << 3;
         // Uses 0xFE rather than 0x80 so findIndex keeps probing past this slot to keys placed
         // after it. growthLeft is not raised, and the key and value stay in the arrays.
         long word = table[group] = table[group] & ~(255L << shift) | 254L << shift;
         index -= 7;
         table[(index & mask) + (mask & 7) >> 3] = word;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (!(other instanceof IntIntMap)) {
         return false;
      }

      IntIntMap that = (IntIntMap) other;
      // Keys are unique, so equal sizes plus every entry of this map being found with the same
      // value in the other mean the entry sets match.
      if (that.size != this.size) {
         return false;
      }

      int[] keys = this.keys;
      int[] values = this.values;
      long[] metadata = this.metadata;
      // The last long is the clone group and is skipped.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while (true) {
            long word = metadata[group];
            // Skips groups whose bytes are all empty or deleted; a group holding a full byte or
            // the sentinel is scanned.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Gives 8 slots for earlier groups and 7 for the last, leaving out its sentinel
               // byte: when group equals lastGroup, ~0 >>> 31 is 1, and scanning ends after that
               // short group.
               int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

               for (int j = 0; j < slotsInGroup; j++) {
                  // Control bytes below 0x80 mark full slots.
                  if ((0xffL & word) < 128L) {
                     int index = (group << 3) + j;
                     int key = keys[index];
                     int value = values[index];
                     int otherIndex = that.findIndex(key);
                     if (otherIndex < 0 || value != that.values[otherIndex]) {
                        return false;
                     }
                  }

                  word >>= 8;
               }

               if (slotsInGroup != 8) {
                  return true;
               }
            }

            if (group == lastGroup) {
               return true;
            }

            ++group;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int[] keys = this.keys;
      int[] values = this.values;
      long[] metadata = this.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         int hash = 0;

         while (true) {
            long word = metadata[group];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

               for (int j = 0; j < slotsInGroup; j++) {
                  if ((0xffL & word) < 128L) {
                     int index = (group << 3) + j;
                     int key = keys[index];
                     int value = values[index];
                     int keyHash = Integer.hashCode(key);
                     // Summing key hash XOR value hash per entry makes the result independent of
                     // slot order, so equal maps with different layouts hash alike.
                     hash += Integer.hashCode(value) ^ keyHash;
                  }

                  word >>= 8;
               }

               if (slotsInGroup != 8) {
                  return hash;
               }
            }

            if (group == lastGroup) {
               return hash;
            }

            ++group;
         }
      }

      // Reached only when metadata has fewer than two longs.
      return 0;
   }

   @Override
   public final String toString() {
      if (this.size == 0) {
         return "{}";
      } else {
         StringBuilder builder = new StringBuilder("{");
         int[] keys = this.keys;
         int[] values = this.values;
         long[] metadata = this.metadata;
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            int written = 0;

            while (true) {
               long word = metadata[group];
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                  for (int j = 0; j < slotsInGroup; j++) {
                     if ((0xffL & word) < 128L) {
                        int index = (group << 3) + j;
                        int key = keys[index];
                        int value = values[index];
                        builder.append(key);
                        builder.append("=");
                        builder.append(value);
                        ++written;
                        // The separator is added only while entries remain, so a size-2 map prints
                        // as {1=5, 2=7} with no trailing comma.
                        if (written < this.size) {
                           builder.append(", ");
                        }
                     }

                     word >>= 8;
                  }

                  if (slotsInGroup != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               ++group;
            }
         }

         return builder.append('}').toString();
      }
   }
}
