/*
 * Composable two-argument lambda that draws a text label, chosen by kind. Kind 0 draws a leading
 * icon followed by the text with MaterialText; any other kind draws only the text with
 * Material3Text.
 */
package unnamed;

import com.peltador.android.devsettings.home.DevSettingsXmlActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {
  public final int kind;
  public final String text;

  /**
   * The constructor takes the text before kind, the reverse of the field order.
   */
  public ComposableContentLambda3(String str, int i) {
    this.kind = i;
    this.text = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.kind;
    boolean z = false;
    switch (i) {
      case 0:
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        int flags = DevSettingsXmlActivity.NO_FLAGS;
        // z is always false, so the second argument is just whether the low two bits of the mask
        // differ from 2. For example, mask 2 gives false and mask 3 gives true. When o answers
        // false, C runs instead of drawing.
        if (aVar.o(intValue & 1, (intValue & 3) != 2 ? true : z)) {
          IconComposables.icon(AppIcons.defaultIcon(), null, PaddingModifiers.padding(androidx.compose.ui.b.a.b, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, aVar, 432, 8);
          MaterialText.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, aVar, 6, 0, 131070);
        } else {
          aVar.C();
        }
        return Unit.INSTANCE;
      default:
        androidx.compose.runtime.a aVar2 = (androidx.compose.runtime.a) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (aVar2.o(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
          Material3Text.text(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, aVar2, 0, 0, 262142);
        } else {
          aVar2.C();
        }
        return Unit.INSTANCE;
    }
  }
}
