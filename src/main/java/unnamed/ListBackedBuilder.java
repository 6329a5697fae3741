/*
 * Gathers one value per input future into a list pre-filled with nulls. x boxes each value into
 * its index, and y unboxes them in order into an unmodifiable list handed to c. s clears super.V
 * and drops the list, after which x and y do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListBackedBuilder extends com.google.android.gms.internal.ads.k6 {
   public List valueList;

   public ListBackedBuilder(zzguf futures, boolean strict) {
      super(futures, strict, true);
      List values;
      // No futures gives an empty list, which the fill loop then leaves untouched.
      if (futures.isEmpty()) {
         values = Collections.emptyList();
      } else {
         int size = futures.size();
         ViewOffsetHelper.checkNonNegative(size, "initialArraySize");
         values = new ArrayList(size);
      }

      // The null padding lets x set any index below the future count.
      for(int index = 0; index < futures.size(); ++index) {
         values.add((Object)null);
      }

      this.valueList = values;
      // Runs only after valueList is set; x and y ignore calls while it is null.
      this.w();
   }

   @Override
   public final void s(int reason) {
      super.V = null;
      this.valueList = null;
   }

   @Override
   public final void x(int index, Object value) {
      List values = this.valueList;
      if (values != null) {
         values.set(index, new ValueBox(value));
      }

   }

   @Override
   public final void y() {
      List values = this.valueList;
      if (values != null) {
         int size = values.size();
         ViewOffsetHelper.checkNonNegative(size, "initialArraySize");
         ArrayList results = new ArrayList(size);
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            ValueBox box = (ValueBox)iterator.next();
            Object result;
            // A slot that x never filled yields null in the result.
            if (box != null) {
               result = box.value;
            } else {
               result = null;
            }

            results.add(result);
         }

         this.c(Collections.unmodifiableList(results));
      }

   }
}
