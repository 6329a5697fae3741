/*
 * Registers five CardVariant singletons under "CardDeck" once, at class initialization.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CardDeckRegistry {

    public static final int index = 0;

    static {
        EmptyList emptyList = EmptyList.a;
        List list = ListUtils.listOf(new CardVariant[]{
            PrimaryCardVariant.INSTANCE,
            SecondaryCardVariant.INSTANCE,
            TertiaryCardVariant.INSTANCE,
            NodeHolder.INSTANCE,
            PublishedStatus.INSTANCE
        });
        // The same list goes in first and fourth place, with EmptyList.a in third and fifth.
        Registries.register(list, "CardDeck", emptyList, list, emptyList);
    }
}
