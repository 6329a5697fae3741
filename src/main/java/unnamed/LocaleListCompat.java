/*
 * Wraps an Android LocaleList in a LocaleListHolder and builds such lists from comma-separated
 * language tags. Equality, hashing and text form are delegated to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   public final LocaleListHolder delegate;
   /**
    * Shared result returned for null or empty input.
    */
   public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListHolder(new LocaleList(new Locale[0])));

   public LocaleListCompat(LocaleListHolder delegate) {
      this.delegate = delegate;
   }

   /** Builds a locale list from comma-separated language tags. */
   public static LocaleListCompat forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // A limit of -1 keeps trailing empty pieces, so "en," splits into two parts rather than
         // one.
         String[] parts = tags.split(",", -1);
         int length = parts.length;
         Locale[] locales = new Locale[length];
         for (int i = 0; i < length; i++) {
            // Tags are not trimmed, so any space after a comma stays inside the tag passed to
            // Locale.forLanguageTag.
            locales[i] = Locale.forLanguageTag(parts[i]);
         }
         return new LocaleListCompat(new LocaleListHolder(new LocaleList(locales)));
      }
      return EMPTY;
   }

   @Override
   public boolean equals(Object other) {
      // Equality compares the holders, while hashCode and toString read the inner localeList
      // directly.
      return other instanceof LocaleListCompat && this.delegate.equals(((LocaleListCompat)other).delegate);
   }

   @Override
   public int hashCode() {
      return this.delegate.localeList.hashCode();
   }

   @Override
   public String toString() {
      return this.delegate.localeList.toString();
   }
}
