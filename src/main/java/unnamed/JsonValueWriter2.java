/*
 * Fluent JSON writer contract; both calls return a writer for chaining.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter2 {
    JsonValueWriter2 name2(String name) throws IOException;
    JsonValueWriter2 value(boolean value) throws IOException;
}
