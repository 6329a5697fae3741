/*
 * On class initialization, registers four tab provider singletons in a fixed order together with
 * an empty list; $stable is always 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ProviderRegistry2 {
    public static final int $stable;

    static {
        $stable = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        SharedHelpers.registerProviders(new TabProvider[]{FirstTabProvider.INSTANCE, SecondTabProvider.INSTANCE, ThirdTabProvider.INSTANCE, FourthTabProvider.INSTANCE}, emptyList);
    }
}
