/*
 * When the class is initialized, four TabProvider instances are merged with an empty list through
 * BuilderHelper.merge. Reading INITIAL_INDEX alone does not run that block, since a constant int
 * is inlined by the compiler.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ProviderRegistry {

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        TabProvider contentBranch7Provider = ColorProvider.INSTANCE;
        TabProvider contentBranch8Provider = ShapeProvider.INSTANCE;
        TabProvider contentBranch9Provider = PublishedStatus.PUBLISHED;
        TabProvider contentBranch10Provider = TextStyleProvider.INSTANCE;
        // The array order is ColorProvider, ShapeProvider, PublishedStatus.PUBLISHED, then
        // TextStyleProvider.
        TabProvider[] tabProviderArray = {contentBranch7Provider, contentBranch8Provider, contentBranch9Provider, contentBranch10Provider};
        BuilderHelper.merge(tabProviderArray, emptyList);

    }

    public static final int INITIAL_INDEX = 0;
}
