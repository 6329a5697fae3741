package unnamed;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.compose.runtime.GapComposer;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltador.cooking.R;
import com.peltador.cooking.coreui.components.SearchInput;
import com.peltador.cooking.features.filters.ui.util.SortOption;
import com.peltador.subauth.ui.login.LoginViewModel;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;

public abstract class ScreenHelpers
{
    public static UiModeManager uiModeManager;

    public static int scrambleHash(int hash)
    {
        int bits = (int) (-862048943L * (long) hash);
        return (int) (461845907L * (long) Integer.rotateLeft(bits, 15));
    }

    public static String jsonTokenName(int kind)
    {
        return switch (kind)
                {
                    case 1 -> "BEGIN_ARRAY";
                    case 2 -> "END_ARRAY";
                    case 3 -> "BEGIN_OBJECT";
                    case 4 -> "END_OBJECT";
                    case 5 -> "NAME";
                    case 6 -> "STRING";
                    case 7 -> "NUMBER";
                    case 8 -> "BOOLEAN";
                    case 9 -> "NULL";
                    default -> "END_DOCUMENT";
                };
    }

    public static void checkNonNegative(long value, String name)
    {
        if (value < 0)
        {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    public static void checkRounding(boolean alreadyRounded)
    {
        if (!alreadyRounded)
        {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static void skipCompressedBlock(BitReader input)
    {
        int blockType = input.readBits(2);
        int valueBits = 6;
        if (blockType == 0)
        {
            input.skipBits(6);
            return;
        }
        int offsetBits = 5;
        int blocks = readVariableLength(input, 5, 8, 16) + 1;
        if (blockType == 1)
        {
            input.skipBits(blocks * 7);
            return;
        }
        if (blockType == 2)
        {
            boolean big = input.readBit();
            int divisor;
            if (big)
            {
                divisor = 1;
                offsetBits = 7;
                valueBits = 8;
            }
            else
            {
                divisor = 5;
            }
            for (int i = 0; i < blocks; i++)
            {
                int bitCount;
                if (input.readBit())
                {
                    input.skipBits(7);
                    bitCount = 0;
                }
                else
                {
                    if (input.readBits(2) == 3 && input.readBits(offsetBits) * divisor != 0)
                    {
                        input.skipBit();
                    }
                    bitCount = input.readBits(valueBits) * divisor;
                    if (bitCount != 0 && bitCount != 180)
                    {
                        input.skipBit();
                    }
                    input.skipBit();
                }
                // a further flag bit may mark the next block as already covered
                if (bitCount != 0 && bitCount != 180 && input.readBit())
                {
                    i++;
                }
            }
        }
    }

    public static void skipHeaderFlags(BitReader input)
    {
        input.skipBits(3);
        input.skipBits(8);
        boolean present = input.readBit();
        boolean absent = input.readBit();
        if (present)
        {
            input.skipBits(5);
        }
        if (absent)
        {
            input.skipBits(6);
        }
    }

    public static int readVariableLength(BitReader input, int bits1, int bits2, int bits3)
    {
        Id3Utils.checkStateDefault(Math.max(Math.max(bits1, bits2), bits3) <= 31);
        int v1 = (1 << bits1) - 1;
        int v2 = (1 << bits2) - 1;
        Math.addExact(Math.addExact(v1, v2), (1 << bits3));
        if (input.bitsLeft() < bits1)
        {
            return -1;
        }
        int res = input.readBits(bits1);
        if (res == v1)
        {
            if (input.bitsLeft() < bits2)
            {
                return -1;
            }
            int offset = input.readBits(bits2);
            res += offset;
            if (offset == v2)
            {
                if (input.bitsLeft() < bits3)
                {
                    return -1;
                }
                offset = input.readBits(bits3);
                res += offset;
            }
        }
        return res;
    }

    public static final int doubleToIntExact(double value)
    {
        int converted = (int) value;
        if (converted != value)
        {
            throw new IllegalStateException(value + " cannot be converted to Int");
        }
        return converted;
    }

    public static final long doubleToLongExact(double value)
    {
        long converted = (long) value;
        if (converted != value)
        {
            throw new IllegalStateException(value + " cannot be converted to Long");
        }
        return converted;
    }

    public static final double longToDoubleExact(long value)
    {
        double converted = value;
        if ((long) converted != value)
        {
            throw new IllegalStateException(value + " cannot be converted to Double");
        }
        return converted;
    }

    public static final int longToIntExact(long value)
    {
        int converted = (int) value;
        if (converted != value)
        {
            throw new IllegalStateException(value + " cannot be converted to Int");
        }
        return converted;
    }

    public static final void marketingOptInCheckbox(Modifier2 modifier, boolean checked, Function2 onClickUrl,
                                                    Function1 onCheckedChanged, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(-6384470);
        int f = changed | (g.g(checked) ? 32 : 16) | (g.h(onClickUrl) ? 256 : 128) | (g.h(onCheckedChanged) ? 2048 : 1024);
        if (!g.R(f & 1, (f & 1171) != 1170))
        {
            g.U();
        }
        else
        {
            Modifier2 sb1 = ComposableLambdaFactory.testTag(modifier, "marketing_opt_in");
            HorizontalArrangement arrangement = LayoutFactory.start;
            VerticalAlignment alignment = AlignmentDefaults.top;
            RowPolicy rowPolicy = MeasurePolicyFactory.rowMeasurePolicy(arrangement, alignment, g, 0);
            int hashCode = Long.hashCode(g.T);
            CompositionLocalMap sj = g.l();
            Modifier2 sb = androidx.compose.ui.b.d(g, sb1);
            Function0 b2 = androidx.compose.ui.node.d.b;
            g.e0();
            if (g.S)
            {
                g.k(b2);
            }
            else
            {
                g.n0();
            }
            ComposeCompat.setNodeProperty(g, rowPolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeProperty(g, sj, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeProperty(g, hashCode, androidx.compose.ui.node.d.g);
            ComposeCompat.runNodeCheck(g, androidx.compose.ui.node.d.h);
            ComposeCompat.setNodeProperty(g, sb, androidx.compose.ui.node.d.d);
            ModifierCompanion companion = ModifierCompanion.instance;
            ContentHelper.checkbox(checked, onCheckedChanged, ComposableLambdaFactory.testTag(ModifierBuilder.size(companion, 16.0f).then(new VerticalAlignModifier(alignment)), "marketing_opt_in_checkbox"), false, null, g, f >> 3 & 0xE | f >> 6 & 0x70);
            AppComposeUtils.spacer(g, ModifierBuilder.width(companion, 8.0f));
            String s = (String) ThemeAccessor.textSet(g).optInText.text();
            List url = (List) ThemeAccessor.textSet(g).optInText.links();
            TextStyle font = TextStyle.copy(ThemeAccessor.colorSet(g).body, 0L, 0L, null, null, 0L, 0, 0L, new PlatformStyle(false), null, 16252927);
            int i2 = f << 3 & 0x1C00;
            LinkText.annotated(s, url, true, onClickUrl, new VerticalAlignModifier(alignment), font, GraphicsSupport.color(ThemeAccessor.shapeSet(g).link), g, i2 | 384, 0);
            g.p(true);
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new ComposeContentLambda(modifier, checked, onClickUrl, onCheckedChanged, changed, 7);
    }

    public static final void facebookIcon(Modifier2 modifier, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(1863939989);
        int f = changed | (g.f(modifier) ? 4 : 2);
        if (!g.R(f & 1, (f & 3) != 2))
        {
            g.U();
        }
        else
        {
            Modifier2 sb = modifier.then(ModifierBuilder.size(ModifierCompanion.instance, 40.0f));
            ImageVectorPlaceholder pd = ContentInvalidator.painterResource(R.drawable.logo_facebook_vector, 0, g);
            String s = ComposeUtils.stringResource(R.string.subauth_success_icon, g);
            ContentLabel.image(pd, s, sb, null, ContentColors.fit, 0.0f, null, g, 24584, 104);
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new ComposeLambda(modifier, changed, 17);
    }

    public static final void googleIcon(Modifier2 modifier, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(-649884280);
        int f = changed | (g.f(modifier) ? 4 : 2);
        if (!g.R(f & 1, (f & 3) != 2))
        {
            g.U();
        }
        else
        {
            ModifierCompanion b1 = ModifierCompanion.instance;
            Modifier2 sized = ModifierBuilder.size(b1, 40.0f);
            RoundedShape shape = ShapeDefaults.circle;
            Modifier2 sb = modifier.then(GraphicsSupport.border(sized, 1.0f, GraphicsSupport.color(((TextColors) g.j(ThemeLocals.textColors)).outline), shape));
            RowPolicy c3 = MeasurePolicyFactory.rowMeasurePolicy(LayoutFactory.center, AlignmentDefaults.centerVertically, g, 54);
            int hashCode = Long.hashCode(g.T);
            CompositionLocalMap sj = g.l();
            Modifier2 sb2 = androidx.compose.ui.b.d(g, sb);
            Function0 b2 = androidx.compose.ui.node.d.b;
            g.e0();
            if (g.S)
            {
                g.k(b2);
            }
            else
            {
                g.n0();
            }
            ComposeCompat.setNodeProperty(g, c3, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeProperty(g, sj, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeProperty(g, hashCode, androidx.compose.ui.node.d.g);
            ComposeCompat.runNodeCheck(g, androidx.compose.ui.node.d.h);
            ComposeCompat.setNodeProperty(g, sb2, androidx.compose.ui.node.d.d);
            Modifier2 sb1 = LayoutFactory.padding(b1, 8.0f);
            ImageVectorPlaceholder pd = ContentInvalidator.painterResource(R.drawable.logo_google_vector, 0, g);
            String s = ComposeUtils.stringResource(R.string.subauth_success_icon, g);
            ContentLabel.image(pd, s, sb1, null, ContentColors.fit, 0.0f, null, g, 24968, 104);
            g.p(true);
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new ComposeLambda(modifier, changed, 19);
    }

    public static final void dispatchSuccessState(Modifier2 modifier, LoginOutcome loginOutcome, Composer composer,
                                                  int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(126225182);
        int f = (g.f(modifier) ? 4 : 2) | changed | (g.f(loginOutcome) ? 32 : 16);
        if (!g.R(f & 1, (f & 19) != 18))
        {
            g.U();
        }
        else
        {
            SuccessState b1;
            if (loginOutcome instanceof LoginSuccessOutcome)
                b1 = ((LoginSuccessOutcome) loginOutcome).provider;
            else if (loginOutcome instanceof LoginFailureOutcome)
                b1 = ((LoginFailureOutcome) loginOutcome).provider;
            else
                b1 = null;
            if (b1 != null)
            {
                g.a0(-2016637946);
                if (b1 instanceof FacebookProvider)
                {
                    g.a0(1043327392);
                    facebookIcon(modifier, g, f & 14);
                    g.p(false);
                }
                else if (b1 instanceof GoogleProvider)
                {
                    g.a0(1043329662);
                    googleIcon(modifier, g, f & 14);
                    g.p(false);
                }
                else
                {
                    g.a0(1043331359);
                    successIcon(modifier, g, f & 14);
                    g.p(false);
                }
                g.p(false);
            }
            else
            {
                g.a0(-2016411181);
                successIcon(modifier, g, f & 14);
                g.p(false);
            }
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new ComposeContentLambda3(modifier, loginOutcome, changed, 29);
    }

    public static final void searchHeader(Modifier2 modifier, String query, boolean isSearchActive,
                                          Function0 onQueryTextSubmitCallback, Function0 onBackPressed, Function1 isQueryEmpty,
                                          Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(-813972628);
        int f = changed | 6 | (g.f(query) ? 32 : 16) | (g.g(isSearchActive) ? 256 : 128) | (g.h(onQueryTextSubmitCallback) ? 2048 : 1024) | (g.h(onBackPressed) ? 16384 : 8192) | (g.h(isQueryEmpty) ? 131072 : 65536);
        Modifier2 mod1;
        if (!g.R(f & 1, (f & 0x12493) != 74898))
        {
            g.U();
            mod1 = modifier;
        }
        else
        {
            Object rememberedValue = g.O();
            EmptyMarker a1 = CompositionConstants.empty;
            if (rememberedValue == a1)
            {
                rememberedValue = androidx.compose.runtime.e.k(Boolean.FALSE);
                g.k0(rememberedValue);
            }
            MutableBoolState ng = (MutableBoolState) rememberedValue;

            Object inputValue = g.O();
            if (inputValue == a1)
            {
                inputValue = androidx.compose.runtime.e.k(new SearchInputState(null, 7, 0L));
                g.k0(inputValue);
            }
            MutableBoolState ng1 = (MutableBoolState) inputValue;
            ModifierCompanion b1 = ModifierCompanion.instance;
            Modifier2 sb = ModifierBuilder.fillMaxWidth(b1, 1.0f);
            DimensionSet p = ThemeProvider.current(g).padding;
            Modifier2 sb2 = ModifierBuilder.height(sb, 56.0f);
            DimensionSet p1 = ThemeProvider.current(g).padding;
            long c4 = ContentHelper.searchBarColors(g).background;
            Modifier2 sb3 = ComposableLambdaFactory.background(ComposeUtils.shadow(sb2, 10.0f, null, false, ContentHelper.searchBarColors(g).background, c4, 6), ColorOps.clear, LayoutFactory.rectangleShape);
            VerticalAlignment pb = AlignmentDefaults.centerVertically;
            RowPolicy c3 = MeasurePolicyFactory.rowMeasurePolicy(LayoutFactory.start, pb, g, 48);
            int hashCode = Long.hashCode(g.T);
            CompositionLocalMap sj = g.l();
            Modifier2 sb4 = androidx.compose.ui.b.d(g, sb3);
            Function0 b4 = androidx.compose.ui.node.d.b;
            g.e0();
            if (g.S)
            {
                g.k(b4);
            }
            else
            {
                g.n0();
            }
            ComposeCompat.setNodeProperty(g, c3, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeProperty(g, sj, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeProperty(g, hashCode, androidx.compose.ui.node.d.g);
            ComposeCompat.runNodeCheck(g, androidx.compose.ui.node.d.h);
            ModifierUpdater.setModifier(g, sb4, androidx.compose.ui.node.d.d, g);
            AppComposeUtils.spacer(g, ModifierBuilder.width(b1, 16.0f));
            Spacing.current(g);
            Modifier2 sb6 = ModifierBuilder.size(b1, 24.0f);
            ClickableConfig ripple = new ClickableConfig(0);
            boolean invalid = (f & 0x1C00) == 2048;
            Object action = g.O();
            if (invalid || action == a1)
            {
                action = new ClickLambda(onQueryTextSubmitCallback, ng, 3);
                g.k0(action);
            }
            Modifier2 sb8 = IconButtonHelper.clickable(sb6, false, null, ripple, (Function0) action, 11);
            SortIcon.iconVector(IconSet.arrowBack(), ComposeUtils.stringResource(R.string.back_button, g), sb8, 0L, g, 0, 8);
            Spacing.current(g);
            AppComposeUtils.spacer(g, ModifierBuilder.width(b1, 8.0f));
            LayoutWeight qe = new LayoutWeight(1.0f, true);
            SearchInputState inputState = (SearchInputState) ng1.getValue();
            Object update = g.O();
            if (update == a1)
            {
                update = new StateUpdater(ng1, 0);
                g.k0(update);
            }
            SearchInput.field(qe, inputState, (Function1) update, query, 0, false, isSearchActive, 0, 0,
                    null, null,
                    isQueryEmpty, onBackPressed, g, f << 6 & 0x1C00 | 384 | f << 12 & 0x380000,
                    f >> 12 & 0x70 | f >> 6 & 0x380, 1968);
            Spacing.current(g);
            AppComposeUtils.spacer(g, ModifierBuilder.width(b1, 16.0f));
            g.p(true);
            mod1 = b1;
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new SearchHeaderLambda(mod1, query, isSearchActive, onQueryTextSubmitCallback, onBackPressed, isQueryEmpty, changed, 3);
    }

    public static final void metricsIcon(Modifier2 modifier, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(-907701608);
        int f = changed | 6;
        if (!g.R(f & 1, (f & 3) != 2))
        {
            g.U();
        }
        else
        {
            g.j(UnitPreferenceLocal.current);
            ModifierCompanion b1 = ModifierCompanion.instance;
            Modifier2 sb = ModifierBuilder.size(b1, 20.0f);
            ImageVectorPlaceholder pd = ContentInvalidator.painterResource(R.drawable.ic_metrics, 0, g);
            String s = ComposeUtils.stringResource(R.string.metrics_conversion, g);
            SortIcon.iconPainter(pd, s, sb, 0L, g, 8, 8);
            modifier = b1;
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new ComposeLambda(modifier, changed, 11);
    }

    public static final void loggedInAsText(int changed, Composer composer, Modifier2 modifier, String email,
                                            boolean registration)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(-1285753294);
        int f = changed | (g.f(modifier) ? 4 : 2) | (g.f(email) ? 32 : 16);
        if (!g.R(f & 1, (f & 0x93) != 146))
        {
            g.U();
        }
        else
        {
            g.a0(1341670976);
            AnnotatedTextBuilder eo1 = new AnnotatedTextBuilder();
            g.a0(1341671682);
            TextStyle fontSpan = TextStyle.copy(ThemeAccessor.colorSet(g).label,
                    GraphicsSupport.color(ThemeAccessor.shapeSet(g).secondaryText), 0L, null, null, 0L, 0, 0L, null, null,
                    16777214);
            int varId = eo1.pushStyle(fontSpan.spanStyle);
            try
            {
                String s;
                if (registration)
                {
                    g.a0(-2014344157);
                    s = ComposeUtils.stringResource(R.string.subauth_created_an_account_using, g);
                    g.p(false);
                }
                else
                {
                    g.a0(-2014229209);
                    s = ComposeUtils.stringResource(R.string.subauth_you_are_logged_in_as, g);
                    g.p(false);
                }
                eo1.append(s);
                eo1.append("\n");
            }
            finally
            {
                eo1.pop(varId);
            }
            g.p(false);
            fontSpan = TextStyle.copy(ThemeAccessor.colorSet(g).label,
                    GraphicsSupport.color(ThemeAccessor.shapeSet(g).secondaryText), 0L, FontWeightSpec.boldWeight, null, 0L,
                    0, 0L, null, null,
                    16777210);
            int emailId = eo1.pushStyle(fontSpan.spanStyle);
            try
            {
                eo1.append(email);
            }
            finally
            {
                eo1.pop(emailId);
            }
            AnnotatedText go = eo1.build();
            g.p(false);
            long lineHeight = ThemeAccessor.colorSet(g).label.paragraphStyle.lineHeight;
            BasicText.annotatedText(go, modifier, 0L, 0L, null, 0L, new TextAlignSpec(3), lineHeight, 0, false, 0, 0,
                    null, null, null, g, f << 3 & 112, 0, 260604);
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new LoggedInAsLambda(modifier, email, registration, changed, 1);
    }

    public static final void sortDropdown(Modifier2 modifier, ArrayList options, SortOption selected,
                                          String defaultLabel, Function1 onOptionSelected, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(1004008873);
        int i;
        if ((changed & 6) == 0)
            i = (g.f(modifier) ? 4 : 2) | changed;
        else
            i = changed;

        if ((changed & 48) == 0)
            i |= (g.h(options) ? 32 : 16);

        if ((changed & 384) == 0)
            i |= ((changed & 512) == 0 ? g.f(selected) : g.h(selected)) ? 256 : 128;

        if ((changed & 3072) == 0)
            i |= (g.f(defaultLabel) ? 2048 : 1024);

        if ((changed & 24576) == 0)
            i |= (g.h(onOptionSelected) ? 16384 : 8192);

        if (!g.R(i & 1, (i & 9363) != 9362))
        {
            g.U();
        }
        else
        {
            Object rememberedValue = g.O();
            EmptyMarker empty = CompositionConstants.empty;
            if (rememberedValue == empty)
            {
                rememberedValue = androidx.compose.runtime.e.k(Boolean.FALSE);
                g.k0(rememberedValue);
            }
            MutableBoolState ng = (MutableBoolState) rememberedValue;
            String s = ComposeUtils.stringResource(R.string.filter_sort_icon_description, g);
            BoxAlignment topStart = AlignmentDefaults.topStart;
            BoxMeasurePolicy c3 = BoxMeasurePolicyFactory.boxMeasurePolicy(topStart, false);

            int hashCode = Long.hashCode(g.T);
            CompositionLocalMap sj = g.l();
            Modifier2 sb = androidx.compose.ui.b.d(g, modifier);

            Function0 b2 = androidx.compose.ui.node.d.b;
            g.e0();
            if (g.S)
            {
                g.k(b2);
            }
            else
            {
                g.n0();
            }
            Function2 f3 = androidx.compose.ui.node.d.f;
            ComposeCompat.setNodeProperty(g, c3, f3);
            Function2 e = androidx.compose.ui.node.d.e;
            ComposeCompat.setNodeProperty(g, sj, e);
            Integer i3 = hashCode;
            Function2 g2 = androidx.compose.ui.node.d.g;
            ComposeCompat.setNodeProperty(g, i3, g2);
            Function1 h2 = androidx.compose.ui.node.d.h;
            ComposeCompat.runNodeCheck(g, h2);
            Function2 d1 = androidx.compose.ui.node.d.d;
            ComposeCompat.setNodeProperty(g, sb, d1);
            ModifierCompanion b1 = ModifierCompanion.instance;
            Modifier2 sb2 = ComposableLambdaFactory.testTag(b1, "Filters.SortDropdown");
            ClickableConfig a2 = new ClickableConfig(6);
            Modifier2 toggled = androidx.compose.ui.b.b(sb2, new ToggleLambda(a2, ng, 4));
            boolean expanded = (Boolean) ng.getValue();
            Object expandUpdater = g.O();
            if (expandUpdater == empty)
            {
                expandUpdater = new StateUpdater(ng, 14);
                g.k0(expandUpdater);
            }
            Modifier2 primed = IfEnabled.toggleOnExpand(toggled, expanded, (Function1) expandUpdater);
            boolean invalid = g.f(s);
            Object semanticsBlock = g.O();
            if (invalid || semanticsBlock == empty)
            {
                semanticsBlock = new DaoQueryFunction(s, 6);
                g.k0(semanticsBlock);
            }
            Modifier2 a5 = ClickableHelper.semantics(primed, true, (Function1) semanticsBlock);
            Spacing.current(g);
            RowPolicy c5 = MeasurePolicyFactory.rowMeasurePolicy(new Dimensions(4.0f, true, new BundleArgs(11)),
                    AlignmentDefaults.centerVertically, g, 48);
            int i6 = Long.hashCode(g.T);
            CompositionLocalMap sj1 = g.l();
            Modifier2 sb5 = androidx.compose.ui.b.d(g, a5);
            g.e0();
            if (g.S)
            {
                g.k(b2);
            }
            else
            {
                g.n0();
            }
            ComposeCompat.setNodeProperty(g, c5, f3);
            ComposeCompat.setNodeProperty(g, sj1, e);
            AppUtils.updateKeyHash(i6, g, g2, g, h2);
            ComposeCompat.setNodeProperty(g, sb5, d1);
            ThemeProvider.current(g);
            Modifier2 sb6 = ModifierBuilder.size(b1, 20.0f);
            ImageVectorPlaceholder pd = ContentInvalidator.painterResource(R.drawable.ic_sort, 0, g);
            long b1a1;
            if ((Boolean) ng.getValue())
            {
                g.a0(-2050488406);
                b1a1 = ((ColorValue) g.j(ColorValueKey.current)).active;
            }
            else
            {
                g.a0(-2050487261);
                b1a1 = ((ColorValue) g.j(ColorValueKey.current)).inactive;
            }
            g.p(false);
            SortIcon.iconPainter(pd, null, sb6, b1a1, g, 56, 0);
            String newer;
            if (selected == null || (newer = selected.getLabel()) == null)
                newer = defaultLabel;
            TextStyle typeVal = CookingTheme.typography(g).sortLabel;
            long b1xy1;
            if ((Boolean) ng.getValue())
            {
                g.a0(-2050480598);
                b1xy1 = CookingTheme.colors(g).active;
            }
            else
            {
                g.a0(-2050479453);
                b1xy1 = CookingTheme.colors(g).inactive;
            }
            g.p(false);
            ContentHost.text(newer, null, b1xy1, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, typeVal, g, 0, 0, 131066);
            g.p(true);
            BoxAlignment anchor = AlignmentDefaults.bottomStart;
            Modifier2 sb11 = GroupModifier.instance.align(b1, anchor);
            BoxMeasurePolicy r1 = BoxMeasurePolicyFactory.boxMeasurePolicy(topStart, false);

            int hashCode2 = Long.hashCode(g.T);
            CompositionLocalMap sj2 = g.l();
            Modifier2 sb13 = androidx.compose.ui.b.d(g, sb11);

            g.e0();
            if (g.S)
            {
                g.k(b2);
            }
            else
            {
                g.n0();
            }
            ComposeCompat.setNodeProperty(g, r1, f3);
            ComposeCompat.setNodeProperty(g, sj2, e);
            AppUtils.updateKeyHash(hashCode2, g, g2, g, h2);
            ComposeCompat.setNodeProperty(g, sb13, d1);
            Modifier2 menuBackground = ComposableLambdaFactory.background(b1, CookingTheme.colors(g).menuBackground, LayoutFactory.rectangleShape);
            DimensionSet p1 = ThemeProvider.current(g).padding;
            Modifier2 sb7 = ModifierBuilder.widthIn(menuBackground, 180.0f, 0.0f, 2);
            boolean value = (Boolean) ng.getValue();
            ThemeProvider.current(g);
            Spacing.current(g);
            // packs the menu offset (x = 0, y = 4) into a single long
            long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(4.0f) & 0xffffffffL;
            Object dismiss = g.O();
            if (dismiss == empty)
            {
                dismiss = new ReferenceLambda(ng, 15);
                g.k0(dismiss);
            }
            SwitchComposable.dropdownMenu(
                    value, (Function0) dismiss, sb7, offset,
                    null, null, null, 0L, 0.0f,
                    ComposableLambdaFactory.rememberLambda(448631960, g, new RecipeComposeLambda(options, selected, onOptionSelected, ng, 13)),
                    g, 0x30, 2032
            );

            g.p(true);
            g.p(true);
        }
        RecomposeScope ti = g.t();
        if (ti != null)
            ti.block = new DispatchingFunction2(modifier, options, selected, defaultLabel, onOptionSelected, changed, 8);
    }

    public static final void successIcon(Modifier2 modifier, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;

        g.c0(-1022197066);
        int f = (g.f(modifier) ? 4 : 2) | changed;
        if (!g.R((f & 1), (f & 3) != 2))
        {
            g.U();
        }
        else
        {
            Modifier2 sb = modifier.then(ModifierBuilder.size(ModifierCompanion.instance, 40.0f));
            ImageVectorPlaceholder pd = ContentInvalidator.painterResource(R.drawable.subauth_ic_success_icon, 0, g);
            String s = ComposeUtils.stringResource(R.string.subauth_success_icon, g);
            HomeIcon.iconPainter(pd, s, sb, GraphicsSupport.color(((TextColors) g.j(ThemeLocals.textColors)).accent), g, 8, 0);
        }
        RecomposeScope ti = g.t();
        if (ti != null)
        {
            ti.block = new ComposeLambda(modifier, changed, 18);
        }
    }

    public static final void loginContent(Modifier2 modifier, LoginViewModel loginContent, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;

        g.c0(-1046625966);
        int f = changed | 6 | (g.h(loginContent) ? 32 : 16);
        Modifier2 restartModifier;
        if (!g.R((f & 1), (f & 19) != 18))
        {
            g.U();
            restartModifier = modifier;
        }
        else
        {
            Object rememberedValue = g.O();
            EmptyMarker a1 = CompositionConstants.empty;
            if (rememberedValue == a1)
            {
                rememberedValue = androidx.compose.runtime.e.k(loginContent.shouldShowOptIn());
                g.k0(rememberedValue);
            }
            MutableBoolState ng = (MutableBoolState) rememberedValue;
            Object optInValue = g.O();
            if (optInValue == a1)
            {
                optInValue = androidx.compose.runtime.e.k(loginContent.preferences.isOptedIn());
                g.k0(optInValue);
            }
            ObservableState ng1 = (MutableBoolState) optInValue;
            Object outcomeValue = g.O();
            if (outcomeValue == a1)
            {
                outcomeValue = androidx.compose.runtime.e.k(loginContent.loginOutcome);
                g.k0(outcomeValue);
            }
            ObservableState ng2 = (MutableBoolState) outcomeValue;
            String s = ComposeUtils.stringResource(R.string.subauth_contact_us_link, g);
            String s1 = ComposeUtils.stringResource(R.string.subauth_contact_us_text, g);
            LoginUiState uiState = (LoginUiState) androidx.compose.runtime.e.b(loginContent.uiState, g).getValue();
            String message = ((SuccessUiState) uiState).email;
            ModifierCompanion b1 = ModifierCompanion.instance;
            Modifier2 sb = IconButtonHelper.verticalScroll(LayoutFactory.paddingWithDefaults(b1, 0.0f, 24.0f, 1));
            VerticalArrangement top = LayoutFactory.top;
            AlignmentSpec ob = AlignmentDefaults.start;
            ColumnPolicy ac = ColumnPolicyFactory.columnMeasurePolicy(top, ob, g, 0);
            int hashCode = Long.hashCode(g.T);
            CompositionLocalMap sj = g.l();
            Modifier2 sb2 = androidx.compose.ui.b.d(g, sb);
            Function0 b0 = androidx.compose.ui.node.d.b;
            g.e0();
            if (g.S)
            {
                g.k(b0);
            }
            else
            {
                g.n0();
            }
            Function2 f3 = androidx.compose.ui.node.d.f;
            ComposeCompat.setNodeProperty(g, ac, f3);
            Function2 e = androidx.compose.ui.node.d.e;
            ComposeCompat.setNodeProperty(g, sj, e);
            Integer integer = hashCode;
            Function2 g2 = androidx.compose.ui.node.d.g;
            ComposeCompat.setNodeProperty(g, integer, g2);
            Function1 h2 = androidx.compose.ui.node.d.h;
            ComposeCompat.runNodeCheck(g, h2);
            Function2 d1 = androidx.compose.ui.node.d.d;
            ComposeCompat.setNodeProperty(g, sb2, d1);

            Modifier2 sb3 = SignInPadding.wrap(b1);
            ColumnPolicy ac2 = ColumnPolicyFactory.columnMeasurePolicy(top, ob, g, 0);
            int hashCode2 = Long.hashCode(g.T);
            CompositionLocalMap sj2 = g.l();
            Modifier2 sb4 = androidx.compose.ui.b.d(g, sb3);
            g.e0();
            if (g.S)
            {
                g.k(b0);
            }
            else
            {
                g.n0();
            }
            ComposeCompat.setNodeProperty(g, ac2, f3);
            ComposeCompat.setNodeProperty(g, sj2, e);
            AppUtils.updateKeyHash(hashCode2, g, g2, g, h2);
            ComposeCompat.setNodeProperty(g, sb4, d1);
            AlignmentSpec ob2 = AlignmentDefaults.centerHorizontally;
            dispatchSuccessState(new ScrollAlignment(ob2), (LoginOutcome) ng2.getValue(), g, 0);
            AppComposeUtils.spacer(g, ModifierBuilder.height(b1, 20.0f));
            LoginOutcome outcome = (LoginOutcome) ng2.getValue();

            if (outcome instanceof LoginSuccessOutcome)
            {
                g.a0(-2096066132);
                loggedInAsText(384, g, new ScrollAlignment(ob2), message, false);
                g.p(false);
            }
            else if (outcome instanceof LoginFailureOutcome)
            {
                g.a0(-2095747731);
                loggedInAsText(384, g, new ScrollAlignment(ob2), message, true);
                g.p(false);
            }
            else
            {
                g.a0(-2095427408);
                ScrollAlignment mi = new ScrollAlignment(ob2);
                String s2 = ComposeUtils.stringResource(R.string.subauth_login_updated, g);
                LocalKey colorsKey = ThemeLocals.textColors;
                TextColors w1 = (TextColors) g.j(colorsKey);
                long size16 = SizeUnits.sp(16);
                long height208 = SizeUnits.spDecimal(20.8);
                FontFamilySpec family = TextStyleHelpers.family;
                FontWeightSpec medium = FontWeightSpec.medium;
                long headingColor = w1.heading;
                TextColors defaults = ThemeLocals.defaultColors;
                long headingValue = GraphicsSupport.color(headingColor);
                new TextStyle(headingValue, size16, medium, null, family, 0L, 0, height208, null, 16646104);
                long bodySize = SizeUnits.sp(16);
                long bodyHeight = SizeUnits.spDecimal(20.8);
                long bodyColor = w1.body;
                long bodyValue = GraphicsSupport.color(bodyColor);
                new TextStyle(bodyValue, bodySize, medium, null, family, 0L, 0, bodyHeight, null, 16646104);
                long secondarySize = SizeUnits.sp(14);
                long secondaryHeight = SizeUnits.spDecimal(18.2);
                FontWeightSpec regular = FontWeightSpec.regular;
                long secondaryValue = GraphicsSupport.color(w1.secondary);
                new TextStyle(secondaryValue, secondarySize, regular, null, family, 0L, 0, secondaryHeight, null, 16646104);
                long hintSize = SizeUnits.sp(14);
                long hintHeight = SizeUnits.spDecimal(18.2);
                long hintValue = GraphicsSupport.color(w1.hint);
                new TextStyle(hintValue, hintSize, medium, null, family, 0L, 0, hintHeight, null, 16646104);
                long mutedSize = SizeUnits.sp(14);
                long mutedHeight = SizeUnits.spDecimal(18.2);
                long mutedValue = GraphicsSupport.color(w1.muted);
                new TextStyle(mutedValue, mutedSize, regular, null, family, 0L, 0, mutedHeight, null, 16646104);
                long bodyRegularSize = SizeUnits.sp(16);
                long bodyRegularHeight = SizeUnits.spDecimal(20.8);
                long bodyRegularValue = GraphicsSupport.color(bodyColor);
                new TextStyle(bodyRegularValue, bodyRegularSize, regular, null, family, 0L, 0, bodyRegularHeight, null, 16646104);
                long largeSize = SizeUnits.sp(18);
                long largeHeight = SizeUnits.spDecimal(23.4);
                long largeValue = GraphicsSupport.color(headingColor);
                new TextStyle(largeValue, largeSize, medium, null, family, 0L, 0, largeHeight, null, 16646104);
                long titleSize = SizeUnits.sp(20);
                long titleHeight = SizeUnits.sp(24);
                long titleValue = GraphicsSupport.color(headingColor);
                new TextStyle(titleValue, titleSize, medium, null, family, 0L, 3, titleHeight, null, 16613336);
                FontWeightSpec normal = FontWeightSpec.normalWeight;
                long labelSize = SizeUnits.sp(16);
                long labelHeight = SizeUnits.spDecimal(20.8);
                TextStyle.copy(new TextStyle(0L, labelSize, normal, new FontStyleSpec(0), family, 0L, 0, labelHeight, null, 16646097), 0L, 0L, null, null, SizeUnits.spDecimal(0.1),
                        0, SizeUnits.spDecimal(17.5), null, null, 16646015);
                FontWeightSpec light = FontWeightSpec.lightWeight;
                long smallSize = SizeUnits.sp(14);
                long smallSpacing = SizeUnits.spDecimal(0.02);
                long smallHeight = SizeUnits.sp(18);
                new TextStyle(0L, smallSize, light, new FontStyleSpec(0), null, smallSpacing, 0, smallHeight, null, 16646001);
                long buttonSize = SizeUnits.sp(14);
                long buttonHeight = SizeUnits.sp(16);
                long buttonSpacing = SizeUnits.spDecimal(1.25);
                new TextStyle(0L, buttonSize, normal, new FontStyleSpec(0), null, buttonSpacing, 0, buttonHeight, null, 16646001);
                long captionSize = SizeUnits.sp(12);
                long captionHeight = SizeUnits.sp(16);
                long captionSpacing = SizeUnits.spDecimal(0.4);
                new TextStyle(0L, captionSize, light, new FontStyleSpec(0), null, captionSpacing, 0, captionHeight, null, 16646001);
                long overlineSize = SizeUnits.sp(12);
                long overlineSpacing = SizeUnits.spDecimal(0.01);
                FontWeightSpec semiBold = FontWeightSpec.semiBold;
                new TextStyle(0L, overlineSize, semiBold, null, null, overlineSpacing, 3, 0L, null, 16744313);
                long headerSize = SizeUnits.sp(20);
                long headerHeight = SizeUnits.sp(24);
                BasicText.text(
                        s2,
                        mi,
                        0L, 0L, null, null, 0L, null, null,
                        0L, 0,
                        false, 0, 0, null,
                        TextStyle.copy(
                                new TextStyle(0L, headerSize, normal, null, family, 0L, 3, headerHeight, null, 16613337),
                                GraphicsSupport.color(((TextColors) g.j(colorsKey)).accent),
                                0L, null, null, 0L, 0, 0L, null, null, 16777214
                        ),
                        g,
                        0, 0, 65532);

                g.p(false);
            }

            AppComposeUtils.spacer(g, ModifierBuilder.height(b1, 40.0f));
            ScrollAlignment newMi = new ScrollAlignment(ob2);
            BasicText.text(
                    ThemeAccessor.textSet(g).loginSubtitle,
                    newMi,
                    0L, 0L, null, null, 0L, null, null,
                    ThemeAccessor.colorSet(g).body.paragraphStyle.lineHeight, 0, false, 0, 0,
                    null,
                    TextStyle.copy(ThemeAccessor.colorSet(g).body,
                            0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447),
                    g, 0, 0,
                    64508);

            g.p(true);

            if ((Boolean) ng.getValue())
            {
                g.a0(1228526389);
                Modifier2 sb6 = ModifierBuilder.fillMaxWidth(b1, 1.0f);
                boolean b4 = (Boolean) ng1.getValue();
                boolean invalid = g.h(loginContent) | g.f(s) | g.f(s1);
                Object urlHandler = g.O();
                if (invalid || urlHandler == a1)
                {
                    urlHandler = new ContentSourceLambda(loginContent, s, s1, 9);
                    g.k0(urlHandler);
                }
                Function2 f4 = (Function2) urlHandler;
                boolean viewModelChanged = g.h(loginContent);
                Object checkedHandler = g.O();
                if (viewModelChanged || checkedHandler == a1)
                {
                    checkedHandler = new ActionLambda3(7, loginContent, ng1);
                    g.k0(checkedHandler);
                }
                marketingOptInCheckbox(sb6, b4, f4, (Function1) checkedHandler, g, 6);
                g.p(false);
            }
            else
            {
                g.a0(1228973254);
                g.p(false);
            }

            AppComposeUtils.spacer(g, ModifierBuilder.height(b1, 20.0f));
            Modifier2 sb7 = ModifierBuilder.fillMaxWidth(b1, 1.0f);

            String s3 = ComposeUtils.stringResource(R.string.subauth_success_continue_button_label, g);
            String modifiedS3;

            if (ThemeAccessor.textSet(g).destinationName != null)
            {
                g.a0(1229282541);
                modifiedS3 = " to " + ThemeAccessor.textSet(g).destinationName;
                g.p(false);
            }
            else
            {
                g.a0(1229375324);
                g.p(false);
                modifiedS3 = "";
            }

            String confirmedLabel = CommonUtils.concat(s3, modifiedS3);
            boolean viewModelChanged = g.h(loginContent);
            Object continueAction = g.O();

            if (viewModelChanged || continueAction == a1)
            {
                continueAction = new DispatchingAction(loginContent, ng, ng1, 22);
                g.k0(continueAction);
            }

            PrimaryButton.show(
                    sb7, confirmedLabel, null, null,
                    (Function0) continueAction,
                    0L, 0L, 0L, 0L, 0L, 0L,
                    null, g, 6, 4076
            );

            g.p(true);
            restartModifier = b1;
        }

        RecomposeScope ti = g.t();
        if (ti != null)
        {
            ti.block = new LoginContentRestartLambda(
                    restartModifier,
                    loginContent,
                    changed, 0
            );
        }
    }

    public static final void privacyChoicesContent(ObservableState optOutState, Function0 onForgetPrefsClick, ClickHandler onOptOutOfSharingClick, Composer composer, int changed)
    {
        GapComposer g = (GapComposer) composer;
        g.c0(-526734072);
        int f = changed | (g.f(optOutState) ? 4 : 2) | (g.h(onForgetPrefsClick) ? 32 : 16) | (g.h(onOptOutOfSharingClick) ? 256 : 128);

        if (!g.R(f & 1, (f & 147) != 146))
        {
            g.U();
        }
        else
        {
            long a = ThemeLocalHelper.palette(g).surface.background();
            RectShape rectangle = LayoutFactory.rectangleShape;
            ModifierCompanion composeModifier1 = ModifierCompanion.instance;
            Modifier2 modifiedModifier = ModifierBuilder.fillMaxSize(ComposableLambdaFactory.background(composeModifier1, a, rectangle), 1.0f);

            ColumnPolicy colLayout = ColumnPolicyFactory.columnMeasurePolicy(LayoutFactory.top, AlignmentDefaults.start, g, 0);
            int hash = Long.hashCode(g.T);
            CompositionLocalMap witness = g.l();
            Modifier2 fullModifier = androidx.compose.ui.b.d(g, modifiedModifier);
            Function0 ctor = androidx.compose.ui.node.d.b;
            g.e0();
            if (g.S)
            {
                g.k(ctor);
            }
            else
            {
                g.n0();
            }

            Function2 measurePolicySetter = androidx.compose.ui.node.d.f;
            ComposeCompat.setNodeProperty(g, colLayout, measurePolicySetter);
            Function2 updater = androidx.compose.ui.node.d.e;
            ComposeCompat.setNodeProperty(g, witness, updater);
            Integer integer = hash;
            Function2 injector2 = androidx.compose.ui.node.d.g;
            ComposeCompat.setNodeProperty(g, integer, injector2);
            Function1 applier = androidx.compose.ui.node.d.h;
            ComposeCompat.runNodeCheck(g, applier);
            Function2 modifierSetter = androidx.compose.ui.node.d.d;
            ComposeCompat.setNodeProperty(g, fullModifier, modifierSetter);

            PrivacyHeader.show(R.string.your_privacy_choices,
                    onOptOutOfSharingClick,
                    g, f >> 3 & 112);
            AppCompatTextHelper.heading(null, 0L, TextStyle.copy(TextStyleSpec.headline, ThemeLocalHelper.palette(g).surface.content(), 0L, FontWeightSpec.semiBold, null, 0L,
                    0, 0L, null, null,
                    16777210), g, 0);
            AppCompatTextHelper.paragraph(R.string.privacy_choices_body, 0, 0L, g, null);

            if (((PrivacyOptOutState) optOutState.getValue()).optedOut)
            {
                g.a0(-495412301);
                AppComposeUtils.spacer(g, LayoutFactory.padding(composeModifier1, 16.0f));

                Modifier2 offset = ModifierBuilder.width(LayoutFactory.paddingSymmetric(ComposableLambdaFactory.background(composeModifier1, ThemeLocalHelper.palette(g).banner, rectangle), 20.0f, 12.0f), 310.0f);
                AlignmentSpec centered = AlignmentDefaults.centerHorizontally;
                Modifier2 chained = offset.then(new ScrollAlignment(centered));

                RowPolicy rowPolicy = MeasurePolicyFactory.rowMeasurePolicy(LayoutFactory.center, AlignmentDefaults.centerVertically, g, 54);

                int hashCode = Long.hashCode(g.T);
                CompositionLocalMap localMap = g.l();
                Modifier2 boundModifier = androidx.compose.ui.b.d(g, chained);

                g.e0();
                if (g.S)
                {
                    g.k(ctor);
                }
                else
                {
                    g.n0();
                }

                ComposeCompat.setNodeProperty(g, rowPolicy, measurePolicySetter);
                ComposeCompat.setNodeProperty(g, localMap, updater);
                AppUtils.updateKeyHash(hashCode, g, injector2, g, applier);
                ComposeCompat.setNodeProperty(g, boundModifier, modifierSetter);

                Modifier2 paddedModifier = LayoutFactory.paddingSidesWithDefaults(composeModifier1, 7.0f, 4.0f, 0.0f, 0.0f, 12);

                ContentLabel.image(ContentInvalidator.painterResource(ContentHelper.isDarkTheme(g) ? R.drawable.greencheckdark : R.drawable.greencheck, 0, g), "", paddedModifier, null, null, 0.0f, null, g, 440, 120);
                AppCompatTextHelper.paragraph(R.string.opted_out_confirmation, 0, 0L, g, null);

                g.p(true);

                if (((PrivacyOptOutState) optOutState.getValue()).prefsForgotten)
                {
                    g.a0(-494484285);
                    AppComposeUtils.spacer(g, LayoutFactory.padding(composeModifier1, 16.0f));
                    AppCompatTextHelper.paragraph(R.string.pref_may_be_forgotten, 0, 0L, g, null);
                    g.p(false);
                }
                else
                {
                    g.a0(-494329564);
                    g.p(false);
                }

                g.p(false);
            }
            else
            {
                g.a0(-494270912);

                PaletteDefaults paletteDefaults = ColorDefaults.instance;

                long contentColor = ThemeLocalHelper.palette(g).surface.content();
                long containerColor = ThemeLocalHelper.palette(g).surface.background();
                long backgroundColor = (4 & 1) != 0 ? ((ColorScheme) g.j(ColorSchemeKey.current)).surface() : containerColor;
                long foregroundColor = (4 & 2) != 0 ? ((ColorScheme) g.j(ColorSchemeKey.current)).onSurface() : contentColor;

                LocalKey key = ColorSchemeKey.current;
                long onPrimary = ((ColorScheme) g.j(key)).content();
                long localContent = ((ColorOps) g.j(ContentColorLocal.current)).value;
                if (((ColorScheme) g.j(key)).isLight())
                {
                    GraphicsSupport.luminance(localContent);
                }
                else
                {
                    GraphicsSupport.luminance(localContent);
                }

                long disabledColor = ColorOps.withAlpha(0.38f, onPrimary);

                ButtonColors colors = new ButtonColors(backgroundColor, foregroundColor, backgroundColor, disabledColor);

                BorderStroke border = SharedUtils.borderStroke(1.0f, ThemeLocalHelper.palette(g).surface.content());

                Modifier2 paddedModifier = LayoutFactory.padding(ModifierBuilder.fillMaxWidth(composeModifier1, 1.0f), 22.0f);

                boolean clickRestart = (f & 112) == 32;

                Object clickAction = g.O();
                if (clickRestart || clickAction == CompositionConstants.empty)
                {
                    clickAction = new ButtonLambda(17, onForgetPrefsClick);
                    g.k0(clickAction);
                }

                androidx.compose.material.b.f(
                        (Function0) clickAction,
                        paddedModifier,
                        border,
                        colors,
                        null,
                        ComposeDefaults.buttonLabel,
                        g,
                        805306416,
                        316);

                g.p(false);
            }

            g.p(true);
        }

        RecomposeScope ti2 = g.t();
        if (ti2 != null)
        {
            ti2.block = new ContentSourceLambda(changed, 21, optOutState, onForgetPrefsClick, onOptOutOfSharingClick);
        }
    }

    public static final LoadedHomeState withUpdatedLimit(LoadedHomeState state)
    {
        GridModel grid = state.grid;
        PagedGrid pagedGrid = grid instanceof PagedGrid ? (PagedGrid) grid : null;
        PageInfo page;
        Integer limit;
        if (pagedGrid != null && (page = pagedGrid.page) != null)
        {
            limit = page.limit;
        }
        else
        {
            limit = state.limit;
        }
        return LoadedHomeState.copy(state, LoadingGrid.instance, null, null, null, null, false, null, null, true, limit, 254);
    }

    public static final LoadedHomeState replaceItemAt(LoadedHomeState state, int index, CarouselItemDraft spec)
    {
        Iterable items = state.items;
        ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(items, 10));
        int position = 0;

        for (Object item : items)
        {
            int next = position + 1;
            if (position < 0)
            {
                IndexHelpers.throwIndexOverflow();
                throw null;
            }
            CarouselItem it = (CarouselItem) item;
            if (position == index)
            {
                ItemKey key = it.key;
                it = new CarouselItem(key, spec);
            }

            list.add(it);
            position = next;
        }

        return LoadedHomeState.copy(state, null, list, null, null, null, false, null, null, false, null, 2045);
    }

    public static GlideRegistry createGlideRegistry(
            com.bumptech.glide.a component,
            List glideModules,
            GraphicsSupport optionalCallback)
    {
        BitmapPoolStore bitmapPool = component.a;
        ByteArrayPool byteBufferPool = component.e;
        GlideContextImpl glideContext = component.d;
        Context context = glideContext.getApplicationContext();
        ExperimentSet experiments = glideContext.experiments;
        GlideRegistry registry = new GlideRegistry();
        Class byteArrayClass = byte[].class;
        DefaultHeaderParser defaultParser = new DefaultHeaderParser();
        HeaderParserList parsers = registry.headerParsers;
        synchronized (parsers)
        {
            parsers.entries.add(defaultParser);
        }
        ExifHeaderParser exifParser = new ExifHeaderParser();
        HeaderParserList parsers1 = registry.headerParsers;
        synchronized (parsers1)
        {
            parsers1.entries.add(exifParser);
        }
        Resources resources = context.getResources();
        ArrayList headerParsers = registry.getHeaderParsers();
        ByteBufferGifDecoder gifDecoder = new ByteBufferGifDecoder(context, headerParsers, bitmapPool, byteBufferPool);
        com.bumptech.glide.load.resource.bitmap.b bitmapDownsampler =
                new com.bumptech.glide.load.resource.bitmap.b(bitmapPool, new ParcelDescriptorInitializer(7));
        DownsamplerImpl optionReaderFactory = new DownsamplerImpl(
                registry.getHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, byteBufferPool
        );
        BitmapDecoder streamMediaDecoder;
        BitmapDecoder hardwareBitmapDecoder;
        if (((Map) experiments.entries).containsKey(HardwareDecoderExperiment.class))
        {
            ImageDecoderAdapter streamAdapter = new ImageDecoderAdapter(1);
            hardwareBitmapDecoder = new ImageDecoderAdapter(0);
            streamMediaDecoder = streamAdapter;
        }
        else
        {
            DownsamplerDecoder bufferDecoder = new DownsamplerDecoder(optionReaderFactory, 0);
            streamMediaDecoder = new DecoderAdapter(2, optionReaderFactory, byteBufferPool);
            hardwareBitmapDecoder = bufferDecoder;
        }
        registry.appendDecoder("Animation", InputStream.class, Drawable.class,
                new AnimatedDecoderWrapper(new AnimatedImageDecoder(1, headerParsers, byteBufferPool), 1));
        registry.appendDecoder("Animation", ByteBuffer.class, Drawable.class,
                new AnimatedDecoderWrapper(new AnimatedImageDecoder(1, headerParsers, byteBufferPool), 0));
        ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(context);
        BitmapEncoderImpl bitmapEncoder = new BitmapEncoderImpl(byteBufferPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder(2, false, (byte) 0);
        GifBytesTranscoder gifBytesTranscoder = new GifBytesTranscoder(4);
        ContentResolver contentResolver = context.getContentResolver();
        registry.appendEncoder(ByteBuffer.class, new ByteBufferEncoderImpl(15));
        registry.appendEncoder(InputStream.class, new StreamEncoderImpl(19, byteBufferPool));
        registry.appendDecoder("Bitmap", ByteBuffer.class, Bitmap.class, hardwareBitmapDecoder);
        registry.appendDecoder("Bitmap", InputStream.class, Bitmap.class, streamMediaDecoder);
        String fingerprint = Build.FINGERPRINT;
        if (!"robolectric".equals(fingerprint))
        {
            registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new DownsamplerDecoder(
                    optionReaderFactory, 1));
        }
        registry.appendDecoder("Bitmap", AssetFileDescriptor.class, Bitmap.class,
                new com.bumptech.glide.load.resource.bitmap.b(bitmapPool, new AssetDescriptorInitializer(6)));
        registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, bitmapDownsampler);
        UnitLoaderFactory unitFactory = UnitLoaderFactory.instance;
        registry.appendLoader(Bitmap.class, Bitmap.class, unitFactory);
        registry.appendDecoder("Bitmap", Bitmap.class, Bitmap.class, new PassthroughDecoder(1));
        registry.appendResourceEncoder(Bitmap.class, bitmapEncoder);

        registry.appendDecoder("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class,
                new DecoderAdapter(resources, hardwareBitmapDecoder));
        registry.appendDecoder("BitmapDrawable", InputStream.class, BitmapDrawable.class,
                new DecoderAdapter(resources, streamMediaDecoder));
        registry.appendDecoder("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class,
                new DecoderAdapter(resources, bitmapDownsampler));
        registry.appendResourceEncoder(BitmapDrawable.class, new BitmapDrawableEncoderImpl(3, bitmapPool, bitmapEncoder));

        registry.appendDecoder("Animation", InputStream.class, GifDrawableImpl.class, new StreamGifDecoder(
                headerParsers, gifDecoder, byteBufferPool));
        registry.appendDecoder("Animation", ByteBuffer.class, GifDrawableImpl.class, gifDecoder);
        registry.appendResourceEncoder(GifDrawableImpl.class, new GifEncoderImpl(4));
        registry.appendLoader(GifFrameSource.class, GifFrameSource.class, unitFactory);
        registry.appendDecoder("Bitmap", GifFrameSource.class, Bitmap.class, new GifFrameDecoder(bitmapPool));
        registry.appendDecoder("legacy_append", Uri.class, Drawable.class, resourceDrawableDecoder);
        registry.appendDecoder("legacy_append", Uri.class, Bitmap.class, new DecoderAdapter(1, resourceDrawableDecoder, bitmapPool));
        registry.registerRewinder(new RewinderFactory(0));
        registry.appendLoader(File.class, ByteBuffer.class, new UnitLoaderFactory(3));
        registry.appendLoader(File.class, InputStream.class, new FileLoaderFactory(new FileStreamOpener(1)));
        registry.appendDecoder("legacy_append", File.class, File.class, new PassthroughDecoder(0));
        registry.appendLoader(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(new FileDescriptorOpener(1)));
        registry.appendLoader(File.class, File.class, unitFactory);
        registry.registerRewinder(new StreamRewinderFactory(byteBufferPool));
        if (!"robolectric".equals(fingerprint))
        {
            registry.registerRewinder(new RewinderFactory(2));
        }
        ContextLoaderFactory streamLoader = new ContextLoaderFactory(context, 2);
        ContextLoaderFactory assetLoader = new ContextLoaderFactory(context, 0);
        ContextLoaderFactory drawableLoader = new ContextLoaderFactory(context, 1);
        Class<Integer> intClass = int.class;
        registry.appendLoader(intClass, InputStream.class, streamLoader);
        registry.appendLoader(Integer.class, InputStream.class, streamLoader);
        registry.appendLoader(intClass, AssetFileDescriptor.class, assetLoader);
        registry.appendLoader(Integer.class, AssetFileDescriptor.class, assetLoader);
        registry.appendLoader(intClass, Drawable.class, drawableLoader);
        registry.appendLoader(Integer.class, Drawable.class, drawableLoader);

        registry.appendLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 7));
        registry.appendLoader(Uri.class, AssetFileDescriptor.class, new ContextLoaderFactory(context, 6));

        ResourceLoaderFactory uriResourceLoader = new ResourceLoaderFactory(resources, 2);
        ResourceLoaderFactory assetResourceLoader = new ResourceLoaderFactory(resources, 0);
        ResourceLoaderFactory streamResourceLoader = new ResourceLoaderFactory(resources, 1);
        registry.appendLoader(Integer.class, Uri.class, uriResourceLoader);
        registry.appendLoader(intClass, Uri.class, uriResourceLoader);
        registry.appendLoader(Integer.class, AssetFileDescriptor.class, assetResourceLoader);
        registry.appendLoader(intClass, AssetFileDescriptor.class, assetResourceLoader);
        registry.appendLoader(Integer.class, InputStream.class, streamResourceLoader);
        registry.appendLoader(intClass, InputStream.class, streamResourceLoader);

        registry.appendLoader(String.class, InputStream.class, new UrlLoaderFactory(1));
        registry.appendLoader(Uri.class, InputStream.class, new UrlLoaderFactory(1));
        registry.appendLoader(String.class, InputStream.class, new UnitLoaderFactory(6));
        registry.appendLoader(String.class, ParcelFileDescriptor.class, new UnitLoaderFactory(5));
        registry.appendLoader(String.class, AssetFileDescriptor.class, new UnitLoaderFactory(4));

        registry.appendLoader(Uri.class, InputStream.class, new AssetLoaderFactory(context.getAssets(), 1));
        registry.appendLoader(Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(context.getAssets(), 0));

        registry.appendLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 4));
        registry.appendLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 5));
        registry.appendLoader(Uri.class, InputStream.class, new MediaStoreLoaderFactory(context, InputStream.class));
        registry.appendLoader(Uri.class, ParcelFileDescriptor.class, new MediaStoreLoaderFactory(context, ParcelFileDescriptor.class));
        boolean containsKey = ((Map) experiments.entries).containsKey(UriPermissionExperiment.class);
        registry.appendLoader(Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, containsKey, 2));
        registry.appendLoader(Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 1));
        registry.appendLoader(Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 0));

        registry.appendLoader(Uri.class, InputStream.class, new UnitLoaderFactory(8));
        registry.appendLoader(URL.class, InputStream.class, new UnitLoaderFactory(7));

        registry.appendLoader(Uri.class, File.class, new ContextLoaderFactory(context, 3));

        registry.appendLoader(GlideUrlModel.class, InputStream.class, new UrlLoaderFactory(2));

        registry.appendLoader(byteArrayClass, ByteBuffer.class, new UnitLoaderFactory(1));
        registry.appendLoader(byteArrayClass, InputStream.class, new UnitLoaderFactory(2));

        registry.appendLoader(Uri.class, Uri.class, unitFactory);
        registry.appendLoader(Drawable.class, Drawable.class, unitFactory);
        registry.appendDecoder("legacy_append", Drawable.class, Drawable.class, new PassthroughDecoder(2));

        registry.registerTranscoder(Bitmap.class, BitmapDrawable.class,
                new BitmapDrawableTranscoderImpl(3, resources));
        registry.registerTranscoder(Bitmap.class, byteArrayClass, bitmapBytesTranscoder);
        registry.registerTranscoder(Drawable.class, byteArrayClass, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder));
        registry.registerTranscoder(GifDrawableImpl.class, byteArrayClass, gifBytesTranscoder);

        com.bumptech.glide.load.resource.bitmap.b byteBufferDownsampler =
                new com.bumptech.glide.load.resource.bitmap.b(bitmapPool, new ByteBufferInitializer(6));

        registry.appendDecoder("legacy_append", ByteBuffer.class, Bitmap.class, byteBufferDownsampler);
        registry.appendDecoder("legacy_append", ByteBuffer.class, BitmapDrawable.class,
                new DecoderAdapter(resources, byteBufferDownsampler));

        for (OkHttpGlideModule module : (List<OkHttpGlideModule>) glideModules)
        {
            try
            {
                registry.replaceUrlLoader(new UrlLoaderFactory(0));
            }
            catch (AbstractMethodError legacy)
            {
                GlideLog.error("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: "
                        .concat(module.getClass().getName()), legacy);
                return null;
            }
        }

        if (optionalCallback != null)
        {
            optionalCallback.registerComponents(context, component, registry);
        }

        return registry;
    }

    public static final void executeStatement(DatabaseConnection connection, String sql)
    {
        SqlStatement statement = connection.prepare(sql);

        try
        {
            statement.step();
        }
        catch (Throwable th)
        {
            try
            {
                throw th;
            }
            finally
            {
                SharedUtils.closeFinally(statement, th);
            }
        }

        SharedUtils.closeFinally(statement, null);
    }

    public static OsInfo parseOsJson(JsonObject obj)
    {
        try
        {
            JsonElement nameEl = obj.get("name");
            String name = nameEl.getAsString();

            JsonElement versionEl = obj.get("version");
            String version = versionEl.getAsString();

            JsonElement buildEl = obj.get("build");
            String build = buildEl != null ? buildEl.getAsString() : null;

            JsonElement versionMajorEl = obj.get("version_major");
            String versionMajor = versionMajorEl.getAsString();

            OsInfo info = new OsInfo(
                    Objects.requireNonNull(name),
                    Objects.requireNonNull(version),
                    build,
                    Objects.requireNonNull(versionMajor)
            );
            return info;
        } catch (IllegalStateException e)
        {
            JsonLogger.warn("Unable to parse json into type Os", e);
            return null;
        } catch (NumberFormatException e)
        {
            JsonLogger.warn("Unable to parse json into type Os", e);
            return null;
        } catch (NullPointerException e)
        {
            JsonLogger.warn("Unable to parse json into type Os", e);
            return null;
        }
    }

    public static DeviceInfo parseDeviceJson(JsonObject obj)
    {
        try
        {
            JsonElement architectureEl = obj.get("architecture");
            String architecture = architectureEl != null ? architectureEl.getAsString() : null;

            JsonElement brandEl = obj.get("brand");
            String brand = brandEl != null ? brandEl.getAsString() : null;

            JsonElement modelEl = obj.get("model");
            String model = modelEl != null ? modelEl.getAsString() : null;

            JsonElement logicalCpuCountEl = obj.get("logical_cpu_count");
            Number logicalCpuCount = logicalCpuCountEl != null ? logicalCpuCountEl.getAsNumber() : null;

            JsonElement totalRamEl = obj.get("total_ram");
            Number totalRam = totalRamEl != null ? totalRamEl.getAsNumber() : null;

            JsonElement isLowRamEl = obj.get("is_low_ram");
            Boolean isLowRam = isLowRamEl != null ? Boolean.valueOf(isLowRamEl.getAsBoolean()) : null;

            DeviceInfo info = new DeviceInfo(
                    architecture,
                    brand,
                    model,
                    logicalCpuCount,
                    totalRam,
                    isLowRam
            );
            return info;
        } catch (IllegalStateException e)
        {
            JsonLogger.warn("Unable to parse json into type Device", e);
            return null;
        } catch (NumberFormatException e)
        {
            JsonLogger.warn("Unable to parse json into type Device", e);
            return null;
        } catch (NullPointerException e)
        {
            JsonLogger.warn("Unable to parse json into type Device", e);
            return null;
        }
    }

    public static ContainerViewInfo parseContainerViewJson(JsonObject obj)
    {
        try
        {
            JsonElement idElement = obj.get("id");
            String id = idElement.getAsString();

            ContainerViewInfo info = new ContainerViewInfo(
                    Objects.requireNonNull(id)
            );
            return info;
        } catch (IllegalStateException e)
        {
            JsonLogger.warn("Unable to parse json into type ContainerView", e);
            return null;
        } catch (NumberFormatException e)
        {
            JsonLogger.warn("Unable to parse json into type ContainerView", e);
            return null;
        } catch (NullPointerException e)
        {
            JsonLogger.warn("Unable to parse json into type ContainerView", e);
            return null;
        }
    }

    public static ScrollInfo parseScrollJson(JsonObject obj)
    {
        try
        {
            JsonElement maxDepthEl = obj.get("max_depth");
            Number maxDepth = maxDepthEl.getAsNumber();

            JsonElement maxDepthScrollTopEl = obj.get("max_depth_scroll_top");
            Number maxDepthScrollTop = maxDepthScrollTopEl.getAsNumber();

            JsonElement maxScrollHeightEl = obj.get("max_scroll_height");
            Number maxScrollHeight = maxScrollHeightEl.getAsNumber();

            JsonElement maxScrollHeightTimeEl = obj.get("max_scroll_height_time");
            Number maxScrollHeightTime = maxScrollHeightTimeEl.getAsNumber();

            ScrollInfo info = new ScrollInfo(
                    Objects.requireNonNull(maxDepth),
                    Objects.requireNonNull(maxDepthScrollTop),
                    Objects.requireNonNull(maxScrollHeight),
                    Objects.requireNonNull(maxScrollHeightTime)
            );
            return info;
        } catch (IllegalStateException e)
        {
            JsonLogger.warn("Unable to parse json into type Scroll", e);
            return null;
        } catch (NumberFormatException e)
        {
            JsonLogger.warn("Unable to parse json into type Scroll", e);
            return null;
        } catch (NullPointerException e)
        {
            JsonLogger.warn("Unable to parse json into type Scroll", e);
            return null;
        }
    }

    public static final int computeDescriptorHash(Option descriptor, Option[] parameters)
    {
        int result = descriptor.name().hashCode() * 31 + Arrays.hashCode(parameters);
        int remaining = descriptor.count();

        // hash over the element names
        int namesHash = 1;
        while (remaining > 0)
        {
            Option element = descriptor.elementAt(descriptor.count() - remaining);
            remaining--;

            String name = element.name();
            int hi = name != null ? name.hashCode() : 0;
            namesHash = namesHash * 31 + hi;
        }

        remaining = descriptor.count();

        // hash over the element kinds
        int kindsHash = 1;
        while (remaining > 0)
        {
            Option element = descriptor.elementAt(descriptor.count() - remaining);
            remaining--;
            SizedIterableItem kind = element.kind();

            int hashCode = kind != null ? kind.hashCode() : 0;
            kindsHash = kindsHash * 31 + hashCode;
        }
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    public static final void throwSqlError(int code, String msg)
    {
        String codePart = "Error code: " + code;
        String fullMsg = codePart + ", message: ".concat(msg);
        throw new SQLException(fullMsg);
    }

    public static final String describeDescriptor(Option descriptor)
    {
        return CollectionsKt.Q(
                ContentRange.until(0, descriptor.count()), ", ",
                descriptor.name() + "(", ")",
                new DescriptorElementFormatter(15, descriptor),
                24
        );
    }
}
