/*
 * One-shot builder that collects ints as keys of a SparseBooleanArray and passes the array to an
 * IntSet or a BooleanKeySet. Each add and build first checks that built is still false, and both
 * build methods set it.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class IntSetBuilder {
   public final SparseBooleanArray bits;
   public boolean built;

   public IntSetBuilder(int variant) {
      if (variant != 0) {
         this.bits = new SparseBooleanArray();
      } else {
         this.bits = new SparseBooleanArray();
      }

   }

   public void add(int value) {
      Checks.checkState(this.built ^ true);
      // append is cheapest for keys in ascending order; adding a duplicate value leaves its key
      // true.
      this.bits.append(value, true);
   }

   public IntSet build() {
      Checks.checkState(this.built ^ true);
      this.built = true;
      return new IntSet(this.bits);
   }

   public void addInt(int value) {
      Id3Utils.checkStateBasic(this.built ^ true);
      this.bits.append(value, true);
   }

   public BooleanKeySet buildSet() {
      Id3Utils.checkStateBasic(this.built ^ true);
      this.built = true;
      return new BooleanKeySet(this.bits);
   }
}
