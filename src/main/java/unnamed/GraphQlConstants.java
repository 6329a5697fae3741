/*
 * Builds shared schema constants once, at class load: three FieldDefinition values, two of them
 * separate instances both made from "input" and 3, and a Mutation type whose three list arguments
 * share one value.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class GraphQlConstants {
    public static final FieldDefinition inputDefinition;
    public static final FieldDefinition inputVariableDefinition;
    public static final CommunityThreadData mutationType;
    public static final FieldDefinition tcfDataDefinition;

    static {
        FieldDefinition fieldDefinition = new FieldDefinition("input", 3);
        inputDefinition = fieldDefinition;
        inputVariableDefinition = new FieldDefinition("input", 3);
        tcfDataDefinition = new FieldDefinition("tcfData", 3);
        EmptyList emptyList = EmptyList.a;
        mutationType = new CommunityThreadData("Mutation", emptyList, emptyList, emptyList);
    }
}
