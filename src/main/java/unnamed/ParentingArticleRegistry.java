/*
 * Loading the class calls TypeBuilder.objectType once for "ParentingArticle", passing the four
 * definitions in two argument slots and empty lists in the others; VERSION is set to 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ParentingArticleRegistry
{
    public static final int VERSION;
    
    static {
        VERSION = 0;
        final EmptyList empty = EmptyList.a;
        final List supertypes = ListUtils.listOf(new RelayGraphDefinition[] {
            ArticleTypeDefinition.INSTANCE,
            ContentTypeDefinition.INSTANCE,
            NodeTypeDefinition.INSTANCE,
            AssetTypeDefinition.INSTANCE });
        TypeBuilder.objectType(supertypes, "ParentingArticle", empty, supertypes, empty);
    }
}
