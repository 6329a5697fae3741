/*
 * Open-addressing set of floats: control packs one byte per slot, eight to a long, and a byte
 * below 128 marks an occupied slot whose value sits at the same index in slots. equals, hashCode
 * and toString all walk control group by group and read only the occupied slots. equals compares
 * occupied counts first and then looks up each value of this set in the other by probing its
 * control bytes under its mask.
 */
package unnamed;

public final class FloatSet {
   public long[] control;
   public float[] slots;
   public int mask;

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof FloatSet)) {
         return false;
      }
      FloatSet other = (FloatSet) o;
      if (occupiedCount(this) != occupiedCount(other)) {
         return false;
      }
      float[] slots = this.slots;
      long[] control = this.control;
      // The last control word is never walked as its own group, and the group at lastGroup is read
      // for 7 slots only. With fewer than two words there are no groups, both counts are 0, and
      // equals returns true.
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long word = control[group];
            // skip groups whose slots are all empty or deleted
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // count is 8 for every group before lastGroup and 7 at it. With lastGroup 2, group
               // 0 gives ~(-2) = 1 and 1 >>> 31 = 0, while group 2 gives ~0 = -1 and -1 >>> 31 =
               // 1.
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  if ((0xffL & word) < 128L) {
                     float value = slots[(group << 3) + slot];
                     int hash = Float.hashCode(value) * -862048943;
                     int mixed = hash ^ hash << 16;
                     // The low 7 bits of the mixed hash form the tag matched against control
                     // bytes; the remaining bits, masked, give the first probe position.
                     int hashLow = mixed & 0x7f;
                     int otherMask = other.mask;
                     int probe = mixed >>> 7 & otherMask;
                     int step = 0;
                     search: while (true) {
                        long[] otherControl = other.control;
                        int index = probe >> 3;
                        int shift = (probe & 7) << 3;
                        // Reads eight control bytes from probe onward, which may straddle two
                        // words. -(long) shift >> 63 is all ones for a non-zero shift and zero for
                        // shift 0, where 64 - 0 would be taken mod 64 and OR in the whole next
                        // word.
                        long groupWord = otherControl[index] >>> shift | otherControl[index + 1] << 64 - shift & -(long) shift >> 63;
                        long matches = groupWord ^ hashLow * 72340172838076673L;
                        // bits marks the bytes of the group that equal hashLow. Each candidate is
                        // compared with the stored float and, if it differs, cleared by bits &=
                        // bits - 1.
                        long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                        while (true) {
                           int found;
                           if (bits != 0L) {
                              found = probe + (Long.numberOfTrailingZeros(bits) >> 3) & otherMask;
                              if (other.slots[found] != value) {
                                 bits &= bits - 1L;
                                 continue;
                              }
                           } else {
                              if ((groupWord & ~groupWord << 6 & 0x8080808080808080L) == 0L) {
                                 // No candidate is left and the test on groupWord is zero, so the
                                 // probe moves on. step grows by 8 each time, giving offsets 8,
                                 // 24, 48 from the first position.
                                 step += 8;
                                 probe = probe + step & otherMask;
                                 break;
                              }
                              // Otherwise the search stops without a match, and since one value of
                              // this set is absent from other, equals returns false.
                              found = -1;
                           }
                           if (found >= 0) {
                              break search;
                           }
                           return false;
                        }
                     }
                  }
                  word >>= 8;
               }
               if (count != 8) {
                  return true;
               }
            }
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }
      return true;
   }

   /**
    * Counts control bytes below 128 over the same groups the walks use, reading 7 bytes in the
    * group just before the final word.
    */
   private static int occupiedCount(FloatSet set) {
      long[] control = set.control;
      int total = 0;
      for (int group = 0; group < control.length - 1; group++) {
         long word = control[group];
         int count = group == control.length - 2 ? 7 : 8;
         for (int slot = 0; slot < count; slot++) {
            if ((0xffL & word) < 128L) {
               total++;
            }
            word >>= 8;
         }
      }
      return total;
   }

   @Override
   public final int hashCode() {
      float[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         int hash = 0;
         while (true) {
            long word = control[group];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  if ((0xffL & word) < 128L) {
                     // A plain sum of element hashes, so sets holding the same values hash alike
                     // whatever their slot layout.
                     hash = Float.hashCode(slots[(group << 3) + slot]) + hash;
                  }
                  word >>= 8;
               }
               if (count != 8) {
                  return hash;
               }
            }
            if (group == lastGroup) {
               return hash;
            }
            group++;
         }
      }
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence) "[");
      float[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         int written = 0;
         while (true) {
            long word = control[group];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  // Values are written in slot order and separated by ", ", so two values print as
                  // e.g. "[1.0, 2.5]" and an empty set prints as "[]".
                  if ((0xffL & word) < 128L) {
                     float value = slots[(group << 3) + slot];
                     if (written == -1) {
                        builder.append((CharSequence) "...");
                        return builder.toString();
                     }
                     if (written != 0) {
                        builder.append((CharSequence) ", ");
                     }
                     builder.append(value);
                     written++;
                  }
                  word >>= 8;
               }
               if (count != 8) {
                  break;
               }
            }
            if (group == lastGroup) {
               break;
            }
            group++;
         }
      }
      builder.append((CharSequence) "]");
      return builder.toString();
   }
}
