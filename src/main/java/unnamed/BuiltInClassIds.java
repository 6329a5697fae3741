/*
 * Builds, once at class load, an insertion-ordered set of class identifiers. It has one identifier
 * per PrimitiveType, placed under BuiltInNames.packageName, followed by the string, boolean and
 * enum names from BuiltInNames.FqNames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class BuiltInClassIds {
    public static final LinkedHashSet builtInIds;

    static {
        Iterable<PrimitiveType> types = (Iterable) PrimitiveType.a_4;
        ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(types, 10));
        for (PrimitiveType type : types) {
            type.getClass();
            // Each primitive type's name becomes a child of the built-in package name.
            names.add(BuiltInNames.packageName.child(type.k()));
        }

        // The three extra names are converted with toSafe and come after every primitive name.
        ArrayList allNames = CollectionsKt.c0(CollectionsKt.c0(CollectionsKt.c0(names, BuiltInNames.FqNames.string.toSafe()),
                BuiltInNames.FqNames.booleanName.toSafe()), BuiltInNames.FqNames.enumName.toSafe());
        LinkedHashSet ids = new LinkedHashSet<>();
        for (QualifiedName name : (ArrayList<QualifiedName>) allNames) {
            name.getClass();
            // Each qualified name is split into its parent and its short name. The LinkedHashSet
            // keeps this order and drops duplicates.
            ids.add(new ClassIdentifier(name.parent(), name.fqName.shortName()));
        }

        builtInIds = ids;
    }
}
