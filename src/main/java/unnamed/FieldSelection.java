/*
 * Describes one selected GraphQL field: its name, return type, optional alias, two lists of
 * arguments and its child selections. The Builder produces a field with no alias, using empty
 * lists unless selections are replaced. formatCall renders the field name, followed by the JSON of
 * any argument values that are present and converted through the supplied variables.
 */
package unnamed;

import com.apollographql.apollo.exception.MissingValueException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class FieldSelection extends Selection2 {
    public final String name;
    public final CertificateChainCleanerBase returnType;
    /**
     * May be null; when it is, getResponseName falls back to name.
     */
    public final String alias;
    public final List<FieldCondition> arguments;
    public final List<ArgumentDefinition> directives;
    public final List<Selection2> selections;

    /**
     * Every argument except alias is checked for null right after super() runs, so a null fails
     * construction immediately.
     */
    public FieldSelection(String name, CertificateChainCleanerBase returnType, String alias, List<FieldCondition> arguments, List<ArgumentDefinition> directives, List<? extends Selection2> selections) {
        super();
        name.getClass();
        returnType.getClass();
        arguments.getClass();
        directives.getClass();
        selections.getClass();
        this.name = name;
        this.returnType = returnType;
        this.alias = alias;
        this.arguments = arguments;
        this.directives = directives;
        this.selections = (List<Selection2>) selections;
    }

    public final String getName() {
        return this.name;
    }

    public final String getResponseName() {
        String str = this.alias;
        // Name "recipe" with alias "r" gives "r"; with a null alias it gives "recipe".
        return str == null ? this.name : str;
    }

    public final List<Selection2> getSelections() {
        return this.selections;
    }

    public final CertificateChainCleanerBase getType() {
        return this.returnType;
    }

    /**
     * Returns the bare name when no values are present, name(...) with the written map otherwise,
     * and null if writing throws.
     */
    public final String formatCall(GraphQlOperation.VariableHolder variables) {
        variables.getClass();
        ArrayList list = new ArrayList<>();
        Iterator<ArgumentDefinition> it = this.directives.iterator();
        while (it.hasNext()) {
            ArgumentDefinition argumentDefinition = it.next();
            // Each entry and its definition are null-checked, so a null in the list throws before
            // any output is built.
            argumentDefinition.getClass();
            argumentDefinition.definition.getClass();
            list.add(argumentDefinition);
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object next2 : list) {
            // Only entries whose value is Optional2.Present are kept, so absent arguments are left
            // out instead of being written as null.
            if (((ArgumentDefinition) next2).value instanceof Optional2.Present) {
                arrayList.add(next2);
            }
        }
        Map map;
        if (arrayList.isEmpty()) {
            map = kotlin.collections.b.c();
        } else {
            // Capacity comes from the list size through mapCapacity and is never below 16.
            int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(arrayList, 10);
            int mapCapacity = CapacityUtils.mapCapacity(collectionSizeOrDefault);
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            for (ArgumentDefinition argumentDefinition2 : (ArrayList<ArgumentDefinition>) arrayList) {
                String str = argumentDefinition2.definition.name;
                Optional2<Object> optional2 = argumentDefinition2.value;
                optional2.getClass();
                if (!(optional2 instanceof Optional2.Present)) {
                    throw new MissingValueException();
                }
                Object obj2 = ((Optional2.Present) optional2).value;
                Pair pair = new Pair(str, obj2);
                // LinkedHashMap keeps the list order; if a name repeats, the later value replaces
                // the earlier one at its first position.
                linkedHashMap.put(pair.c(), pair.d());
            }
            // The result is cast to Map, so a converter that returns anything else fails with
            // ClassCastException.
            Object convertValues = GraphQlTypeFactory.convertValues(linkedHashMap, variables);
            convertValues.getClass();
            map = (Map) convertValues;
        }
        // The converted map can still be empty, and then the call renders as the plain name with
        // no parentheses.
        if (map.isEmpty()) {
            return this.name;
        }
        try {
            Buffer3 buffer3 = new Buffer3();
            JsonValueWriter jsonValueWriter = new JsonValueWriter(buffer3);
            JsonValues.writeValue(jsonValueWriter, map);
            // The writer is closed before the buffer is read as UTF-8.
            jsonValueWriter.close();
            return this.name + "(" + buffer3.readUtf8() + ")";
        } catch (Exception e) {
            // Any exception is reported and turned into a null return, so callers must handle
            // null.
            ErrorReporter.report(e);
            return null;
        }
    }

    public static final class Builder {
        public final String name;
        public final CertificateChainCleanerBase type;
        public final List<FieldCondition> argumentDefs;
        public final List<ArgumentDefinition> argumentValues;
        public List<? extends Selection2> selections;

        /**
         * All three lists start as the same EmptyList instance; only selections can be replaced
         * afterwards.
         */
        public Builder(String name, CertificateChainCleanerBase type2) {
            name.getClass();
            type2.getClass();
            this.name = name;
            this.type = type2;
            this.argumentDefs = EmptyList.INSTANCE;
            this.argumentValues = (List<ArgumentDefinition>) (List) this.argumentDefs;
            this.selections = (List<? extends Selection2>) (List) this.argumentValues;
        }

        public final FieldSelection build() {
            String str = this.name;
            CertificateChainCleanerBase certificateChainCleanerBase = this.type;
            // Fields built here never carry an alias.
            return new FieldSelection(str, certificateChainCleanerBase, null, this.argumentDefs, this.argumentValues, this.selections);
        }

        public final void setSelections(List list) {
            // A null list is rejected at once instead of failing later in the FieldSelection
            // constructor.
            list.getClass();
            this.selections = list;
        }
    }
}
