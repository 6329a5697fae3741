/*
 * Renders one captured string as Compose content, and an integer variant picks the form: plain
 * text, styled text, an icon with text, a web view, a button, a section header, or a padded column
 * with a title. Each instance is a Function2 that takes a composer and a change bitmask. invoke
 * switches on classId and casts the arguments separately in each branch. Most branches derive a
 * skippable flag from the bitmask and then either emit content or call U. Variants 8, 9 and 13
 * take a Composer and emit directly. Variant 0 nests a variant 1 instance of this class, and
 * variant 17 wraps a TextBlockLambda.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.bugreporting.BugReportingWebViewActivity;
import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.android.tpl.button.TplButtons;
import com.peltador.cooking.navigation.fragments.folders.FolderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

/**
 * Composable content lambdas that render the captured text; {@link #classId} selects the variant.
 */
public final class ComposeBlockLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 17 each have their own case, and any other value,
     * negatives included, falls to the default column layout.
     */
    public final int classId;
    /**
     * The string every branch renders or passes on. Variant 10 checks it for null explicitly, and
     * variant 1 rejects null with a NullPointerException.
     */
    public final String text;

    // The second argument is ignored; the variant comes from the third.
    public ComposeBlockLambda(String str, int i, int classId) {
        this.classId = classId;
        this.text = str;
    }

    /**
     * Two-argument form, in which the second argument is the variant. Variant 0 uses it to build
     * its nested variant 1 lambda.
     */
    public ComposeBlockLambda(String str, int i) {
        this.classId = i;
        this.text = str;
    }

    /**
     * p0 must be the composer type the chosen branch casts to, and p1 must be an Integer or
     * Number, otherwise the casts throw ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String str = this.text;
        // Sentinel compared with O() in variants 1 and 17 to decide whether a new callback object
        // is built and passed to k0.
        ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.empty;
        // Starts false and becomes true only when the two low bits of $changed differ from 2. Only
        // one case runs per call, so a single shared variable serves every branch.
        boolean skippable = false;
        switch (this.classId) {
            case 0: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                int stableFlags = BugReportingWebViewActivity.DEFAULT_FLAGS;
                // Worked example: $changed 2 gives 2 & 3 = 2, so skippable stays false. $changed
                // 0, 1 or 7 gives 0, 1 or 3, so it becomes true.
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                // The lowest bit of $changed goes to R together with skippable. For $changed 5
                // this bit is 1.
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Nests a variant 1 instance of this class with the same text inside
                    // TextBlockHost.show, created through rememberLambda under a fixed key.
                    TextBlockHost.show(ComposableLambdaFactory.rememberLambda(1451278567, $composer, new ComposeBlockLambda(str, 1)), $composer, 6);
                } else {
                    // When R returns false, nothing is emitted for this call and U is called
                    // instead. Every R-gated branch ends this way.
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                int stableFlags = BugReportingWebViewActivity.DEFAULT_FLAGS;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    String readme = this.text;
                    // getClass() serves only as a null check here: a null text throws
                    // NullPointerException before the web view call is reached.
                    readme.getClass();
                    // The callback is built at most once per call. O() is compared with the empty
                    // marker, and only on a match is a new ProviderSeed(20) built and passed to
                    // k0. Otherwise the object O() returned is used as it is.
                    Object remembered = $composer.O();
                    if (remembered == composerEmptyMarker) {
                        remembered = new ProviderSeed(20);
                        $composer.k0(remembered);
                    }
                    // Only the string and the callback are supplied. Every other optional
                    // parameter is passed as null or false.
                    WebViewUtils.WebViewComposable(readme, (Function0) remembered, null, null, false, null, null, null, null, $composer, 48, 508);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Renders the text through ContentHost.render with every optional styling
                    // argument left at null, zero or false.
                    ContentHost.render(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Same unstyled ContentHost.render call as variant 2.
                    ContentHost.render(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Reads the TextStyleGroup from ThemeLocals.colors through j. The getClass()
                    // call after it throws NullPointerException if that group is null.
                    TextStyleGroup typographyStyles = (TextStyleGroup) $composer.j(ThemeLocals.colors);
                    typographyStyles.getClass();
                    long textSecondary = typographyStyles.textSecondary;
                    long textPrimary = typographyStyles.textPrimary;
                    // Each style pairs an sp size with a line height and a colour taken from the
                    // theme group through CoroutineUtils.colorOf.
                    long size1 = SizeUnits.sp(16);
                    // The em line heights are 1.3 times the sp size: 16 gives 20.8, 14 gives 18.2,
                    // and 18 gives 23.4.
                    long lineHeight1 = SizeUnits.em(20.8);
                    FontFamilySpec defaultFamily = FontFamilyHolder.defaultFamily;
                    FontWeightSpec bold = FontWeightSpec.weightBold;
                    long color1 = CoroutineUtils.colorOf(textPrimary);
                    new TextStyle(color1, size1, bold, null, defaultFamily, 0L, 0, lineHeight1, null, 16646104);
                    long size2 = SizeUnits.sp(16);
                    long lineHeight2 = SizeUnits.em(20.8);
                    long color2 = CoroutineUtils.colorOf(textSecondary);
                    new TextStyle(color2, size2, bold, null, defaultFamily, 0L, 0, lineHeight2, null, 16646104);
                    long size3 = SizeUnits.sp(14);
                    long lineHeight3 = SizeUnits.em(18.2);
                    FontWeightSpec semiBold = FontWeightSpec.weightSemiBold;
                    long color3 = CoroutineUtils.colorOf(typographyStyles.textTertiary);
                    new TextStyle(color3, size3, semiBold, null, defaultFamily, 0L, 0, lineHeight3, null, 16646104);
                    long size4 = SizeUnits.sp(14);
                    long lineHeight4 = SizeUnits.em(18.2);
                    long color4 = CoroutineUtils.colorOf(typographyStyles.textQuaternary);
                    // This is the style handed to BasicText.render below: 14 sp, bold, the default
                    // family, em 18.2 line height, and the textQuaternary colour.
                    TextStyle textStyle = new TextStyle(color4, size4, bold, null, defaultFamily, 0L, 0, lineHeight4, null, 16646104);
                    long size5 = SizeUnits.sp(14);
                    long lineHeight5 = SizeUnits.em(18.2);
                    long color5 = CoroutineUtils.colorOf(typographyStyles.textQuinary);
                    new TextStyle(color5, size5, semiBold, null, defaultFamily, 0L, 0, lineHeight5, null, 16646104);
                    long size6 = SizeUnits.sp(16);
                    long lineHeight6 = SizeUnits.em(20.8);
                    long color6 = CoroutineUtils.colorOf(textSecondary);
                    new TextStyle(color6, size6, semiBold, null, defaultFamily, 0L, 0, lineHeight6, null, 16646104);
                    long size7 = SizeUnits.sp(18);
                    long lineHeight7 = SizeUnits.em(23.4);
                    long color7 = CoroutineUtils.colorOf(textPrimary);
                    new TextStyle(color7, size7, bold, null, defaultFamily, 0L, 0, lineHeight7, null, 16646104);
                    long size8 = SizeUnits.sp(20);
                    long lineHeight8 = SizeUnits.sp(24);
                    long color8 = CoroutineUtils.colorOf(textPrimary);
                    new TextStyle(color8, size8, bold, null, defaultFamily, 0L, 3, lineHeight8, null, 16613336);
                    FontWeightSpec regular = FontWeightSpec.weightRegular;
                    long size9 = SizeUnits.sp(16);
                    long lineHeight9 = SizeUnits.em(20.8);
                    TextStyle.copyWith$default(new TextStyle(0L, size9, regular, new FontStyleSpec(0), defaultFamily, 0L, 0, lineHeight9, null, 16646097), 0L, 0L, null, null,
                            SizeUnits.em(0.1), 0, SizeUnits.em(17.5), null, null, 16646015);
                    FontWeightSpec medium = FontWeightSpec.weightMedium;
                    long size10 = SizeUnits.sp(14);
                    long letterSpacing10 = SizeUnits.em(0.02);
                    long lineHeight10 = SizeUnits.sp(18);
                    new TextStyle(0L, size10, medium, new FontStyleSpec(0), null, letterSpacing10, 0, lineHeight10, null, 16646001);
                    long size11 = SizeUnits.sp(14);
                    long lineHeight11 = SizeUnits.sp(16);
                    long letterSpacing11 = SizeUnits.em(1.25);
                    new TextStyle(0L, size11, regular, new FontStyleSpec(0), null, letterSpacing11, 0, lineHeight11, null, 16646001);
                    long size12 = SizeUnits.sp(12);
                    long lineHeight12 = SizeUnits.sp(16);
                    long letterSpacing12 = SizeUnits.em(0.4);
                    new TextStyle(0L, size12, medium, new FontStyleSpec(0), null, letterSpacing12, 0, lineHeight12, null, 16646001);
                    long size13 = SizeUnits.sp(12);
                    long letterSpacing13 = SizeUnits.em(0.01);
                    FontWeightSpec extraBold = FontWeightSpec.weightExtraBold;
                    new TextStyle(0L, size13, extraBold, null, null, letterSpacing13, 3, 0L, null, 16744313);
                    long size14 = SizeUnits.sp(20);
                    long lineHeight14 = SizeUnits.sp(24);
                    new TextStyle(0L, size14, regular, null, defaultFamily, 0L, 3, lineHeight14, null, 16613337);
                    // Draws the text with the 14 sp bold textQuaternary style and leaves every
                    // other argument at its default.
                    BasicText.render(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65534);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            // Builds the same palette as variant 4, but draws the text with a different entry from
            // it.
            case 5: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    TextStyleGroup typographyStyles = (TextStyleGroup) $composer.j(ThemeLocals.colors);
                    typographyStyles.getClass();
                    long textSecondary = typographyStyles.textSecondary;
                    long textPrimary = typographyStyles.textPrimary;
                    long size1 = SizeUnits.sp(16);
                    long lineHeight1 = SizeUnits.em(20.8);
                    FontFamilySpec defaultFamily = FontFamilyHolder.defaultFamily;
                    FontWeightSpec bold = FontWeightSpec.weightBold;
                    long color1 = CoroutineUtils.colorOf(textPrimary);
                    new TextStyle(color1, size1, bold, null, defaultFamily, 0L, 0, lineHeight1, null, 16646104);
                    long size2 = SizeUnits.sp(16);
                    long lineHeight2 = SizeUnits.em(20.8);
                    long color2 = CoroutineUtils.colorOf(textSecondary);
                    new TextStyle(color2, size2, bold, null, defaultFamily, 0L, 0, lineHeight2, null, 16646104);
                    long size3 = SizeUnits.sp(14);
                    long lineHeight3 = SizeUnits.em(18.2);
                    FontWeightSpec semiBold = FontWeightSpec.weightSemiBold;
                    long color3 = CoroutineUtils.colorOf(typographyStyles.textTertiary);
                    new TextStyle(color3, size3, semiBold, null, defaultFamily, 0L, 0, lineHeight3, null, 16646104);
                    long size4 = SizeUnits.sp(14);
                    long lineHeight4 = SizeUnits.em(18.2);
                    long color4 = CoroutineUtils.colorOf(typographyStyles.textQuaternary);
                    new TextStyle(color4, size4, bold, null, defaultFamily, 0L, 0, lineHeight4, null, 16646104);
                    long size5 = SizeUnits.sp(14);
                    long lineHeight5 = SizeUnits.em(18.2);
                    long color5 = CoroutineUtils.colorOf(typographyStyles.textQuinary);
                    // The style this variant draws with: 14 sp, semi-bold, em 18.2 line height and
                    // the textQuinary colour, where variant 4 uses bold with textQuaternary.
                    TextStyle textStyle = new TextStyle(color5, size5, semiBold, null, defaultFamily, 0L, 0, lineHeight5, null, 16646104);
                    long size6 = SizeUnits.sp(16);
                    long lineHeight6 = SizeUnits.em(20.8);
                    long color6 = CoroutineUtils.colorOf(textSecondary);
                    new TextStyle(color6, size6, semiBold, null, defaultFamily, 0L, 0, lineHeight6, null, 16646104);
                    long size7 = SizeUnits.sp(18);
                    long lineHeight7 = SizeUnits.em(23.4);
                    long color7 = CoroutineUtils.colorOf(textPrimary);
                    new TextStyle(color7, size7, bold, null, defaultFamily, 0L, 0, lineHeight7, null, 16646104);
                    long size8 = SizeUnits.sp(20);
                    long lineHeight8 = SizeUnits.sp(24);
                    long color8 = CoroutineUtils.colorOf(textPrimary);
                    new TextStyle(color8, size8, bold, null, defaultFamily, 0L, 3, lineHeight8, null, 16613336);
                    FontWeightSpec regular = FontWeightSpec.weightRegular;
                    long size9 = SizeUnits.sp(16);
                    long lineHeight9 = SizeUnits.em(20.8);
                    TextStyle.copyWith$default(new TextStyle(0L, size9, regular, new FontStyleSpec(0), defaultFamily, 0L, 0, lineHeight9, null, 16646097), 0L, 0L, null, null,
                            SizeUnits.em(0.1), 0, SizeUnits.em(17.5), null, null, 16646015);
                    FontWeightSpec medium = FontWeightSpec.weightMedium;
                    long size10 = SizeUnits.sp(14);
                    long letterSpacing10 = SizeUnits.em(0.02);
                    long lineHeight10 = SizeUnits.sp(18);
                    new TextStyle(0L, size10, medium, new FontStyleSpec(0), null, letterSpacing10, 0, lineHeight10, null, 16646001);
                    long size11 = SizeUnits.sp(14);
                    long lineHeight11 = SizeUnits.sp(16);
                    long letterSpacing11 = SizeUnits.em(1.25);
                    new TextStyle(0L, size11, regular, new FontStyleSpec(0), null, letterSpacing11, 0, lineHeight11, null, 16646001);
                    long size12 = SizeUnits.sp(12);
                    long lineHeight12 = SizeUnits.sp(16);
                    long letterSpacing12 = SizeUnits.em(0.4);
                    new TextStyle(0L, size12, medium, new FontStyleSpec(0), null, letterSpacing12, 0, lineHeight12, null, 16646001);
                    long size13 = SizeUnits.sp(12);
                    long letterSpacing13 = SizeUnits.em(0.01);
                    FontWeightSpec extraBold = FontWeightSpec.weightExtraBold;
                    new TextStyle(0L, size13, extraBold, null, null, letterSpacing13, 3, 0L, null, 16744313);
                    long size14 = SizeUnits.sp(20);
                    long lineHeight14 = SizeUnits.sp(24);
                    new TextStyle(0L, size14, regular, null, defaultFamily, 0L, 3, lineHeight14, null, 16613337);
                    BasicText.render(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65534);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                int stableFlags = DevSettingsXmlActivity.DEFAULT_FLAGS;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Emits the icon from TextTog.getAdbIcon, padded through paddingWithMask with
                    // 8.0f as its third value, and then the text, so the icon comes first.
                    IconSlot.show(TextTog.getAdbIcon(), null, LayoutFactory.paddingWithMask(ModifierCompanion.instance, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, $composer, 432, 8);
                    BasicText.render(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    FolderComposables.FolderLabel(str, $composer, 0);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Variants 8, 9 and 13 take a Composer rather than a GapComposer and have no skip
                // check. p1 must still be a Number or the cast throws.
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                // compositeKey(1) is passed as the label's last argument in place of the incoming
                // bitmask.
                FolderComposables.FolderLabel(str, $composer, ComposeCompat.compositeKey(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                // Same pattern as variant 8, but through FolderTitle.show.
                FolderTitle.show(str, $composer, ComposeCompat.compositeKey(1));
                return Unit.INSTANCE;
            }
            case 10: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Only this variant tests the text for null. When it is null, no text is
                    // drawn.
                    String costcenterText = this.text;
                    if (costcenterText != null) {
                        // Each branch calls a0 with its own constant, and both then reach the
                        // single p(false) below. Every run of this block therefore makes exactly
                        // one a0 call followed by one p(false).
                        $composer.a0(1687904276);
                        BasicText.render(costcenterText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    } else {
                        $composer.a0(785437499);
                    }
                    $composer.p(false);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Style and colour come from AppTheme for the current composer:
                    // typography.bodyStyle and colors.textColor.
                    TextStyle bodyStyle = AppTheme.typography($composer).bodyStyle;
                    long textColor = AppTheme.colors($composer).textColor;
                    ContentHost.render(str, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 131066);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // The text goes in as the last argument of MediaUtils.sectionHeader, after 0,
                    // the composer and null.
                    MediaUtils.sectionHeader(0, $composer, null, str);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                // Like variants 8 and 9, this emits directly with compositeKey(1) as the last
                // argument.
                AppHelpers.SectionHeader(str, $composer, ComposeCompat.compositeKey(1));
                return Unit.INSTANCE;
            }
            case 14: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // The text is IconSlot.show's second argument, next to the icon from
                    // MiscUtils.getIcon.
                    IconSlot.show(MiscUtils.getIcon(), str, null, 0L, $composer, 0, 12);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Variants 15 and 16 share variant 2's unstyled ContentHost.render call.
                    ContentHost.render(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    ContentHost.render(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    // Same create-once rule as variant 1. A ValueProvider3(17) is built and passed
                    // to k0 only when O() returns the empty marker, and the resulting object
                    // becomes the button's first argument.
                    Object remembered = $composer.O();
                    if (remembered == composerEmptyMarker) {
                        remembered = new ValueProvider3(17);
                        $composer.k0(remembered);
                    }
                    // The button's content is a TextBlockLambda with variant 12 and this text,
                    // wrapped by rememberLambda under a fixed key.
                    TplButtons.Button((Function0) remembered, null, false, null, null, null, null,
                            ComposableLambdaFactory.rememberLambda(-1329290991, $composer, new TextBlockLambda(str, 12)), $composer, 12582918);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
            // Catches every classId not matched above. It builds a full-width column holding a
            // divider, a fixed-height box and the title-styled text.
            default: {
                GapComposer $composer = (GapComposer) p0;
                int $changed = (Integer) p1;
                if (($changed & 3) != 2) {
                    skippable = true;
                }
                int value = $changed & 1;
                if ($composer.R(value, skippable)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // Width fill comes before the 16, 32, 16, 16 padding in the modifier chain.
                    Modifier modifier = ModifierBuilder.fillWidth(modifierCompanion, 1.0f);
                    ThemeProvider.current($composer).getClass();
                    ThemeProvider.current($composer).getClass();
                    ThemeProvider.current($composer).getClass();
                    ThemeProvider.current($composer).getClass();
                    Modifier paddedModifier = LayoutFactory.padding(modifier, 16.0f, 32.0f, 16.0f, 16.0f);
                    MeasurePolicy measurePolicy = MeasurePolicies.columnPolicy(LayoutFactory.arrangement, AlignmentDefaults.horizontalAlignment, $composer, 0);
                    // The key hash, the local map and the composed modifier are all captured
                    // before e0 is called, then written into the node below.
                    int currentCompositeKeyHash = Long.hashCode($composer.T);
                    CompositionLocalMap currentCompositionLocalMap = $composer.l();
                    Modifier composed = androidx.compose.ui.b.d($composer, paddedModifier);
                    ComposeInternals.companion.getClass();
                    // factory is read from androidx.compose.ui.node.d.b and is used only on the S
                    // path below.
                    Function0 factory = androidx.compose.ui.node.d.b;
                    $composer.e0();
                    // S selects the path: when it is set, factory goes to k; otherwise n0 is
                    // called.
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.n0();
                    }
                    // Writes the measure policy, local map, key hash and modifier through the d
                    // setters. setUpdate for d.h runs between the hash and the modifier.
                    ComposeCompat.setValue($composer, measurePolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.setValue($composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.setValue($composer, currentCompositeKeyHash, androidx.compose.ui.node.d.g);
                    ComposeCompat.setUpdate($composer, androidx.compose.ui.node.d.h);
                    ComposeCompat.setValue($composer, composed, androidx.compose.ui.node.d.d);
                    ShapeSpec shape = ShapeThemeHolder.current($composer).shape;
                    // The 2.0f divider in the theme's dividerColor is emitted first, then the
                    // 12.0f-high box, then the text, and they appear in that order in the column.
                    AppUtils2.GradientBackground(2.0f, 0, 1, AppTheme.colors($composer).dividerColor, $composer, null);
                    ThemeProvider.current($composer).getClass();
                    AppComposeUtils.containerBox($composer, ModifierBuilder.height(modifierCompanion, 12.0f));
                    TextStyle titleStyle = AppTheme.typography($composer).titleStyle;
                    long textColor = AppTheme.colors($composer).textColor;
                    // The title uses AppTheme's titleStyle and textColor, just as variant 11 uses
                    // bodyStyle.
                    ContentHost.render(str, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 131066);
                    // This p(true) comes after every child call and matches the single e0 call
                    // made before them. Both calls must stay within this branch.
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
