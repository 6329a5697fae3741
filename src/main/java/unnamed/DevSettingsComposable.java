/*
 * Draws a screen in two composable stages, chosen by kind. Kind 0 builds a scaffold over the
 * theme's surface color and hands its content slot a new instance of this class with kind 1; every
 * other kind draws a toolbar from the title and a click callback built around the activity. Both
 * stages derive a boolean and bit 0 from the changed flags and pass them to gapComposer.R, calling
 * U instead of drawing when it returns false.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.devsettings.home.DevSettingsXmlActivity;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DevSettingsComposable implements Function2 {
  public final int kind;
  public final DevSettingsXmlActivity activity;
  public final String title;

  public DevSettingsComposable(DevSettingsXmlActivity activity, String title, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.title = title;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    boolean falseValue = false;
    String title = this.title;
    DevSettingsXmlActivity activity = this.activity;
    switch (kind) {
    case 0: {
      Composer composer = (Composer) composerArg;
      int flags = (Integer) changedArg;
      int tag = DevSettingsXmlActivity.TAG;
      // (flags & 3) != 2 is false only when the low two bits are exactly binary 10: flags 2 or 6
      // give false, flags 0, 1 or 3 give true; changed keeps bit 0 alone.
      boolean shouldCompose = (flags & 3) != 2 ? true : falseValue;
      int changed = flags & 1;
      GapComposer gapComposer = (GapComposer) composer;
      // When R returns false the body is skipped and U is called instead, yet the method still
      // returns Unit.
      if (gapComposer.R(changed, shouldCompose)) {
        WeakHashMap cache = RuntimeStatics.WEAK_CACHE;
        Palette surface = MaterialTheme.colors(gapComposer).surface;
        // The content slot is a composableLambda keyed -1863460100 wrapping a new instance with
        // kind 1, so the default branch below runs inside this scaffold.
        ScaffoldCompat.scaffold(LayoutFactory.background(ModifierCompanion.INSTANCE, surface), null, ComposableLambdaFactory.composableLambda(-1863460100, gapComposer, new DevSettingsComposable(activity, title, 1)), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, JsonUtils.DEFAULT_CONTENT, gapComposer, 384, 12582912, 131066);
      } else {
        gapComposer.U();
      }

      return Unit.INSTANCE;
    }
    // Every kind other than 0, including the kind 1 instance built above, lands here.
    default: {
      Composer composer = (Composer) composerArg;
      int flags = (Integer) changedArg;
      int tag = DevSettingsXmlActivity.TAG;
      boolean shouldCompose = (flags & 3) != 2 ? true : falseValue;
      int changed = flags & 1;
      GapComposer gapComposer = (GapComposer) composer;
      if (gapComposer.R(changed, shouldCompose)) {
        boolean activityChanged = gapComposer.h(activity);
        Object remembered = gapComposer.O();
        // A new ActivityFunction(22, activity) is built and passed to k0 only when h(activity)
        // reports true or O returned the ComposeDefaults2.EMPTY marker; otherwise the object from
        // O is reused.
        if (activityChanged || remembered == ComposeDefaults2.EMPTY) {
          remembered = new ActivityFunction(22, activity);
          gapComposer.k0(remembered);
        }

        // The remembered object is cast to Function0, so whatever O returned must be one.
        JsonUtils.toolbar((Function0) remembered, ComposableLambdaFactory.composableLambda(-281216372, gapComposer, new ComposeBlockLambda(title, 6)), null, null, gapComposer, 48);
      } else {
        gapComposer.U();
      }

      return Unit.INSTANCE;
    }
    }
  }
}
