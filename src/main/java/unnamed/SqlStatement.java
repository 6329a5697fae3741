/*
 * Prepared-statement interface: bind parameters, step through rows and read columns by index.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
   /**
    * Both helpers read column 0; getInt truncates the long, and getBoolean treats any nonzero
    * value as true.
    */
   default int getInt() {
      return (int)this.getLong(0);
   }

   default boolean getBoolean() {
      return this.getLong(0) != 0L;
   }

   boolean step();

   void reset();

   int getColumnCount();

   String getText(int index);

   long getLong(int index);

   String getColumnName(int index);

   void bindText(int index, String text);

   void bindLong(long value, int index);

   void bindNull(int index);

   boolean isNull(int index);
}
