/*
 * Composable body that draws a primary and a secondary button in a SettingsState scope, each wired
 * to one of the two stored actions. variant picks the branch: 0 passes the actions straight
 * through with one pair of content lambdas. Any other value wraps each action in a remembered
 * IndexedAction and uses the RecipeVideoPackage content. Both branches first update the incoming
 * flag bits and skip all drawing when R returns false. Otherwise they derive two text styles and a
 * color pair from the current theme before emitting the buttons. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TwoActionContent implements ComposableFunction32 {
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public TwoActionContent(Function0 primaryAction, Function0 secondaryAction, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Any variant other than 0 falls to the default branch.
        int selected = this.variant;
        int fallbackBits = 2;
        boolean fallback = false;
        switch (selected) {
            case 0: {
                SettingsState settingsState = (SettingsState) scopeArg;
                sc1 composer = (sc1) composerArg;
                int intValue = (Integer) flagsArg;
                settingsState.getClass();
                // When the bits under mask 6 are clear, 4 or 2 is added depending on f for
                // settingsState; of those two values, only 2 can let the mask-19 test below equal
                // 18.
                if ((intValue & 6) == 0) {
                    intValue |= ((GapComposer) composer).f(settingsState) ? 4 : fallbackBits;
                }
                // Mask 19 keeps bits 0, 1 and 4, and the body is skipped only when they read
                // exactly 18. Example: flags 18 give 18 & 19 = 18, so shouldRun is false; flags 19
                // or 2 give 19 or 2, so it is true.
                boolean shouldRun = (intValue & 19) != 18 ? true : fallback;
                // Bit 0 goes to R separately from shouldRun.
                int forceFlag = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                // Drawing happens only when R returns true; all theme reads and button calls sit
                // inside this check.
                if (gapComposer.R(forceFlag, shouldRun)) {
                    ComposeStateHolder composeStateHolder = ButtonThemeLocals.localButtonThemes;
                    bma v = RecentlyViewedCarousel.resolveStyle(((ButtonThemeSet) gapComposer.j(composeStateHolder)).theme.textStyle, gapComposer);
                    long j = ThemeAccessor.current(gapComposer).primaryFontSize;
                    long a = ThemeAccessor.current(gapComposer).fonts.letterSpacing;
                    // Primary text style: the theme text style with primaryFontSize, primaryFamily
                    // and the theme letter spacing.
                    bma b = bma.a(v, 0L, j, null, null, ThemeAccessor.current(gapComposer).fonts.primaryFamily, 0, a, null, null, 16646013);
                    // Secondary text style: secondaryFontSize and secondaryFamily, with 0L where
                    // the primary style passes the letter spacing.
                    bma b2 = bma.a(RecentlyViewedCarousel.resolveStyle(((ButtonThemeSet) gapComposer.j(composeStateHolder)).theme.textStyle, gapComposer), 0L, ThemeAccessor.current(gapComposer).secondaryFontSize, null, null, ThemeAccessor.current(gapComposer).fonts.secondaryFamily, 0, 0L, null, null, 16777085);
                    ThemeProvider.dimens(gapComposer).getClass();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    sb6 padded = LayoutFactory.padding(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    AlignmentSpec alignment = AlignmentDefaults.buttonAlignment;
                    SettingsStateImpl scopeImpl = (SettingsStateImpl) settingsState;
                    // Primary modifier: padded with 4.0 in the second float slot, aligned to
                    // buttonAlignment and filling the full width at 1.0; the secondary button is
                    // only aligned.
                    sb6 primaryModifier = SizeModifiers.fillMaxWidth(scopeImpl.align(padded, alignment), 1.0F);
                    ButtonTheme buttonTheme = ((ButtonThemeSet) gapComposer.j(composeStateHolder)).theme;
                    ColorSchemeLocal colorsLocal = ColorSchemeLocals.localColorScheme;
                    long j2 = ((AppColors) gapComposer.j(colorsLocal)).primaryColor;
                    // Each ColorProvider repeats one color in both of its slots.
                    ColorProvider colorProvider = new ColorProvider(j2, j2);
                    long j3 = ((AppColors) gapComposer.j(colorsLocal)).secondaryColor;
                    ColorProvider colorProvider2 = new ColorProvider(j3, j3);
                    ButtonShape shape = ButtonShapes.defaultShape();
                    ShapeStyle shapeStyle = ShapeTheme.current(gapComposer).buttonShape;
                    // Note the order: the secondary-color provider is passed ahead of the
                    // primary-color one.
                    ButtonTheme primaryTheme = ButtonTheme.copy(buttonTheme, shape, new SingleText(b), colorProvider2, colorProvider, -478150913);
                    Invocable.primaryButton(this.primaryAction, primaryModifier, primaryTheme, false, null, null, null, AppUtils4.composableLambda0, gapComposer, 100663296, 248);
                    // The secondary theme copies the current button theme with the secondary text
                    // style and nulls in the other slots.
                    ButtonTheme b3 = ButtonTheme.copy(((ButtonThemeSet) gapComposer.j(composeStateHolder)).theme, null, new SingleText(b2), null, null, -67108865);
                    sb6 secondaryModifier = scopeImpl.align(companion, alignment);
                    WireCodecUtils.StyledButton(this.secondaryAction, secondaryModifier, b3, false, null, null, false, null, false, AppUtils4.composableLambda1, gapComposer, 12582912, 888);
                } else {
                    // Nothing is emitted on this path, yet Unit is still returned.
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                SettingsState settingsState2 = (SettingsState) scopeArg;
                sc1 composer2 = (sc1) composerArg;
                int intValue2 = (Integer) flagsArg;
                settingsState2.getClass();
                // Same flag handling as variant 0.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((GapComposer) composer2).f(settingsState2) ? 4 : fallbackBits;
                }
                boolean shouldRun2 = (intValue2 & 19) != 18 ? true : fallback;
                int forceFlag2 = intValue2 & 1;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.R(forceFlag2, shouldRun2)) {
                    ComposeStateHolder composeStateHolder2 = ButtonThemeLocals.localButtonThemes;
                    bma v2 = RecentlyViewedCarousel.resolveStyle(((ButtonThemeSet) gapComposer2.j(composeStateHolder2)).theme.textStyle, gapComposer2);
                    long j4 = ThemeAccessor.current(gapComposer2).primaryFontSize;
                    long a5 = ThemeAccessor.current(gapComposer2).fonts.letterSpacing;
                    bma b4 = bma.a(v2, 0L, j4, null, null, ThemeAccessor.current(gapComposer2).fonts.primaryFamily, 0, a5, null, null, 16646013);
                    bma b5 = bma.a(RecentlyViewedCarousel.resolveStyle(((ButtonThemeSet) gapComposer2.j(composeStateHolder2)).theme.textStyle, gapComposer2), 0L, ThemeAccessor.current(gapComposer2).secondaryFontSize, null, null, ThemeAccessor.current(gapComposer2).fonts.secondaryFamily, 0, 0L, null, null, 16777085);
                    // Click callbacks are remembered and only rebuilt when the action changes
                    Function0 function04 = this.primaryAction;
                    boolean changed = gapComposer2.f(function04);
                    Object remembered = gapComposer2.O();
                    // The slot value ComposeDefaults2.empty means nothing is stored yet, so a
                    // wrapper is built and stored with k0; otherwise the stored one is reused.
                    if (changed || remembered == ComposeDefaults2.empty) {
                        // The primary wrapper uses index 5 and the secondary one index 6.
                        remembered = new IndexedAction(5, function04);
                        gapComposer2.k0(remembered);
                    }
                    Function0 primaryClick = (Function0) remembered;
                    ThemeProvider.dimens(gapComposer2).getClass();
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    sb6 padded2 = LayoutFactory.padding(companion2, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    AlignmentSpec alignment2 = AlignmentDefaults.buttonAlignment;
                    SettingsStateImpl scopeImpl2 = (SettingsStateImpl) settingsState2;
                    sb6 primaryModifier2 = SizeModifiers.fillMaxWidth(scopeImpl2.align(padded2, alignment2), 1.0F);
                    ButtonTheme buttonTheme2 = ((ButtonThemeSet) gapComposer2.j(composeStateHolder2)).theme;
                    ColorSchemeLocal colorsLocal2 = ColorSchemeLocals.localColorScheme;
                    long j5 = ((AppColors) gapComposer2.j(colorsLocal2)).primaryColor;
                    ColorProvider colorProvider3 = new ColorProvider(j5, j5);
                    long j6 = ((AppColors) gapComposer2.j(colorsLocal2)).secondaryColor;
                    ColorProvider colorProvider4 = new ColorProvider(j6, j6);
                    ButtonShape shape2 = ButtonShapes.defaultShape();
                    ShapeStyle shapeStyle2 = ShapeTheme.current(gapComposer2).buttonShape;
                    // Same primary theme as variant 0, but clicks go through the remembered
                    // wrapper and the content is RecipeVideoPackage.primaryButtonContent.
                    Invocable.primaryButton(primaryClick, primaryModifier2, ButtonTheme.copy(buttonTheme2, shape2, new SingleText(b4), colorProvider4, colorProvider3, -478150913), false, null, null, null, RecipeVideoPackage.primaryButtonContent, gapComposer2, 100663296, 248);
                    ButtonTheme b6 = ButtonTheme.copy(((ButtonThemeSet) gapComposer2.j(composeStateHolder2)).theme, null, new SingleText(b5), null, null, -67108865);
                    sb6 secondaryModifier2 = scopeImpl2.align(companion2, alignment2);
                    Function0 function05 = this.secondaryAction;
                    boolean changed2 = gapComposer2.f(function05);
                    Object remembered2 = gapComposer2.O();
                    if (changed2 || remembered2 == ComposeDefaults2.empty) {
                        remembered2 = new IndexedAction(6, function05);
                        gapComposer2.k0(remembered2);
                    }
                    // The secondary button mirrors variant 0, apart from the remembered click and
                    // RecipeVideoPackage.secondaryButtonContent.
                    WireCodecUtils.StyledButton((Function0) remembered2, secondaryModifier2, b6, false, null, null, false, null, false, RecipeVideoPackage.secondaryButtonContent, gapComposer2, 12582912, 888);
                } else {
                    // Skipped path, as in variant 0.
                    gapComposer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
