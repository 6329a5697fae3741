/*
 * Holds static schema constants: a CommunityThreadData named "Mutation" built with three empty
 * lists, and eleven ParamSpecs each made with 3. One is named url, one options, and nine are
 * separate instances all named input.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MutationDefinitions {
    public static final CommunityThreadData mutation;
    public static final ParamSpec urlParam = new ParamSpec("url", 3);
    public static final ParamSpec inputParam6 = new ParamSpec("input", 3);
    public static final ParamSpec optionsParam = new ParamSpec("options", 3);
    public static final ParamSpec inputParam;
    public static final ParamSpec inputParam2;
    public static final ParamSpec inputParam5;
    public static final ParamSpec inputParam7;
    public static final ParamSpec inputParam4;
    public static final ParamSpec inputParam9;
    public static final ParamSpec inputParam8;
    public static final ParamSpec inputParam3 = new ParamSpec("input", 3);

    static {
        EmptyList empty = EmptyList.INSTANCE;
        mutation = new CommunityThreadData("Mutation", empty, empty, empty);
        inputParam2 = new ParamSpec("input", 3);
        inputParam5 = new ParamSpec("input", 3);
        inputParam7 = new ParamSpec("input", 3);
        inputParam4 = new ParamSpec("input", 3);
        inputParam9 = new ParamSpec("input", 3);
        inputParam8 = new ParamSpec("input", 3);
        inputParam = new ParamSpec("input", 3);
    }
}
