/*
 * Supplies one of four results chosen by index. Index 0 gives the AutoplayingSettingsScreen
 * serializer, 1 a fixed message string and 2 Unit; any other index gives the
 * SharedFolderReferringSource serializer.
 */
package unnamed;

import com.peltador.cooking.common.models.SharedFolderReferringSource;
import com.peltador.cooking.features.usm.impl.CookingGraphqlDataSource;
import com.peltador.cooking.navigation.AutoplayingSettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier2 implements Function0 {
    public final int index;

    public SwitchSupplier2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return AutoplayingSettingsScreen.buildSerializer();
        }
        if (i == 1) {
            int defaultFlags = CookingGraphqlDataSource.DEFAULT_FLAGS;
            return "fetching user state was unauthorized, trying once more";
        }
        // Any index outside 0 to 2, negatives included, falls through to
        // SharedFolderReferringSource's serializer.
        if (i != 2) {
            return SharedFolderReferringSource.buildSerializer();
        }
        return Unit.INSTANCE;
    }
}
