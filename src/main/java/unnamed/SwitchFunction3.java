/*
 * Returns a fixed value chosen by caseId: Unit for 0, a serializer over PillStatus for 1, the
 * referring-source serializer for 2, and the Franklin font family for any other id.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;
import com.peltador.cooking.navigation.SettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction3 implements Function0
{
   public final int caseId;

   public SwitchFunction3(int caseId)
   {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0:
            return Unit.INSTANCE;
         case 1: {
            PillTag.Companion companion = PillTag.Companion;
            // A new serializer is built on every call rather than cached.
            return new EnumValuesSerializer<>("com.peltador.cooking.features.filters.ui.util.PillStatus", PillStatus.values());
         }
         case 2:
            return SettingsScreen.referringSourceSerializer();
         default:
            return AppTypography.franklinFontFamily;
      }
   }
}
