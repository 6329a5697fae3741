/*
 * Holds static descriptors built once when the class loads. Three stored CompiledArgument
 * constants are each built from the name input and the value 3. A CommunityThreadData named
 * Mutation is built with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class GraphQlInputTypes {
    public static final CompiledArgument inputType;
    public static final CompiledArgument optionalInputType;
    public static final CompiledArgument requiredInputType;
    public static final CommunityThreadData mutationType;

    static {
        inputType = new CompiledArgument("input", 3);
        optionalInputType = new CompiledArgument("input", 3);
        requiredInputType = new CompiledArgument("input", 3);
        new CompiledArgument("input", 3);
        mutationType = new CommunityThreadData(
                "Mutation",
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
        );
    }
}
