/*
 * Sort event that carries the chosen RecipeBoxSort and rejects null at construction. Equality
 * compares sort by identity, and hashCode uses the same object, so two events for the same sort
 * object are equal.
 */
package unnamed;

import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

public final class SortSelected extends SortEvent {
   public final RecipeBoxSort sort;

   public SortSelected(RecipeBoxSort sort) {
      super();
      sort.getClass();
      this.sort = sort;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SortSelected)) {
         return false;
      } else {
         SortSelected that = (SortSelected)other;
         return this.sort == that.sort;
      }
   }

   public int hashCode() {
      return this.sort.hashCode();
   }

   public String toString() {
      String text = "SortSelected(sort=" + this.sort + ")";
      return text;
   }
}
