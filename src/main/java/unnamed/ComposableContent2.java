/*
 * Packs thirty composable bodies into one Function2, and the index fixed at construction selects
 * which body invoke runs. Each call receives a GapComposer and an Integer of change flags and runs
 * the same skip check. It then either calls composer.U() and draws nothing, or draws its content:
 * back, close, search and share icons, promo and empty-state text, the encourage-save column,
 * playground boxes and three privacy blocker variants. Every path returns Unit.INSTANCE, so
 * callers see only the effects on the composer, and cases 5, 6, 7, 11 and 15 run nothing beyond
 * the skip check.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.tpl.icon.Icon;
import com.peltador.cooking.R;
import com.peltador.cooking.recipeDetail.ui.StickerPromoHeroKt;
import com.peltador.subauth.ui.purr.ui.screens.TcfScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Holds one content slot per instance; the same object can be invoked repeatedly, each time with
 * whatever composer and flags the caller supplies.
 */
public final class ComposableContent2 implements Function2 {
    /**
     * Values 0 through 28 pick their own case, and any other value, negative ones included, falls
     * to the default branch that draws the Close icon.
     */
    public final int index;

    public ComposableContent2(int i) {
        this.index = i;
    }

    /**
     * obj must be a GapComposer and obj2 a non-null Integer; otherwise the cast throws
     * ClassCastException, or unboxing throws NullPointerException, before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Shared by every branch: it starts true on each call and is cleared only when the low two
        // flag bits equal 2, and since one branch runs per call it needs no reset.
        boolean f = true;
        int i = this.index;
        // Each case casts obj and unboxes obj2 on its own, and every path ends in break, so no
        // case falls through into the next.
        switch (i) {
            case 0:
                GapComposer composer = (GapComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip test repeated in every branch. Flags 2 (or 6) give 2&3 == 2 and call R(0,
                // false); flags 3 give R(1, true); flags 0 give R(0, true).
                if ((intValue & 3) == 2) {
                    f = false;
                }
                // Only a false result from R sends the branch to U() with nothing emitted; a true
                // result runs the drawing code in the else block.
                if (!composer.R(intValue & 1, f)) {
                    composer.U();
                    break;
                } else {
                    // Back icon built from MiscUtils.backArrow and labelled with back_button; case
                    // 3 differs only in taking its vector from
                    // CommonUtils.getArrowBackImageVector.
                    SortIcon.vectorIcon(MiscUtils.backArrow(), RecentlyViewedCarousel.stringResource(R.string.back_button, composer), null, 0L, composer, 0, 12);
                    break;
                }
            case 1:
                final GapComposer composer2 = (GapComposer) obj;
                int intValue1 = ((Integer) obj2).intValue();
                if ((intValue1 & 3) == 2) {
                    f = false;
                }
                if (!composer2.R(intValue1 & 1, f)) {
                    composer2.U();
                    break;
                } else {
                    // Encourage-save column: SizeModifiers.width fixes the width at 250, and
                    // HashUtils.paddingHorizontal with 16 and PaddingSpec.padding with 16 and 20
                    // are then layered on to form the column modifier.
                    ThemeColors themeColors = ThemeHolder.current(composer2).colors;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier g = HashUtils.paddingHorizontal(composer2, SizeModifiers.width(companion, 250.0f), 16.0f, 0.0f, 2);
                    CompositionTracing.trace(composer2, composer2);
                    // padded wraps g, so the width and first padding stay inside it; f2 below,
                    // from androidx.compose.ui.b.d applied to padded, is the modifier actually
                    // written to the node.
                    Modifier padded = PaddingSpec.padding(g, 0.0f, 16.0f, 0.0f, 20.0f, 5);
                    final HorizontalAlignment horizontal = Alignments.centerHorizontally;
                    // The column policy pairs PaddingSpec.top with centered horizontal alignment
                    // and is written to the node as a.
                    ColumnPolicy a = ColumnPolicies.create(PaddingSpec.top, horizontal, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    LocalValuesMap l = composer2.l();
                    Modifier f2 = androidx.compose.ui.b.d(composer2, padded);
                    UiNode.Companion.getClass();
                    final Function0 function0 = androidx.compose.ui.node.d.b;
                    // S chooses the path: when it is set, k receives the factory read from
                    // androidx.compose.ui.node.d.b, otherwise n0 is called. Either way the five
                    // ComposeCompat calls that follow write the policy a, the locals l, the hash
                    // taken from T, the init step and the modifier f2.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(function0);
                    } else {
                        composer2.n0();
                    }
                    ComposeCompat.set(composer2, a, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(composer2, l, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(composer2, hashCode, androidx.compose.ui.node.d.g);
                    ComposeCompat.init(composer2, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(composer2, f2, androidx.compose.ui.node.d.d);
                    // Title text: a bold copy of the theme title style using the line height from
                    // ThemeAccessor, drawn in the primary color with TextAlignment(3). The long
                    // trailing ints are handed unchanged to TextStyleSpec.copy and BasicText.text.
                    String title = RecentlyViewedCarousel.stringResource(R.string.encourage_save_title, composer2);
                    TextStyleSpec a2 = TextStyleSpec.copy(AppTheme.typography(composer2).titleStyle, 0L, 0L, FontWeightSpec.bold, null, 0L, 0, ThemeAccessor.current(composer2).titleLineHeight, null, null, 16646139);
                    TextAlignment textAlignment = new TextAlignment(3);
                    BasicText.text(title, null, AppTheme.colors(composer2).primary, 0L, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, a2, composer2, 0, 0, 65018);
                    ThemeProvider.current(composer2).getClass();
                    // The description gets padding 5 on the bare companion modifier and uses the
                    // body style, with font size and line height taken from ThemeAccessor instead
                    // of a bold weight.
                    Modifier B = PaddingSpec.padding(companion, 0.0f, 5.0f, 0.0f, 0.0f, 13);
                    String description = RecentlyViewedCarousel.stringResource(R.string.encourage_save_description, composer2);
                    TextStyleSpec a3 = TextStyleSpec.copy(AppTheme.typography(composer2).bodyStyle, 0L, ThemeAccessor.current(composer2).bodyFontSize, null, null, 0L, 0, ThemeAccessor.current(composer2).bodyLineHeight, null, null, 16646141);
                    TextAlignment textAlignment2 = new TextAlignment(3);
                    BasicText.text(description, B, AppTheme.colors(composer2).primary, 0L, null, null, 0L, null, textAlignment2, 0L, 0, false, 0, 0, null, a3, composer2, 0, 0, 65016);
                    ThemeProvider.current(composer2).getClass();
                    Modifier B2 = PaddingSpec.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // Dismiss text sits under padding 12 and uses the accent palette color and
                    // link style, with no alignment argument, unlike the two texts above.
                    BasicText.text(RecentlyViewedCarousel.stringResource(R.string.encourage_save_dismiss, composer2), B2, CacheFieldType.palette(composer2).accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer2).linkStyle, composer2, 0, 0, 65528);
                    // p(true) is the last call of this branch and pairs with the e0 above;
                    // children added to this column belong between the ComposeCompat writes and
                    // this call.
                    composer2.p(true);
                    break;
                }
            case 2:
                GapComposer composer3 = (GapComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    f = false;
                }
                if (!composer3.R(intValue2 & 1, f)) {
                    composer3.U();
                    break;
                } else {
                    // Full-width label carrying the save_recipes_to_build_rb string, handed to
                    // BooleanScalarTypes.render with 6 as its first argument.
                    BooleanScalarTypes.render(6, composer3, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), RecentlyViewedCarousel.stringResource(R.string.save_recipes_to_build_rb, composer3));
                    break;
                }
            case 3:
                GapComposer composer4 = (GapComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    f = false;
                }
                if (!composer4.R(intValue3 & 1, f)) {
                    composer4.U();
                    break;
                } else {
                    // Same as case 0 except for the source of the vector.
                    SortIcon.vectorIcon(CommonUtils.getArrowBackImageVector(), RecentlyViewedCarousel.stringResource(R.string.back_button, composer4), null, 0L, composer4, 0, 12);
                    break;
                }
            case 4:
                GapComposer composer5 = (GapComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    f = false;
                }
                if (!composer5.R(intValue4 & 1, f)) {
                    composer5.U();
                    break;
                } else {
                    // Delegates the whole body to CollectionVideoPackage.content, with a null
                    // first argument.
                    CollectionVideoPackage.content(null, composer5, 0);
                    break;
                }
            case 5:
                GapComposer composer6 = (GapComposer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    f = false;
                }
                // Cases 5, 6, 7, 11 and 15 stop after the skip check, so these indices only call R
                // and, when it returns false, U.
                if (!composer6.R(intValue5 & 1, f)) {
                    composer6.U();
                    break;
                }
                break;
            case 6:
                GapComposer composer7 = (GapComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) == 2) {
                    f = false;
                }
                if (!composer7.R(intValue6 & 1, f)) {
                    composer7.U();
                    break;
                }
                break;
            case 7:
                GapComposer composer8 = (GapComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) == 2) {
                    f = false;
                }
                if (!composer8.R(intValue7 & 1, f)) {
                    composer8.U();
                    break;
                }
                break;
            case 8:
                GapComposer composer9 = (GapComposer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) == 2) {
                    f = false;
                }
                if (!composer9.R(intValue8 & 1, f)) {
                    composer9.U();
                    break;
                } else {
                    // Cases 8 and 16 draw the same back icon as case 0, but labelled with
                    // saved_recipes_go_back.
                    SortIcon.vectorIcon(MiscUtils.backArrow(), RecentlyViewedCarousel.stringResource(R.string.saved_recipes_go_back, composer9), null, 0L, composer9, 0, 12);
                    break;
                }
            case 9:
                GapComposer composer10 = (GapComposer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) == 2) {
                    f = false;
                }
                if (!composer10.R(intValue9 & 1, f)) {
                    composer10.U();
                    break;
                } else {
                    ThemeDimensions dimensions = ThemeHolder.current(composer10).dimensions;
                    // Search button: a 36 box gets a 1-wide border in the outline color with the
                    // circle shape, then ComposeHelpers5.applyPadding adds 10 of padding. The
                    // ic_search painter is drawn with that modifier, and both colors come from
                    // composer10.j(ThemeLocals.localColors) cast to ColorSet.
                    Modifier n = SizeModifiers.size(ModifierCompanion.INSTANCE, 36.0f);
                    ThemeHolder.current(composer10).getClass();
                    ComposeShapeHolder composeShapeHolder = ThemeLocals.localColors;
                    Modifier applyPadding = ComposeHelpers5.applyPadding(10.0f, CoroutineUtils.border(n, 1.0f, ((ColorSet) composer10.j(composeShapeHolder)).outline, ShapeConstants.circle), composer10);
                    SortIcon.painterIcon(ContentInvalidator.painterResource(R.drawable.ic_search, 0, composer10), RecentlyViewedCarousel.stringResource(R.string.search_saved_recipes_button_description, composer10), applyPadding, ((ColorSet) composer10.j(composeShapeHolder)).content, composer10, 8, 0);
                    break;
                }
            case 10:
                GapComposer composer11 = (GapComposer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) == 2) {
                    f = false;
                }
                if (!composer11.R(intValue10 & 1, f)) {
                    composer11.U();
                    break;
                } else {
                    ThemeDimensions dimensions2 = ThemeHolder.current(composer11).dimensions;
                    // Clear-query icon: ic_close_24dp at size 24, tinted with the content color
                    // from the same ColorSet lookup.
                    SortIcon.painterIcon(ContentInvalidator.painterResource(R.drawable.ic_close_24dp, 0, composer11), RecentlyViewedCarousel.stringResource(R.string.search_query_clear, composer11), SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0f), ((ColorSet) composer11.j(ThemeLocals.localColors)).content, composer11, 8, 0);
                    break;
                }
            case 11:
                GapComposer composer12 = (GapComposer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) == 2) {
                    f = false;
                }
                if (!composer12.R(intValue11 & 1, f)) {
                    composer12.U();
                    break;
                }
                break;
            case 12:
                GapComposer composer13 = (GapComposer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) == 2) {
                    f = false;
                }
                if (!composer13.R(intValue12 & 1, f)) {
                    composer13.U();
                    break;
                } else {
                    // Drag handle drawn in the surface color of the ColorSet read through
                    // ThemeLocals.localColors.
                    ComposeUtils3.renderDragHandle(((ColorSet) composer13.j(ThemeLocals.localColors)).surface, composer13, 0);
                    break;
                }
            case 13:
                GapComposer composer14 = (GapComposer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) == 2) {
                    f = false;
                }
                if (!composer14.R(intValue13 & 1, f)) {
                    composer14.U();
                    break;
                } else {
                    // Close icon for the share-folders promo; unlike case 10 it passes no
                    // modifier, and its final argument is 4 rather than 0.
                    SortIcon.painterIcon(ContentInvalidator.painterResource(R.drawable.ic_close, 0, composer14), RecentlyViewedCarousel.stringResource(R.string.share_folders_promo_close_description, composer14), null, ((ColorSet) composer14.j(ThemeLocals.localColors)).content, composer14, 8, 4);
                    break;
                }
            case 14:
                GapComposer composer15 = (GapComposer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) == 2) {
                    f = false;
                }
                if (!composer15.R(intValue14 & 1, f)) {
                    composer15.U();
                    break;
                } else {
                    // Empty shared-folder message shown through AppUtils4.OnboardingTitle, with
                    // the string as the last argument.
                    AppUtils4.OnboardingTitle(0, 1, composer15, null, RecentlyViewedCarousel.stringResource(R.string.shared_folder_empty, composer15));
                    break;
                }
            case 15:
                GapComposer composer16 = (GapComposer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) == 2) {
                    f = false;
                }
                if (!composer16.R(intValue15 & 1, f)) {
                    composer16.U();
                    break;
                }
                break;
            case 16:
                GapComposer composer17 = (GapComposer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) == 2) {
                    f = false;
                }
                if (!composer17.R(intValue16 & 1, f)) {
                    composer17.U();
                    break;
                } else {
                    SortIcon.vectorIcon(MiscUtils.backArrow(), RecentlyViewedCarousel.stringResource(R.string.saved_recipes_go_back, composer17), null, 0L, composer17, 0, 12);
                    break;
                }
            case 17:
                GapComposer composer18 = (GapComposer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) == 2) {
                    f = false;
                }
                if (!composer18.R(intValue17 & 1, f)) {
                    composer18.U();
                    break;
                } else {
                    // Share icon from ic_share_small with no modifier; it passes 0L where the
                    // other painter icons pass a ColorSet color.
                    SortIcon.painterIcon(ContentInvalidator.painterResource(R.drawable.ic_share_small, 0, composer18), RecentlyViewedCarousel.stringResource(R.string.folder_share_icon_content_description, composer18), null, 0L, composer18, 8, 12);
                    break;
                }
            case 18:
                GapComposer composer19 = (GapComposer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) == 2) {
                    f = false;
                }
                if (!composer19.R(intValue18 & 1, f)) {
                    composer19.U();
                    break;
                } else {
                    // Renders StickerPromoHero with a null first argument.
                    StickerPromoHeroKt.StickerPromoHero(null, composer19, 0);
                    break;
                }
            case 19:
                GapComposer composer20 = (GapComposer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) == 2) {
                    f = false;
                }
                if (!composer20.R(intValue19 & 1, f)) {
                    composer20.U();
                    break;
                } else {
                    // Tertiary privacy blocker: an empty container is emitted first with 6 as its
                    // flag argument, and cases 22 and 23 do the same.
                    int i5 = 6;
                    TcfScreens.emptyContainer(ModifierCompanion.INSTANCE, composer20, i5);
                    final int i6 = 1;
                    final int i7 = 2;
                    // Each callback is read with O, and only when that value equals
                    // Composer1.Empty is a new lambda built and passed to k0; otherwise the value
                    // O returned is used as is. Four such checks run in the same order every time:
                    // three Function0 clicks, then one Function1 choice.
                    Object o = composer20.O();
                    Object obj3 = Composer1.Empty;
                    if (o == obj3) {
                        o = new ProviderSeed(29);
                        composer20.k0(o);
                    }
                    Function0 function02 = (Function0) o;
                    Object o2 = composer20.O();
                    if (o2 == obj3) {
                        o2 = new ClickLambda(i6);
                        composer20.k0(o2);
                    }
                    Function0 function03 = (Function0) o2;
                    Object o3 = composer20.O();
                    if (o3 == obj3) {
                        o3 = new ClickLambda(i7);
                        composer20.k0(o3);
                    }
                    Function0 function04 = (Function0) o3;
                    Object o4 = composer20.O();
                    if (o4 == obj3) {
                        o4 = new ChoiceLambda(6);
                        composer20.k0(o4);
                    }
                    // Cases 19, 22 and 23 differ only in BlockerVariant and in the lambda ids they
                    // build; this one uses ProviderSeed(29), ClickLambda 1 and 2, and ChoiceLambda
                    // 6, and passes 42 and 14380080 as given.
                    TcfScreens.blockerContent(null, false, BlockerVariant.TERTIARY, 42, function02, function03, function04, (Function1) o4, composer20, 14380080);
                    break;
                }
            case 20:
                GapComposer composer21 = (GapComposer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) == 2) {
                    f = false;
                }
                if (!composer21.R(intValue20 & 1, f)) {
                    composer21.U();
                    break;
                } else {
                    // Lose-saved-changes text with no modifier, color or style supplied, only the
                    // string and the composer.
                    BasicText.text(RecentlyViewedCarousel.stringResource(R.string.tcf_lose_saved_changes, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                    break;
                }
            case 21:
                GapComposer composer22 = (GapComposer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) == 2) {
                    f = false;
                }
                if (!composer22.R(intValue21 & 1, f)) {
                    composer22.U();
                    break;
                } else {
                    // Privacy settings heading drawn with TextStyles.sectionTitle and
                    // TextAlignment(3).
                    BasicText.text(RecentlyViewedCarousel.stringResource(R.string.privacy_settings, composer22), null, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, TextStyles.sectionTitle, composer22, 0, 1572864, 65022);
                    break;
                }
            case 22:
                GapComposer composer23 = (GapComposer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    f = false;
                }
                if (!composer23.R(intValue22 & 1, f)) {
                    composer23.U();
                    break;
                } else {
                    int i8 = 6;
                    TcfScreens.emptyContainer(ModifierCompanion.INSTANCE, composer23, i8);
                    final int i9 = 3;
                    final int i10 = 4;
                    Object o5 = composer23.O();
                    final Object obj4 = Composer1.Empty;
                    if (o5 == obj4) {
                        // Primary variant: ClickLambda 3, 4 and 5 and ChoiceLambda 7, built
                        // through the same O/k0 check as case 19.
                        o5 = new ClickLambda(i9);
                        composer23.k0(o5);
                    }
                    Function0 function05 = (Function0) o5;
                    Object o6 = composer23.O();
                    if (o6 == obj4) {
                        o6 = new ClickLambda(i10);
                        composer23.k0(o6);
                    }
                    Function0 function06 = (Function0) o6;
                    Object o7 = composer23.O();
                    if (o7 == obj4) {
                        o7 = new ClickLambda(5);
                        composer23.k0(o7);
                    }
                    Function0 function07 = (Function0) o7;
                    Object o8 = composer23.O();
                    if (o8 == obj4) {
                        o8 = new ChoiceLambda(7);
                        composer23.k0(o8);
                    }
                    TcfScreens.blockerContent(null, false, BlockerVariant.PRIMARY, 42, function05, function06, function07, (Function1) o8, composer23, 14380080);
                    break;
                }
            case 23:
                GapComposer composer24 = (GapComposer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    f = false;
                }
                if (!composer24.R(intValue23 & 1, f)) {
                    composer24.U();
                    break;
                } else {
                    int i11 = 6;
                    TcfScreens.emptyContainer(ModifierCompanion.INSTANCE, composer24, i11);
                    final int i12 = 6;
                    final int i13 = 7;
                    Object o9 = composer24.O();
                    Object obj5 = Composer1.Empty;
                    if (o9 == obj5) {
                        // Secondary variant: ClickLambda 6, 7 and 0 and ChoiceLambda 5.
                        o9 = new ClickLambda(i12);
                        composer24.k0(o9);
                    }
                    Function0 function08 = (Function0) o9;
                    Object o10 = composer24.O();
                    if (o10 == obj5) {
                        o10 = new ClickLambda(i13);
                        composer24.k0(o10);
                    }
                    Function0 function09 = (Function0) o10;
                    Object o11 = composer24.O();
                    if (o11 == obj5) {
                        o11 = new ClickLambda(0);
                        composer24.k0(o11);
                    }
                    Function0 function010 = (Function0) o11;
                    Object o12 = composer24.O();
                    if (o12 == obj5) {
                        o12 = new ChoiceLambda(5);
                        composer24.k0(o12);
                    }
                    TcfScreens.blockerContent(null, false, BlockerVariant.SECONDARY, 42, function08, function09, function010, (Function1) o12, composer24, 14380080);
                    break;
                }
            case 24:
                GapComposer composer25 = (GapComposer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 3) == 2) {
                    f = false;
                }
                if (!composer25.R(intValue24 & 1, f)) {
                    composer25.U();
                    break;
                } else {
                    // Delegates to DeviceUiUtils.ScreenScaffold with a null first argument.
                    DeviceUiUtils.ScreenScaffold(null, composer25, 0);
                    break;
                }
            case 25:
                GapComposer composer26 = (GapComposer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if ((intValue25 & 3) == 2) {
                    f = false;
                }
                if (!composer26.R(intValue25 & 1, f)) {
                    composer26.U();
                    break;
                } else {
                    ComposeUtils2.ThemedSurface(false, SurfaceContent.defaultContent, composer26, 48, 1);
                    break;
                }
            case 26:
                GapComposer composer27 = (GapComposer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if ((intValue26 & 3) == 2) {
                    f = false;
                }
                if (!composer27.R(intValue26 & 1, f)) {
                    composer27.U();
                    break;
                } else {
                    // Star icon from the tpl Icon set; the default branch draws Icon.Close through
                    // the same call.
                    CompositionLocals.icon(Icon.Star, null, 0L, 0.0f, composer27, 6);
                    break;
                }
            case 27:
                GapComposer composer28 = (GapComposer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if ((intValue27 & 3) == 2) {
                    f = false;
                }
                if (!composer28.R(intValue27 & 1, f)) {
                    composer28.U();
                    break;
                } else {
                    // Full-width box with aspect ratio 1.7777778, filled with
                    // PlaygroundColors.surface resolved against this composer and drawn with the
                    // PaddingSpec.rectangle shape.
                    ColumnMeasurePolicy.box(ComposableLambdaFactory.background(AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 1.7777778f), PlaygroundColors.surface.resolve(composer28), PaddingSpec.rectangle), composer28, 0);
                    break;
                }
            case 28:
                GapComposer composer29 = (GapComposer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if ((intValue28 & 3) == 2) {
                    f = false;
                }
                if (!composer29.R(intValue28 & 1, f)) {
                    composer29.U();
                    break;
                } else {
                    // Navigate-up icon for the playground screens, tinted with
                    // PlaygroundColors.onSurface.
                    SortIcon.painterIcon(ContentInvalidator.painterResource(R.drawable.ic_arrow_back_24, 0, composer29), RecentlyViewedCarousel.stringResource(R.string.tpl_playground_navigate_up, composer29), null, PlaygroundColors.onSurface.resolve(composer29), composer29, 8, 4);
                    break;
                }
            // Reached for index 29 and for any value outside 0 through 28, and draws Icon.Close.
            default:
                GapComposer composer30 = (GapComposer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if ((intValue29 & 3) == 2) {
                    f = false;
                }
                if (!composer30.R(intValue29 & 1, f)) {
                    composer30.U();
                    break;
                } else {
                    CompositionLocals.icon(Icon.Close, null, 0L, 0.0f, composer30, 6);
                    break;
                }
        }
        // Unit.INSTANCE is returned whether the branch drew content or skipped.
        return unit;
    }
}
