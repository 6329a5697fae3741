/*
 * Holds a shared GenericCallbackHandler built with argument 6 and a singleton mapper that
 * lowercases strings.
 */
package unnamed;

import java.util.Locale;

public final class Mappers {
    public static final GenericCallbackHandler LOWERCASE = new GenericCallbackHandler(6);

    public static final class LowercaseMapper implements StringMapper {
        public static final LowercaseMapper INSTANCE = new LowercaseMapper();

        @Override
        public Object apply(Object obj) {
            // Locale.ROOT keeps the result independent of the device locale.
            return ((String) obj).toLowerCase(Locale.ROOT);
        }
    }
}
