/*
 * Value type for a title whose equality and hashing ignore letter case, so "Soup" and "soup" are
 * equal and share a hash.
 */
package unnamed;

import java.util.Locale;

public final class Category
{
    public final String title;
    
    public Category(final String title) {
        this.title = title;
    }
    
    @Override
    public boolean equals(final Object o) {
        Category category;
        if (o instanceof Category) {
            category = (Category)o;
        }
        else {
            category = null;
        }
        return category != null && category.title.equalsIgnoreCase(this.title);
    }
    
    @Override
    public int hashCode() {
        // Using Locale.ROOT keeps the hash the same on every device locale, in line with the
        // case-insensitive equals.
        final String lowerCase = this.title.toLowerCase(Locale.ROOT);
        return lowerCase.hashCode();
    }
    
    @Override
    public String toString() {
        return "Category(title=" + this.title + ")";
    }
}
