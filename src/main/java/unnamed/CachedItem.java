/*
 * A mutable record of a key and its main-axis size, with a toString that lists both fields.
 * PLACEHOLDER is a single shared instance of an empty nested type.
 */
package unnamed;

public final class CachedItem {

   public static final CachedItem.Placeholder PLACEHOLDER = new CachedItem.Placeholder();
   public Object key;
   public int mainAxisSize;


   public final String toString() {
      StringBuilder builder = new StringBuilder("CachedItem(key=");
      builder.append(this.key);
      builder.append(", mainAxisSize=");
      return StringHelper.appendIntAndClose(builder, this.mainAxisSize, ')');
   }

   /**
    * Has no members; PLACEHOLDER is created once as a static field.
    */
   public static final class Placeholder {

   }
}
