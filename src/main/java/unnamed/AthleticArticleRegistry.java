/*
 * Registers article definitions once, in the static initializer: five definition singletons go
 * into one list, which Mp3Math.register files under "AthleticArticle".
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AthleticArticleRegistry {
    public static final int VERSION;

    static {
        VERSION = 0;
        List repositories = ListFactory.listOf(new RelayGraphDefinition[]
            { 
                ArticleTypeDefinition.INSTANCE, 
                ArticleFieldDefinition.INSTANCE, 
                ArticleMediaDefinition.INSTANCE, 
                ArticleTagDefinition.INSTANCE, 
                ArticleLinkDefinition.INSTANCE 
            });
        // The same list fills the second and fourth arguments, and the Kotlin empty list fills the
        // other two.
        Mp3Math.register(repositories, "AthleticArticle", EmptyList.a, repositories, EmptyList.a);
    }
}
