/*
 * Wraps a category title so that two keys compare equal whatever their letter case, with equals
 * and hashCode agreeing so the key works in hash-based collections.
 */
package unnamed;

import java.util.Locale;

public final class CategoryKey {
  public final String title;

  public CategoryKey(String str) {
    title = str;
  }

  @Override public final boolean equals(Object obj) {
    boolean isCategory;
    if (obj instanceof CategoryKey) {
      isCategory = true;
    } else {
      isCategory = false;
    }
    CategoryKey other = null;
    if (isCategory) {
      other = (CategoryKey) obj;
    }
    if (other != null) {
      return other.title.equalsIgnoreCase(this.title);
    }
    return false;
  }

  @Override public final int hashCode() {
    // Lower-casing with the root locale keeps the hash in line with equalsIgnoreCase, so "Soup"
    // and "SOUP" hash alike regardless of the device locale.
    String lowerCase = this.title.toLowerCase(Locale.ROOT);
    return lowerCase.hashCode();
  }

  @Override public final String toString() {
    return StringBuilderHelper.concat("Category(title=", this.title, ")");
  }
}
