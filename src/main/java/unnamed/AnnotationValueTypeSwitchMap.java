/*
 * Builds a table that maps the ordinal of each annotation argument value type to a small case
 * number, so a switch over that type can branch on plain integers read from the table.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class AnnotationValueTypeSwitchMap {
    /**
     * Indexed by type ordinal. A zero entry matches no case label, and each assigned entry holds a
     * case number from 1 to 13.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type;

    // Maps annotation argument value type ordinals to switch case labels.
    static {
        // Sized to the number of types so that each ordinal has a slot; any ordinal not assigned
        // below stays 0.
        int[] mapping = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinal 1 gets case 5 rather than 2, so case numbers follow the order of this block,
            // not ordinal order; the type with ordinal 2, for example, selects case 2.
            mapping[1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[11] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[12] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type = mapping;
    }
}
