/*
 * Apollo adapter for SortedRecipeCards.Node. Reading collects __typename and then hands the rest
 * of the object to ArticleCardAdapter. Writing emits __typename followed by the card's fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter6 implements Adapter {
    public static final List<String> typenameKeys =
            kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader jr, CustomScalarAdapters za) {
        try {
            String str = null;
            while(true) {
                // A result of 0 means the __typename key; any other result ends the loop, and the
                // reader is rewound before ArticleCardAdapter parses the fragment.
                int i = jr.selectName(typenameKeys);
                if (i != 0) {
                    jr.rewind();
                    OnRecipeCard onRecipeCard = ArticleCardAdapter.fromJson(jr, za);

                    // __typename must appear before any other key, since the loop stops at the
                    // first other one; otherwise the missing-field call is made.
                    if (str == null) {
                        ReaderUtils.missingField(jr, "__typename");
                        throw null;
                    }
                    return new SortedRecipeCards.Node(str, onRecipeCard);
                }
                // A repeated __typename overwrites the earlier value.
                str = (String) JsonAdapters.stringAdapter.fromJson(jr, za);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final TypenameAdapter6 INSTANCE  = new TypenameAdapter6();

    @Override
    public void toJson(JsonWriter df, CustomScalarAdapters za, Object value) throws IOException {
        SortedRecipeCards.Node b = (SortedRecipeCards.Node) value;
        // __typename is written first, the position fromJson needs to find it.
        df.name("__typename");
        JsonAdapters.stringAdapter.toJson(df, za, b.typename);
        List<String> fieldNames2 = ArticleCardAdapter.fieldNames;
        ArticleCardAdapter.toJson(df, za, b.onRecipeCard);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
