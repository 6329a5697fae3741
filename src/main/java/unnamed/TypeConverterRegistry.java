/*
 * Keeps a list of ConverterEntry objects and answers which target types a source class can reach.
 * findConvertibleTypes is synchronized on the registry, and it returns a new list each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TypeConverterRegistry {
    public final ArrayList converters = new ArrayList();

    public final synchronized ArrayList findConvertibleTypes(Class source, Class target) {
        ArrayList convertibleTypes = new ArrayList();
        boolean assignableFrom = target.isAssignableFrom(source);

        // If source already fits target, the result is just [target] and no converters are
        // checked. For example, Integer to Number gives [Number].
        if (assignableFrom == true) {
            convertibleTypes.add(target);
        } else {
            Iterator iterator = this.converters.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object element = iterator.next();

                ConverterEntry converterEntry = (ConverterEntry) element;
                // An entry counts only when its fromType accepts source and its toType is target
                // or a subtype of it. The contains check drops repeats, so two String-to-Integer
                // entries yield Integer once. When nothing matches, the list is empty.
                if (converterEntry.fromType.isAssignableFrom(source)) {
                    if (target.isAssignableFrom(converterEntry.toType)) {
                        if (!convertibleTypes.contains(converterEntry.toType)) {
                            convertibleTypes.add(converterEntry.toType);
                        }
                    }
                }
            }
        }

        return convertibleTypes;
    }


    /**
     * An immutable record of one registered conversion: the accepted input class, the produced
     * class, and the ValueConverter between them.
     */
    public static final class ConverterEntry<Z, R> {
        public final Class<Z> fromType;
        public final Class<R> toType;
        public final ValueConverter<Z, R> converter;

        public ConverterEntry(Class<Z> fromType, Class<R> toType, ValueConverter<Z, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }
    }
}
