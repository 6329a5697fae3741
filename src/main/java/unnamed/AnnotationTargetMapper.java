/*
 * Translates Java annotation target and retention names, such as TYPE, METHOD or CLASS, into
 * Kotlin target and retention values, and turns a list of target entries into Kotlin annotation
 * arguments. Both lookup tables are filled once in the static block and only read afterwards.
 * mapTargetAnnotations keeps the ScreenHost items of its input, looks each one's name up in
 * TARGET_MAP, flattens the resulting sets in input order, and wraps each Kotlin target as an enum
 * value reference inside one Annotations object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;

public final class AnnotationTargetMapper {
    public final static Map<String, EnumSet<KotlinTarget>> TARGET_MAP;
    public final static Map<String, KotlinRetention> RETENTION_MAP;

    static {
        // A name can map to zero, one or several Kotlin targets: PACKAGE gives none, TYPE gives
        // CLASS and FILE, and METHOD gives FUNCTION plus both property accessors.
        Pair[] pairArr = {new Pair("PACKAGE", EnumSet.noneOf(KotlinTarget.class)), new Pair("TYPE", EnumSet.of(KotlinTarget.CLASS, new KotlinTarget[]{KotlinTarget.FILE})), new Pair("ANNOTATION_TYPE", EnumSet.of(KotlinTarget.ANNOTATION_CLASS)), new Pair("TYPE_PARAMETER", EnumSet.of(KotlinTarget.TYPE_PARAMETER)), new Pair("FIELD", EnumSet.of(KotlinTarget.FIELD)), new Pair("LOCAL_VARIABLE", EnumSet.of(KotlinTarget.LOCAL_VARIABLE)), new Pair("PARAMETER", EnumSet.of(KotlinTarget.VALUE_PARAMETER)), new Pair("CONSTRUCTOR", EnumSet.of(KotlinTarget.CONSTRUCTOR)), new Pair("METHOD", EnumSet.of(KotlinTarget.FUNCTION, new KotlinTarget[]{KotlinTarget.PROPERTY_GETTER, KotlinTarget.PROPERTY_SETTER})), new Pair("TYPE_USE", EnumSet.of(KotlinTarget.TYPE))};
        TARGET_MAP = kotlin.collections.b.e(pairArr);
        // CLASS retention corresponds to Kotlin BINARY; every other entry keeps its name.
        Pair[] pairArr2 = {new Pair("RUNTIME", KotlinRetention.RUNTIME), new Pair("CLASS", KotlinRetention.BINARY), new Pair("SOURCE", KotlinRetention.SOURCE)};
        RETENTION_MAP = kotlin.collections.b.e(pairArr2);
    }
    public static Annotations mapTargetAnnotations(final List list) {
        final ArrayList buffer = HashCombiner.newArrayList(list);
        for (final Object item : list) {
            // Only ScreenHost items are added, so any other object in the list is skipped.
            if (item instanceof ScreenHost) {
                buffer.add(item);
            }
        }
        final ArrayList targets = new ArrayList<Object>();
        for (final ScreenHost screenHost : (ArrayList<ScreenHost>) buffer) {
            final String targetName = screenHost.getNavigator().asString();
            Object set = AnnotationTargetMapper.TARGET_MAP.get(targetName);
            // A name missing from the table contributes no targets instead of failing.
            if (set == null) {
                set = EmptySet.INSTANCE;
            }
            // Duplicates are kept, so inputs named METHOD and FIELD yield four targets: FUNCTION,
            // PROPERTY_GETTER, PROPERTY_SETTER, FIELD.
            MutableCollectionsKt.appendAllFrom(targets, (Iterable) set);
        }
        final int capacity = CollectionUtils.sizeOrDefault(targets, 10);
        final ArrayList entries = new ArrayList(capacity);
        for (final KotlinTarget kotlinTarget : (ArrayList<KotlinTarget>) targets) {
            // Every entry gets an equal class id for the AnnotationTarget enum; only the entry
            // name differs.
            final ClassId classId = new ClassId(BuiltinNames.FQ_NAMES.annotationTarget.parent(), BuiltinNames.FQ_NAMES.annotationTarget.segment.shortName());
            final ModuleSource entryName = ModuleSource.of(kotlinTarget.name());
            entries.add(new EnumValueReference(classId, entryName));
        }
        final EmptyAnnotations instance = EmptyAnnotations.INSTANCE;
        return new Annotations(entries, instance);
    }
}
