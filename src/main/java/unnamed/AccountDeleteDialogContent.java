/*
 * Wraps one of three composable bodies as a function of a composer and an int, and picks which one
 * to run from the variant set by the constructor. Each constructor stores its arguments in a
 * shared set of loosely typed fields. invoke then casts those fields back to the types its branch
 * needs: variant 0 shows a modal bottom sheet, variant 1 calls AccountDeleteContent, and variant 2
 * calls RecipeDetailSection.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.recipeDetail.models.RecipeScaleOption;
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel$AccountDeleteDialogState;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AccountDeleteDialogContent implements Function2 {

    /**
     * These fields are reused across variants. payload holds a DialogContentModel in variant 0, a
     * Function0 in variant 1 and a List in variant 2. option holds a Function0 in variants 0 and 1
     * and a RecipeScaleOption in variant 2. target holds the sheet state, the screen model or the
     * modifier. stateValue holds the dialog state in variants 0 and 1 and a RecipeDetailState in
     * variant 2.
     */
    public final Object payload;
    public final Object option;
    public final AnyFunction scaleState;
    public final Object stateValue;
    public final Object target;
    public final String label;
    public final boolean enabled;
    public final boolean flag;
    public final Function1 onSelected;
    public final Function0 onAction;
    public final Function1 onChange;
    public final Function1 onDismiss;

    /**
     * Only the switch in invoke reads this. If a constructor stores a type that its branch does
     * not cast to, the ClassCastException appears only when invoke runs.
     */
    public final int variant;

    /**
     * The option argument is stored in stateValue and the stateValue argument in option, which
     * matches the casts in the default branch of invoke.
     */
    public AccountDeleteDialogContent(Modifier2 modifier, RecipeDetailState option, String label, boolean enabled, boolean flag, List payload, RecipeScaleOption stateValue, Function1 onSelected, Function0 onAction, Function1 onChange, Function1 onDismiss, Function1 scaleState, int i) {
        this.variant = 2;
        this.target = modifier;
        this.stateValue = option;
        this.label = label;
        this.enabled = enabled;
        this.flag = flag;
        this.payload = payload;
        this.option = stateValue;
        this.onSelected = onSelected;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.scaleState = scaleState;
    }

    /**
     * Here payload and option2 are both Function0 values, and invoke passes them to
     * AccountDeleteContent as Function0.
     */
    public AccountDeleteDialogContent(DeleteScreenModel target, String label, AccountDeleteViewModel$AccountDeleteDialogState option,
                                      boolean enabled, boolean flag, Function0 onAction, Function0 option2,
                                      Function0 scaleState, Function1 onSelected, Function0 payload, Function1 onChange, Function1 onDismiss, int i) {
        this.variant = 1;
        this.target = target;
        this.label = label;
        this.stateValue = option;
        this.enabled = enabled;
        this.flag = flag;
        this.onAction = onAction;
        this.option = option2;
        this.scaleState = scaleState;
        this.onSelected = onSelected;
        this.payload = payload;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    /**
     * The sheet state goes into target and the content model into payload; both are later given to
     * the header and body lambdas of the sheet.
     */
    public AccountDeleteDialogContent(DialogContentModel payload, SheetStateHolder target, AccountDeleteViewModel$AccountDeleteDialogState stateValue, String label, Function0 onAction, Function0 option, Function0 scaleState, Function1 onSelected, Function1 onChange, Function1 onDismiss, boolean enabled, boolean flag) {
        this.variant = 0;
        this.target = target;
        this.stateValue = stateValue;
        this.enabled = enabled;
        this.payload = payload;
        this.label = label;
        this.onAction = onAction;
        this.option = option;
        this.onSelected = onSelected;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.flag = flag;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.variant) {
            case 0:
                GapComposer composer = (GapComposer) arg0;
                int intValue = (Integer) arg1;
                // composer.R receives bit 0 of the flags and whether the low two bits differ from
                // 2. When R returns false, U is called instead and no sheet is built.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    WeakHashMap insetsCache = InsetsRegistry.viewCache;
                    InsetsValue owner = InsetsLookup.current(composer).safeInsets;
                    SheetStateHolder sheetState = (SheetStateHolder) target;
                    // The same sheetState instance is passed to ModalSheet and to both lambdas, so
                    // all of them act on one sheet. The body also receives every callback and flag
                    // that this object holds.
                    BottomSheets.ModalSheet(LayoutFactory.insetsPadding(ModifierCompanion.INSTANCE, owner), sheetState, null, null, ComposableLambdaFactory.create(-7979747, composer, new SheetHeaderLambda(sheetState, 0)), null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaFactory.create(1623711480, composer, new SheetBodyLambda((DialogContentModel) payload, sheetState, (AccountDeleteViewModel$AccountDeleteDialogState) stateValue, label, onAction, (Function0) option, (Function0) scaleState, onSelected, onChange, onDismiss, enabled, flag)), composer, 24576, 12582912, 131052);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Variants 1 and 2 ignore the incoming int and pass changedFlags(1) instead.
                com.peltador.subauth.ui.ui.screens.AccountDeleteScreens.AccountDeleteContent((DeleteScreenModel) target, label, (AccountDeleteViewModel$AccountDeleteDialogState) stateValue, enabled, flag, onAction, (Function0) option,
                        (Function0) scaleState, onSelected, (Function0) payload, onChange, onDismiss, composer2, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Here scaleState is cast to Function1, while variant 0 casts it to Function0.
                BundleArgs2.RecipeDetailSection((Modifier2) target, (RecipeDetailState) stateValue, label, enabled, flag, (List) payload, (RecipeScaleOption) option,
                        onSelected, onAction, onChange, onDismiss, (Function1) scaleState, composer3, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
