/*
 * Gathers unrelated static helpers for an Android app: Jetpack Compose screens and controls (value
 * editors, a switch row, theme wrappers, a recipe card preview, video controls and a player view),
 * Gson parsers for sampling and timing records, a word splitter, a MurmurHash3 hash, a builder for
 * Kotlin type-parameter tables and a few small checks. Every composable follows one pattern. It
 * builds a dirty word from the caller's changed flags and per-parameter comparisons, and runs its
 * body only when composer.R returns true. It reuses objects returned by composer.O() unless that
 * returns the EMPTY marker or a key changed. It ends by setting a restarter that carries its
 * arguments on the scope from composer.t(). VideoControls builds its captions and mute buttons
 * through toggleOrBackModifier and hands it re-packed dirty bits, and each JSON parser turns a
 * failure of the three caught kinds into a logged null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.runtime.GapComposer;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltador.cooking.R;
import com.peltador.cooking.features.share.data.RecipeCardBackground;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KVariance;
import androidx.compose.foundation.layout.RowMeasurePolicy;

/**
 * Every member except convert is static, so callers use the helpers without an instance;
 * subclasses only have to supply convert.
 */
public abstract class ObfuscatedUtils implements AdLoaderProvider {
    public static final int ZERO_A = 0;
    public static final int ZERO_C = 0;

    public ObfuscatedUtils() {
    }

    /**
     * Returns the shared AeadConfigurationHolder.INSTANCE, or null when FipsStatus.isEnabled() is
     * true: the exception is built and caught inside the method, passed to
     * CryptoLogger.logException, and never reaches the caller, so every caller must handle a null
     * result.
     */
    public static AeadConfiguration getAeadConfig() {
        try {
            AeadConfiguration configuration = AeadConfigurationHolder.INSTANCE;
            if (FipsStatus.isEnabled()) {
                throw new GeneralSecurityException("Cannot use non-FIPS-compliant AeadConfigurationV1 in FIPS mode");
            }
            return AeadConfigurationHolder.INSTANCE;
        } catch (GeneralSecurityException e) {
            CryptoLogger.logException(e);
            return null;
        }
    }

    /**
     * Splits the input into words; CJK, Hangul and kana characters each become a word of their own.
     */
    public static String[] splitIntoWords(String input, boolean keepApostrophes) {
        // Null input gives null, not an empty array; an empty string gives an empty array because
        // the loop never runs.
        if (input == null) {
            return null;
        }
        // startWord marks where the open word began and only means something while inWord is true;
        // each branch below extends, closes or starts that word.
        ArrayList<String> wordList = new ArrayList<String>();
        boolean inWord = false;
        int startWord = 0;
        int index = 0;

        final char[] contents = input.toCharArray();
        while (index < input.length()) {
            // index counts UTF-16 units, not code points: a supplementary character, such as an
            // ideograph from CJK Extension B, has charCount 2, so index skips both surrogates and
            // every substring is cut on whole characters.
            int codePoint = Character.codePointAt(contents, index);
            int charCount = Character.charCount(codePoint);

            // Only letters reach the block test, so CJK punctuation and symbols fall to the last
            // branch and act as separators; letters outside the listed blocks open or continue an
            // ordinary word.
            if (Character.isLetter(codePoint)) {
                final Character.UnicodeBlock codeBlock = Character.UnicodeBlock.of(codePoint);
                // Example: "ab中c" yields "ab", "中", "c". The ideograph first closes the open "ab",
                // is then added alone, and inWord is reset so "c" starts a new word. Letters in
                // the two explicit code-point ranges get the same single-character treatment.
                if (codeBlock.equals(Character.UnicodeBlock.BOPOMOFO)
                        || codeBlock.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED)
                        || codeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY)
                        || codeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                        || codeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT)
                        || codeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                        || codeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                        || codeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                        || codeBlock.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS)
                        || codeBlock.equals(Character.UnicodeBlock.HANGUL_JAMO)
                        || codeBlock.equals(Character.UnicodeBlock.HANGUL_SYLLABLES)
                        || codeBlock.equals(Character.UnicodeBlock.HIRAGANA)
                        || codeBlock.equals(Character.UnicodeBlock.KATAKANA)
                        || codeBlock.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)
                        || (codePoint >= 0xFF66 && codePoint <= 0xFF9D)
                        || (codePoint >= 0xFFA1 && codePoint <= 0xFFDC)) {
                    if (inWord) {
                        wordList.add(new String(contents, startWord, index - startWord));
                    }
                    wordList.add(new String(contents, index, charCount));
                    inWord = false;
                } else if (!inWord) {
                    startWord = index;
                    inWord = true;
                }
            } else if (Character.isLetterOrDigit(codePoint) || Character.getType(codePoint) == Character.NON_SPACING_MARK
                    || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) {
                if (true != inWord) {
                    startWord = index;
                }
                inWord = true;
            } else if (keepApostrophes && (Character.charCount(codePoint) == 1)
                    && (Character.toChars(codePoint)[0] == '\'')) {
                if (true != inWord) {
                    startWord = index;
                }
                inWord = true;
            } else {
                // Any other code point, such as a space or punctuation, closes the open word; a
                // run of several separators adds nothing extra.
                if (inWord) {
                    wordList.add(new String(contents, startWord, index - startWord));
                    inWord = false;
                }
            }
            index += charCount;
        }
        // Flushes a word that runs to the end of the input; without this step the last word would
        // be dropped.
        if (inWord) {
            wordList.add(new String(contents, startWord, index - startWord));
        }
        return wordList.toArray(new String[wordList.size()]);
    }

    /**
     * (byte) 0xBF is -65, so the signed test is true for bytes 0x00–0x7F (0 to 127) and 0xC0–0xFF
     * (-64 to -1), and false only for 0x80–0xBF, the UTF-8 continuation-byte range; one signed
     * comparison covers both allowed ranges.
     */
    public static boolean isNotUtf8Continuation(byte b) {
        return b > (byte) 0xBF;
    }

    /**
     * Shows a "Value:" label, a control and a "True"/"False" label in a full-width row. What is
     * shown comes from a holder seeded from value on the first pass, and the control's callback
     * updates that holder.
     */
    public static final void BooleanValueRow(Modifier2 modifier, boolean value, Function1 onValueChange,
            ComposerRef composerRef, int changed) {
        onValueChange.getClass();
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(1172191782);
        // Each parameter owns a three-bit field in dirty: 6 fills the first field (bits 1–3)
        // without a comparison, and value adds 32 or 16 by composer.g. The second argument of
        // composer.R is false only when (dirty & 0x93) equals 0x92 = 146, that is bit 0 clear and
        // bits 1, 4 and 7 set. With changed = 0 and value unchanged, dirty is 22 and 22 & 0x93 =
        // 18, so the argument is true.
        int dirty = changed | 6 | (composer.g(value) ? 32 : 16);
        Modifier2 restartModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object stateSlot = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // The holder is created only when the slot gives the EMPTY marker, so it keeps the
            // value of the first pass; a later, different value argument does not reseed it.
            if (stateSlot == empty) {
                stateSlot = androidx.compose.runtime.e.k(value);
                composer.k0(stateSlot);
            }
            MutableValueHolder state = (MutableValueHolder) stateSlot;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = PaddingSpec.padding(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F,
                    0.0F, 16.0F, 7);
            VerticalPlacement alignment = AlignmentDefaults.centerVertically;
            RowMeasurePolicy measurePolicy = MeasurePolicyFactory.row(PaddingSpec.arrangementStart, alignment, composer,
                    48);
            // Sets up a layout node. The key hash, the locals and the materialized modifier are
            // gathered first, then composer.k(factory) or composer.n0() runs depending on
            // composer.S, and then the setters are applied in a fixed order. The same sequence
            // recurs in every layout block of this file, so keep the order of the setter calls
            // unchanged.
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, rowModifier);
            ComposeInternals.COMPANION.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, measurePolicy, androidx.compose.ui.node.d.f);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, locals, androidx.compose.ui.node.d.e);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, keyHash, androidx.compose.ui.node.d.g);
            AndroidComposeViewAttachListener.applyKeyHash(composer, androidx.compose.ui.node.d.h);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, materialized, androidx.compose.ui.node.d.d);
            PlainText.text("Value:", PaddingSpec.padding(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            // checked is read from the holder, not from value, so the control shows the latest
            // state set through its callback.
            boolean checked = (Boolean) state.getValue();
            boolean callbackChanged = composer.h(onValueChange);
            Object callback = composer.O();
            MutableValueHolder labelState;
            if (callbackChanged || callback == empty) {
                // The callback is stored again whenever onValueChange changes, so it keeps the
                // first state and the latest onValueChange.
                callback = new StateSettingCallback(3, labelState = state, onValueChange);
                composer.k0(callback);
            } else {
                labelState = state;
            }
            androidx.compose.material.l.a(checked, (Function1) callback, null, false, null, composer, 0, 60);
            // This label reads the same holder as the control, so its "True" or "False" always
            // matches the control's checked state.
            PlainText.text(((Boolean) labelState.getValue()).booleanValue() ? "True" : "False", null, 0L, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.p(true);
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        // The restarter captures the arguments so the scope can call this function again. After a
        // full run it carries the companion modifier; after a skipped run it carries the caller's
        // modifier.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ModifierFlagRestarter(restartModifier, value, onValueChange, changed, 2);
        }
    }

    public static final void DoubleValueField(Modifier2 modifier, double value, Function1 onValueChange,
            ComposerRef composerRef, int changed) {
        onValueChange.getClass();
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-1004356152);
        int withDefaults = changed | 6;
        // Change detection for value differs from the other functions: composer.G() is compared
        // with value, and only a mismatch, including a first pass where it is not a Double, calls
        // composer.l0(value) and sets 32; an equal Double gives 16.
        Object lastValue = composer.G();
        int valueBits;
        if (lastValue instanceof Double && value == ((Number) lastValue).doubleValue()) {
            valueBits = 16;
        } else {
            composer.l0(value);
            valueBits = 32;
        }
        int dirty = withDefaults | valueBits;
        Modifier2 restartModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object stateSlot = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // As in BooleanValueRow, the holder is seeded once, from the first value, and the
            // field's text is taken from the holder rather than from the argument.
            if (stateSlot == empty) {
                stateSlot = androidx.compose.runtime.e.f(value);
                composer.k0(stateSlot);
            }
            MutableDoubleHolder state = (MutableDoubleHolder) stateSlot;
            // String.valueOf gives Java's double text: 2.0 shows as "2.0" and 0.00001 as "1.0E-5",
            // so the field never shows an integer form such as "2".
            String text = String.valueOf(state.doubleValue());
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fieldModifier = PaddingSpec.padding(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F,
                    0.0F, 0.0F, 16.0F, 7);
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 9, 0, 123);
            boolean callbackChanged = composer.h(onValueChange);
            Object callback = composer.O();
            // The callback is rebuilt when composer.h reports a new onValueChange or the slot is
            // empty, and it is given both onValueChange and the holder.
            if (callbackChanged || callback == empty) {
                callback = new DoubleParsingCallback(9, onValueChange, state);
                composer.k0(callback);
            }
            TextFieldComposables.DecoratedTextFieldWithText(text, (Function1) callback, fieldModifier, false, null,
                    TextFieldSlots.numberLabel, null, null, keyboardConfig, null, true, 0, 0, null, null, composer,
                    1572864, 24960, 1028024);
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new DoubleFieldRestarter(restartModifier, value, onValueChange, changed);
        }
    }

    /**
     * Unlike the other two editors, this one uses the caller's modifier: fillMaxWidth is applied
     * on top of it, and the restarter always receives it. The changed flags come first in its
     * parameter list, unlike the rest of the file.
     */
    public static final void EditableText(int changed, ComposerRef composerRef, Modifier2 modifier, String text,
            Function1 onTextChange) {
        onTextChange.getClass();
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(602314184);
        // Only text is compared here: it adds 32 when composer.f reports a difference and 16
        // otherwise, and is merged with the caller's changed bits.
        int dirty = (composer.f(text) ? 32 : 16) | changed;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object stateSlot = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // The holder keeps the text from the first pass; a new text argument makes the body
            // run again, but the holder, and so the field, is replaced only when the slot gives
            // EMPTY.
            if (stateSlot == empty) {
                stateSlot = androidx.compose.runtime.e.k(text);
                composer.k0(stateSlot);
            }
            MutableValueHolder state = (MutableValueHolder) stateSlot;
            String currentText = (String) state.getValue();
            boolean callbackChanged = composer.h(onTextChange);
            Object callback = composer.O();
            if (callbackChanged || callback == empty) {
                callback = new StateSettingCallback(4, state, onTextChange);
                composer.k0(callback);
            }
            TextFieldComposables.DecoratedTextFieldWithText(currentText, (Function1) callback,
                    PaddingSpec.padding(SizeModifierFactory.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    false, null, TextFieldSlots.textLabel, null, null, null, null, true, 0, 0, null, null, composer,
                    1572864, 24576, 1032120);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new TextFieldRestarter(modifier, text, onTextChange, changed);
        }
    }

    /**
     * Opens a modal sheet through BottomSheetHost.modalSheet. ControlsSheetContent builds the
     * sheet's body from content, the four flags and the two change callbacks, while onDismiss goes
     * to the sheet host.
     */
    public static final void PlayerControlsBar(Modifier2 modifier, boolean firstEnabled, boolean secondEnabled,
            boolean thirdEnabled, boolean fourthEnabled, Function1 onFirstChange, Function1 onSecondChange,
            Function0 onDismiss, Function2 content, ComposerRef composerRef, int changed) {
        onFirstChange.getClass();
        onSecondChange.getClass();
        onDismiss.getClass();
        content.getClass();
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(762059286);
        // Fields are three bits wide. The first (bits 1–3) is forced by 6, and each later
        // parameter sits three bits higher. A parameter adds the upper value (32, 256, … 67108864)
        // when composer.g or composer.h reports a change, and the lower one (16, 128, … 33554432)
        // otherwise.
        int dirty = changed | 6 | (composer.g(firstEnabled) ? 32 : 16) | (composer.g(secondEnabled) ? 256 : 128)
                | (composer.g(thirdEnabled) ? 2048 : 1024) | (composer.g(fourthEnabled) ? 16384 : 8192)
                | (composer.h(onFirstChange) ? 131072 : 65536) | (composer.h(onSecondChange) ? 1048576 : 524288)
                | (composer.h(onDismiss) ? 8388608 : 4194304) | (composer.h(content) ? 67108864 : 33554432);
        Modifier2 restartModifier;
        // 0x2492493 keeps bit 0 and the lowest bit of each of the nine fields. The second argument
        // is false only when that equals 0x2492492 = 38347922, that is bit 0 clear and every
        // parameter taking its lower value.
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            androidx.compose.material3.n sheetState = androidx.compose.material3.l.f(6, 2, composer);
            long sheetColor = ((AppColors) composer.j(ColorLocals.LOCAL_COLORS)).sheetBackground;
            androidx.compose.runtime.internal.a dragHandle = ComposeSingletons.sheetHandle;
            // ControlsSheetContent receives the flags in first, third, second, fourth order,
            // unlike the parameter list; keep that order in step with its constructor.
            androidx.compose.runtime.internal.a sheetContent = ComposableLambdaFactory.rememberLambda(-135227111,
                    composer, new ControlsSheetContent(content, firstEnabled, thirdEnabled, secondEnabled,
                            fourthEnabled, onFirstChange, onSecondChange));
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // dirty >> 21 & 0xe moves onDismiss's field (bits 22–24) to bits 1–3, the slot of
            // modalSheet's first parameter: 8388608 becomes 4 and 4194304 becomes 2.
            BottomSheetHost.modalSheet(onDismiss, sheetState, companion, false, sheetColor, dragHandle, sheetContent,
                    composer, dirty >> 21 & 0xe | 0x1b0180);
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ControlsSheetRestarter(restartModifier, firstEnabled, secondEnabled, thirdEnabled,
                    fourthEnabled, onFirstChange, onSecondChange, onDismiss, content, changed);
        }
    }

    public static final void LoadingIndicator(int changed, ComposerRef composerRef) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-922500369);
        // With no parameters of its own, only changed decides whether the body runs, and the
        // restarter carries nothing else.
        if (composer.R(changed & 1, changed != 0)) {
            SpacingTheme.current(composer).getClass();
            Modifier2 padded = PaddingSpec.padding(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            HandleStyle handleStyle = ComponentTheme.current(composer).handle;
            HandleStyle sizeHandleStyle = ComponentTheme.current(composer).handle;
            Modifier2 sized = SizeModifierFactory.size(padded, 30.0F, 4.0F);
            long handleColor = ((AppColors) composer.j(ColorLocals.LOCAL_COLORS)).handle;
            HandleStyle shapeHandleStyle = ComponentTheme.current(composer).handle;
            // Draws a 30 by 4 box, padded by 12, filled with the colors' handle value and with
            // corners rounded by 2.
            BoxFactory.box(ComposableLambdaFactory.background(sized, handleColor, ShapeFactory.rounded(2.0F)),
                    composer, 0);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ChangedFlagsRestarter(changed, 28);
        }
    }

    public static final void SwitchRow(String label, boolean checked, Function1 onCheckedChange,
            ComposerRef composerRef, int changed) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(1230694563);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.h(onCheckedChange) ? 256 : 128);
        // Same test as BooleanValueRow, over label (bits 1–3), checked (4–6) and onCheckedChange
        // (7–9), each set from its own comparison.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 fullWidth = SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            Object interactionSlot = composer.O();
            // The interaction source comes from the slot. Only when the slot gives EMPTY is
            // InteractionSources.remember called, so an existing source is kept across passes.
            Modifier2 toggleModifier = ToggleModifiers.toggleable(fullWidth, checked,
                    (InteractionTracker) (interactionSlot == ComposeDefaults2.EMPTY
                            ? InteractionSources.remember(composer)
                            : interactionSlot),
                    true, new UiRole(2), onCheckedChange);
            // The whole full-width row is toggleable with UiRole(2), so a tap anywhere calls
            // onCheckedChange. The space-between arrangement puts the label at the start and the
            // indicator at the end.
            RowMeasurePolicy measurePolicy = MeasurePolicyFactory.row(PaddingSpec.arrangementSpaceBetween,
                    AlignmentDefaults.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, toggleModifier);
            ComposeInternals.COMPANION.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, measurePolicy, androidx.compose.ui.node.d.f);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, locals, androidx.compose.ui.node.d.e);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, keyHash, androidx.compose.ui.node.d.g);
            AndroidComposeViewAttachListener.applyKeyHash(composer, androidx.compose.ui.node.d.h);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, materialized, androidx.compose.ui.node.d.d);
            TextStyleSpec textStyle = AppTheme.typography(composer).body;
            // dirty & 0xe forwards only label's field (4 or 2) to the text call.
            ContentHost.text(label, null, AppTheme.colors(composer).onSurface, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe, 0, 131066);
            // dirty & 0x70 forwards checked's field (32 or 16) to the indicator, with 0x180 added
            // as a fixed value.
            ComposeHelpers4.switchIndicator(null, checked, composer, dirty & 0x70 | 0x180);
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new SwitchRowRestarter(label, checked, onCheckedChange, changed);
        }
    }

    /**
     * Provides the DARK or LIGHT palette through ThemePalettes.PROVIDER and renders content
     * through ThemedContentLambda with 0 as its last argument; ThemedBox and ThemedSurface pass 2
     * and 1.
     */
    public static final void ThemedContainer(boolean darkTheme, androidx.compose.runtime.internal.a content,
            ComposerRef composerRef, int changed) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-314540606);
        int dirty = changed | 2;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W();
            // The caller's darkTheme survives only when bit 0 of changed is set and composer.A()
            // is false. On every other pass it is overwritten with SystemTheme.isDark, so passing
            // darkTheme alone does not force a theme.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                darkTheme = SystemTheme.isDark(composer);
            }
            composer.q();
            ColorPalette palette;
            if (darkTheme) {
                palette = ThemePalettes.DARK;
            } else {
                palette = ThemePalettes.LIGHT;
            }
            ContentRedrawer.provideValues(ThemePalettes.PROVIDER.provide(palette),
                    ComposableLambdaFactory.rememberLambda(956641538, composer,
                            new ThemedContentLambda(palette, content, 0)),
                    composer, 56);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // The restarter receives darkTheme after that overwrite, so a restart repeats the
            // system-derived choice.
            scope.updateBlock = new ThemeRestarter(darkTheme, content, changed);
        }
    }

    /**
     * Works like ThemedContainer, except that a ThemeCarrier can supply its own palettes. Bit 0 of
     * defaults means the carrier was not given, and it is then set to null.
     */
    public static final void ThemedBox(ThemeCarrier themeCarrier, boolean darkTheme,
            androidx.compose.runtime.internal.a content, ComposerRef composerRef, int changed, int defaults) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(1441862704);
        int carrierDefault = defaults & 1;
        // With the carrier defaulted, its field is forced to 6 and no comparison runs; darkTheme's
        // field is always forced to 0x10.
        int dirty = (carrierDefault != 0 ? changed | 6 : (composer.f(themeCarrier) ? 4 : 2) | changed) | 0x10;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                if (carrierDefault != 0) {
                    themeCarrier = null;
                }
                darkTheme = SystemTheme.isDark(composer);
            }
            composer.q();
            ColorPalette palette;
            // Palette choice, traced: dark with a carrier whose darkPalette is null falls back to
            // DARK; light with a carrier falls back to LIGHT only when lightPalette is null; with
            // no carrier the shared palette is used directly.
            if (darkTheme) {
                if (themeCarrier != null) {
                    palette = themeCarrier.darkPalette;
                    if (palette == null) {
                        palette = ThemePalettes.DARK;
                    }
                } else {
                    palette = ThemePalettes.DARK;
                }
            } else if (themeCarrier != null) {
                palette = themeCarrier.lightPalette;
                if (palette == null) {
                    palette = ThemePalettes.LIGHT;
                }
            } else {
                palette = ThemePalettes.LIGHT;
            }
            ContentRedrawer.provideValues(ThemePalettes.PROVIDER.provide(palette),
                    ComposableLambdaFactory.rememberLambda(-1520801552, composer,
                            new ThemedContentLambda(palette, content, 2)),
                    composer, 56);
        } else {
            composer.U();
        }
        // The restarter gets the carrier after any defaulting, together with the original defaults
        // mask, so a restart defaults it the same way.
        ThemeCarrier restartCarrier = themeCarrier;
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ThemedContentRestarter(restartCarrier, darkTheme, content, changed, defaults);
        }
    }

    /**
     * Selects a palette the same way as ThemedBox, but reads the carrier's darkSurfacePalette and
     * lightSurfacePalette and has no defaults mask.
     */
    public static final void ThemedSurface(ThemeCarrier themeCarrier, boolean darkTheme,
            androidx.compose.runtime.internal.a content, ComposerRef composerRef, int changed) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(435338494);
        int dirty;
        // (changed & 6) == 0 means the caller left the carrier's field empty, so composer.f
        // decides between 4 and 2; a non-zero field is kept as the caller set it. Content's field
        // works the same way below.
        if ((changed & 6) == 0) {
            dirty = (composer.f(themeCarrier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                darkTheme = SystemTheme.isDark(composer);
            }
            composer.q();
            ColorPalette palette;
            if (darkTheme) {
                if (themeCarrier != null) {
                    palette = themeCarrier.darkSurfacePalette;
                    if (palette == null) {
                        palette = ThemePalettes.DARK;
                    }
                } else {
                    palette = ThemePalettes.DARK;
                }
            } else if (themeCarrier != null) {
                palette = themeCarrier.lightSurfacePalette;
                if (palette == null) {
                    palette = ThemePalettes.LIGHT;
                }
            } else {
                palette = ThemePalettes.LIGHT;
            }
            ContentRedrawer.provideValues(ThemePalettes.PROVIDER.provide(palette),
                    ComposableLambdaFactory.rememberLambda(-1743040066, composer,
                            new ThemedContentLambda(palette, content, 1)),
                    composer, 56);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ThemedContentRestarter(themeCarrier, darkTheme, content, changed);
        }
    }

    /**
     * Draws a share-card preview: a width-by-height rounded card with a drawn shadow and a
     * background brush. It holds either the bitmap, at 185/209 of the card width, or a progress
     * indicator while the bitmap is null.
     */
    public static final void RecipeCardPreview(Bitmap bitmap, Integer dominantColor,
            RecipeCardBackground recipeCardBackground, Modifier2 modifier, float width, float height,
            ComposerRef composerRef, int changed) {
        recipeCardBackground.getClass();
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(1506576970);
        int dirty;
        // Each field is compared only when the caller left it zero in changed.
        // recipeCardBackground is compared by its ordinal, and 0xc00 forces the modifier's field.
        if ((changed & 6) == 0) {
            dirty = (composer.h(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(dominantColor) ? 32 : 16;
        }
        int fullDirty = ((changed & 0x180) == 0
                ? dirty | (composer.d(recipeCardBackground.ordinal()) ? 256 : 128)
                : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            fullDirty |= composer.c(width) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            fullDirty |= composer.c(height) ? 131072 : 65536;
        }
        Modifier2 restartModifier;
        // 0x12493 covers bit 0 and the low bit of each of the six fields (bits 1, 4, 7, 10, 13 and
        // 16), and bit 10 is always set by 0xc00. Equality with 0x12492 = 74898 makes the second
        // argument false.
        if (composer.R(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            composer.W();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // On the else branch the modifier argument is replaced by ModifierCompanion.INSTANCE,
            // and that is what gets sized and later handed to the restarter.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                restartModifier = modifier;
            } else {
                restartModifier = companion;
            }
            composer.q();
            ScreenDensity density = (ScreenDensity) composer.j(androidx.compose.ui.platform.o.h);
            RecipeCardStyle cardStyle = ComponentTheme.current(composer).recipeCard;
            // The card's shape is rounded by 8. imageWidth below depends on width only: width 209
            // gives 185, and width 300 gives about 265.6.
            RoundedShape cardShape = ShapeFactory.rounded(8.0F);
            RecipeCardStyle shadowCardStyle = ComponentTheme.current(composer).recipeCard;
            RecipeCardStyle imageCardStyle = ComponentTheme.current(composer).recipeCard;
            // The image keeps the card's 185:209 width ratio
            float imageWidth = width / 209.0F * 185.0F;
            composer.a0(416506681);
            SpacingTheme.current(composer).getClass();
            // shadowRadius and shadowOffset are the 10 dp and 8 dp values in pixels; both are keys
            // of the CardShadowDrawer slot below, so a density change rebuilds it.
            float shadowRadius = density.dpToPx(10.0F);
            composer.p(false);
            composer.a0(416508970);
            RecipeCardStyle offsetCardStyle = ComponentTheme.current(composer).recipeCard;
            float shadowOffset = density.dpToPx(8.0F);
            composer.p(false);
            FillBrush brush;
            // Brush choice: GRADIENT with a dominant color fades that color at 0.8 alpha to
            // transparent, and WHITE is a solid fill. Any other case, including GRADIENT with a
            // null dominantColor, fades black at 0.8 alpha to transparent.
            if (recipeCardBackground == RecipeCardBackground.GRADIENT && dominantColor != null) {
                ColorValue[] colors = new ColorValue[2];
                long startColor = ColorValue.withAlpha(0.8F, CoroutineUtils.colorFromInt(dominantColor));
                colors[0] = new ColorValue(startColor);
                long endColor = ColorValue.TRANSPARENT;
                colors[1] = new ColorValue(endColor);
                brush = ComposerEmptyMarker.gradient(ColorLists.of(colors));
            } else if (recipeCardBackground == RecipeCardBackground.WHITE) {
                brush = new SolidFill(BaseColors.WHITE);
            } else {
                ColorValue[] colors = new ColorValue[2];
                long startColor = ColorValue.withAlpha(0.8F, ColorValue.BLACK);
                colors[0] = new ColorValue(startColor);
                long endColor = ColorValue.TRANSPARENT;
                colors[1] = new ColorValue(endColor);
                brush = ComposerEmptyMarker.gradient(ColorLists.of(colors));
            }
            Modifier2 sized = SizeModifierFactory.size(restartModifier, width, height);
            boolean shadowChanged = composer.c(shadowRadius) | composer.c(shadowOffset);
            Object shadowSlot = composer.O();
            if (shadowChanged || shadowSlot == ComposeDefaults2.EMPTY) {
                shadowSlot = new CardShadowDrawer(shadowRadius, shadowOffset, 1);
                composer.k0(shadowSlot);
            }
            // Modifier order is size, then the shadow drawBehind, then clipping to cardShape, then
            // the brush background with 6 as its last argument.
            Modifier2 cardModifier = ComposableLambdaFactory.brushBackground(
                    ClipModifiers.clip(ModifierUtils2.drawBehind(sized, (Function1) shadowSlot), cardShape), brush, null,
                    6);
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(AlignmentDefaults.center, false);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, cardModifier);
            ComposeInternals.COMPANION.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, boxPolicy, androidx.compose.ui.node.d.f);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, locals, androidx.compose.ui.node.d.e);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, keyHash, androidx.compose.ui.node.d.g);
            AndroidComposeViewAttachListener.applyKeyHash(composer, androidx.compose.ui.node.d.h);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, materialized, androidx.compose.ui.node.d.d);
            // A null bitmap shows a circular indicator described by the loading string. Once a
            // bitmap arrives, the image replaces it at imageWidth, clipped to corners rounded by 4
            // and scaled with FIT. Each branch opens with its own a0 key and closes with p(false);
            // keep them paired.
            if (bitmap != null) {
                composer.a0(537035667);
                BitmapImage image = new BitmapImage(bitmap);
                String description = RecentlyViewedCarousel.stringResource(
                        R.string.share_recipe_card_preview_description, composer);
                Modifier2 imageModifier = SizeModifierFactory.width(companion, imageWidth);
                ComponentTheme.current(composer).getClass();
                ComposeUtils2.image(image, description, ClipModifiers.clip(imageModifier, ShapeFactory.rounded(4.0F)),
                        ContentScales.FIT, composer, 24576);
                composer.p(false);
            } else {
                composer.a0(537547508);
                ProgressIndicators.circular(ComposeSingletons.withContentDescription(companion,
                        RecentlyViewedCarousel.stringResource(R.string.loading_announcement, composer)), 0L, 0.0F, 0L,
                        0, 0.0F, composer, 0, 62);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
            restartModifier = modifier;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new RecipeCardRestarter(bitmap, dominantColor, recipeCardBackground, restartModifier,
                    width, height, changed);
        }
    }

    /**
     * Hosts the given ExoPlayer in a view built by PlayerViewFactory, and ties it to the current
     * lifecycle owner through a LifecycleObserverEffect passed to disposableEffect, keyed on that
     * owner.
     */
    public static final void VideoPlayerView(ExoPlayer exoPlayer, Modifier2 modifier, ComposerRef composerRef,
            int changed) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-756453879);
        int dirty = (composer.h(exoPlayer) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            LifecycleHost lifecycleOwner = (LifecycleHost) composer.j(LifecycleLocals.OWNER);
            // The effect object is rebuilt when either the player or the lifecycle owner changes,
            // so it always refers to the current pair.
            boolean effectChanged = composer.h(exoPlayer) | composer.h(lifecycleOwner);
            Object effectSlot = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            if (effectChanged || effectSlot == empty) {
                effectSlot = new LifecycleObserverEffect(lifecycleOwner, exoPlayer, 2);
                composer.k0(effectSlot);
            }
            ComposeUtilsKt.disposableEffect(lifecycleOwner, (Function1) effectSlot, composer);
            boolean playerChanged = composer.h(exoPlayer);
            Object factorySlot = composer.O();
            // The factory object depends only on the player; dirty & 0x70 then forwards the
            // modifier's field (32 or 16) to the interop call.
            if (playerChanged || factorySlot == empty) {
                factorySlot = new PlayerViewFactory(18, exoPlayer);
                composer.k0(factorySlot);
            }
            androidx.compose.ui.viewinterop.c.a((Function1) factorySlot, modifier, null, composer, dirty & 0x70, 4);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ComposeContentLambda3(exoPlayer, modifier, changed, 18);
        }
    }

    /**
     * Renders a selectable row with a 16-square bordered checkbox, which shows a checkmark when
     * selected, beside optionText for the label. Bits 0x10, 0x20, 0x40 and 0x80 of defaults mark
     * fontFamily, fontSize, letterSpacing and lineHeight as omitted, and the function then fills
     * them from font resources and ThemeAccessor.
     */
    public static final void SelectableOption(String label, boolean selected, Modifier2 modifier,
            FontFamilySpec boldFontFamily, FontFamilySpec fontFamily, long fontSize, long letterSpacing,
            long lineHeight, Function1 onClick, Function1 onTextLayout, ComposerRef composerRef, int changed,
            int defaults) {
        label.getClass();
        onClick.getClass();
        onTextLayout.getClass();
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-634664178);
        // 0x400 forces boldFontFamily's field (bits 10–12) without a comparison. Fields of
        // defaulted parameters take their lower value (8192, 65536, 524288, 4194304) without
        // calling composer.f or composer.e.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | 0x400;
        int fontFamilyBits;
        FontFamilySpec resolvedFontFamily;
        if ((defaults & 0x10) == 0) {
            resolvedFontFamily = fontFamily;
            if (composer.f(fontFamily)) {
                fontFamilyBits = 16384;
            } else {
                fontFamilyBits = 8192;
            }
        } else {
            resolvedFontFamily = fontFamily;
            fontFamilyBits = 8192;
        }
        int dirtyWithFamily = dirty | fontFamilyBits;
        int fontSizeBits;
        if ((defaults & 0x20) == 0 && composer.e(fontSize)) {
            fontSizeBits = 131072;
        } else {
            fontSizeBits = 65536;
        }
        int dirtyWithSize = dirtyWithFamily | fontSizeBits;
        int spacingBits;
        if ((defaults & 0x40) == 0 && composer.e(letterSpacing)) {
            spacingBits = 1048576;
        } else {
            spacingBits = 524288;
        }
        int fullDirty = dirtyWithSize | spacingBits
                | ((defaults & 0x80) == 0 && composer.e(lineHeight) ? 8388608 : 4194304)
                | (composer.h(onClick) ? 67108864 : 33554432) | (composer.h(onTextLayout) ? 536870912 : 268435456);
        FontFamilySpec resolvedBoldFamily;
        // 0x12492493 keeps bit 0 and the low bit of all ten fields; equality with 0x12492492 =
        // 306783378 makes the second argument false.
        if (composer.R(fullDirty & 1, (fullDirty & 0x12492493) != 306783378)) {
            composer.W();
            int finalDirty;
            // The masks clear the field of each value that may be replaced: ~0x1c00 clears
            // boldFontFamily (bits 10–12), ~0xfc00 also clears fontFamily (13–15), ~0x70000
            // fontSize (16–18), ~0x380000 letterSpacing (19–21) and 0xfe3fffff lineHeight (22–24).
            // A cleared field makes later checks compare again.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                finalDirty = fullDirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    finalDirty = fullDirty & ~0xfc00;
                }
                if ((defaults & 0x20) != 0) {
                    finalDirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    finalDirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    finalDirty &= 0xfe3fffff;
                }
                resolvedBoldFamily = boldFontFamily;
            } else {
                // boldFontFamily has no defaults bit, yet on this branch it is always replaced by
                // the bold font resource; the caller's value is kept only on the branch above.
                FontListFamily boldFamily = FontFamilies.of(ContentRedrawer.font(R.font.franklin_bold, null, 0, 14));
                finalDirty = fullDirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    resolvedFontFamily = FontFamilies.of(ContentRedrawer.font(R.font.franklin, null, 0, 14));
                    finalDirty = fullDirty & ~0xfc00;
                } else {
                    resolvedFontFamily = fontFamily;
                }
                if ((defaults & 0x20) != 0) {
                    // Defaulted size, spacing and line height come from ThemeAccessor.current:
                    // optionFontSize, and optionText's letterSpacing and lineHeight.
                    fontSize = ThemeAccessor.current(composer).optionFontSize;
                    finalDirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    letterSpacing = ThemeAccessor.current(composer).optionText.letterSpacing;
                    finalDirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    lineHeight = ThemeAccessor.current(composer).optionText.lineHeight;
                    resolvedBoldFamily = boldFamily;
                    finalDirty &= 0xfe3fffff;
                } else {
                    resolvedBoldFamily = boldFamily;
                }
            }
            composer.q();
            SpacingTheme.current(composer).getClass();
            Modifier2 rowModifier = ClickableUtils.selectable(ModifierUtils.verticalPadding(composer,
                    PaddingSpec.symmetricPaddingDefaults(modifier, 20.0F, 0.0F, 2), 0.0F, 8.0F, 1), selected,
                    new UiRole(1), onClick);
            VerticalPlacement alignment = AlignmentDefaults.top;
            SpacingTheme.current(composer).getClass();
            RowMeasurePolicy measurePolicy = MeasurePolicyFactory.row(
                    new SpacedArrangement(8.0F, true, new ArrangementAlignment(11)), alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, rowModifier);
            ComposeInternals.COMPANION.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, boxedKeyHash, setKeyHash);
            Function1 applyHash = androidx.compose.ui.node.d.h;
            AndroidComposeViewAttachListener.applyKeyHash(composer, applyHash);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, materialized, setModifier);
            ScreenDensity density = (ScreenDensity) composer.j(androidx.compose.ui.platform.o.h);
            OptionStyle optionStyle = ComponentTheme.current(composer).option;
            float lineHeightPx = density.textUnitToPx(lineHeight);
            float fontSizePx = density.fontSizeToPx(fontSize);
            FontResolver fontResolver = (FontResolver) composer.j(androidx.compose.ui.platform.o.k);
            // Traced on fontFamily's field (bits 13–15). With 0x4000, XOR 0x6000 gives 0x2000,
            // which is not above 16384, but 0x4000 & 0x6000 == 16384 holds, so the typeface is
            // resolved again. With 0x2000 both tests fail. A field cleared to 0 gives 0x6000 =
            // 24576 > 16384, so composer.f(resolvedFontFamily) decides.
            int fontFamilyChanged = (0xe000 & finalDirty ^ 0x6000) > 16384 && composer.f(resolvedFontFamily)
                    || (finalDirty & 0x6000) == 16384 ? 1 : 0;
            Object typefaceSlot = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            if (fontFamilyChanged != 0 || typefaceSlot == empty) {
                Object resolved = FontResolver.resolve(fontResolver, resolvedFontFamily, 0, 14).getValue();
                // resolved.getClass() makes a null result fail right here, before the cast to
                // Typeface.
                resolved.getClass();
                typefaceSlot = (Typeface) resolved;
                composer.k0(typefaceSlot);
            }
            Typeface typeface = (Typeface) typefaceSlot;
            boolean metricsChanged = composer.f(typeface) | composer.c(fontSizePx);
            Object metricsSlot = composer.O();
            // Font metrics are computed again only when the typeface or the pixel font size
            // changes; the new Paint is used only for measuring.
            if (metricsChanged || metricsSlot == empty) {
                Paint paint = new Paint();
                paint.setTypeface(typeface);
                paint.setTextSize(fontSizePx);
                metricsSlot = paint.getFontMetrics();
                composer.k0(metricsSlot);
            }
            Paint.FontMetrics fontMetrics = (Paint.FontMetrics) metricsSlot;
            // Aligns the checkbox with the first text line
            float lineOffset = density.pxToDp(lineHeightPx - (fontMetrics.descent - fontMetrics.ascent)) / 2.0F;
            float checkboxTop = density.pxToDp(-fontMetrics.ascent * 0.5F) + lineOffset - 8.0F;
            DpValue topOffset = new DpValue(checkboxTop);
            DpValue zeroOffset = new DpValue(0.0F);
            // A negative top, which a line height smaller than the glyph box can give, is clamped
            // to 0 so the padding never goes negative.
            DpValue clampedOffset = topOffset.compareTo(zeroOffset) < 0 ? zeroOffset : topOffset;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 checkboxModifier = SizeModifierFactory.squareSize(
                    PaddingSpec.padding(companion, 0.0F, clampedOffset.value, 0.0F, 0.0F, 13), 16.0F);
            ColorsLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
            long borderColor = ((AppColors) composer.j(colorsLocal)).border;
            OptionStyle borderOptionStyle = ComponentTheme.current(composer).option;
            Modifier2 bordered = CoroutineUtils.border(checkboxModifier, 1.0F, borderColor, ShapeFactory.rounded(2.0F));
            long checkboxColor = ((AppColors) composer.j(colorsLocal)).checkboxBackground;
            OptionStyle backgroundOptionStyle = ComponentTheme.current(composer).option;
            Modifier2 checkbox = ComposableLambdaFactory.background(bordered, checkboxColor, ShapeFactory.rounded(2.0F));
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(AlignmentDefaults.topStart, false);
            // The checkbox is a second node nested inside the row, built with the same factory and
            // setters; ModifierUtils.updateKeyHash takes the place of the two key-hash calls.
            int boxKeyHash = Long.hashCode(composer.T);
            LocalValueMap boxLocals = composer.l();
            Modifier2 boxMaterialized = androidx.compose.ui.b.d(composer, checkbox);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, boxPolicy, setMeasurePolicy);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, boxLocals, setLocals);
            ModifierUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyHash);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, boxMaterialized, setModifier);
            if (selected) {
                composer.a0(1017672095);
                BoxAlignment center = AlignmentDefaults.center;
                Modifier2 iconModifier = ModifierFactory.INSTANCE.align(companion, center);
                IconSlot.icon(ContentInvalidator.painterResource(R.drawable.ic_checkmark, 0, composer), null,
                        iconModifier, ((AppColors) composer.j(colorsLocal)).accent, composer, 56, 0);
                composer.p(false);
            } else {
                composer.a0(1017973322);
                composer.p(false);
            }
            composer.p(true);
            long labelColor;
            // When selected, both label colors are accent and TextDecor.SELECTED is added; when
            // not, textSecondary and textPrimary are used with no decoration.
            if (selected) {
                composer.a0(231417555);
                labelColor = ((AppColors) composer.j(colorsLocal)).accent;
                composer.p(false);
            } else {
                composer.a0(231484112);
                labelColor = ((AppColors) composer.j(colorsLocal)).textSecondary;
                composer.p(false);
            }
            long secondaryColor;
            if (selected) {
                composer.a0(231624883);
                secondaryColor = ((AppColors) composer.j(colorsLocal)).accent;
                composer.p(false);
            } else {
                composer.a0(231691161);
                secondaryColor = ((AppColors) composer.j(colorsLocal)).textPrimary;
                composer.p(false);
            }
            TextDecor decoration = selected ? TextDecor.SELECTED : null;
            // The masks below move fields. Label (bits 1–3) and fontFamily (13–15) pass as they
            // are, while fontSize, letterSpacing and lineHeight move up by 6 to bits 22–30.
            // onTextLayout's field at bits 28–30 moves down by 18 to bits 10–12 of the second
            // word.
            int shiftedDirty = finalDirty << 6;
            TimerLayout.optionText(label, null, resolvedBoldFamily, labelColor, resolvedFontFamily, secondaryColor,
                    null, fontSize, letterSpacing, lineHeight, decoration, false, null, onTextLayout, composer,
                    0xe00e & finalDirty | 0x1c00000 & shiftedDirty | 0xe000000 & shiftedDirty
                            | shiftedDirty & 0x70000000,
                    finalDirty >> 18 & 0x1c00, 6210);
            composer.p(true);
        } else {
            composer.U();
            resolvedBoldFamily = boldFontFamily;
            resolvedFontFamily = fontFamily;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // The restarter is handed the resolved fonts and the possibly replaced size, spacing
            // and line height, with the original defaults mask.
            scope.updateBlock = new SelectableOptionRestarter(label, selected, modifier, resolvedBoldFamily,
                    resolvedFontFamily, fontSize, letterSpacing, lineHeight, onClick, onTextLayout, changed, defaults);
        }
    }

    /**
     * Wraps content in a chip clipped to corners rounded by 8 and filled with chipBackground, with
     * an extra drawn shadow and an elevation of 8, in a top-start box.
     */
    public static final void ChipRow(Modifier2 modifier, androidx.compose.runtime.internal.a content,
            ComposerRef composerRef, int changed) {
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-495514128);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ColorsLocalKey colorsLocal = ColorLocals.LOCAL_COLORS;
            long shadowColor = ((AppColors) composer.j(colorsLocal)).border;
            long chipColor = ((AppColors) composer.j(colorsLocal)).chipBackground;
            SpacingTheme.current(composer).getClass();
            composer.a0(552302539);
            DensityLocalKey densityLocal = androidx.compose.ui.platform.o.h;
            ScreenDensity strokeDensity = (ScreenDensity) composer.j(densityLocal);
            SpacingTheme.current(composer).getClass();
            // Stroke 1 dp, blur 8 dp and corner 8 dp are each converted to pixels inside their own
            // a0 group; ChipShadowDrawer receives these pixel values.
            float strokeWidthPx = strokeDensity.dpToPx(1.0F);
            composer.p(false);
            composer.a0(552305128);
            ScreenDensity blurDensity = (ScreenDensity) composer.j(densityLocal);
            SpacingTheme.current(composer).getClass();
            float blurRadiusPx = blurDensity.dpToPx(8.0F);
            composer.p(false);
            composer.a0(552307784);
            ScreenDensity cornerDensity = (ScreenDensity) composer.j(densityLocal);
            SpacingTheme.current(composer).getClass();
            float cornerRadiusPx = cornerDensity.dpToPx(8.0F);
            composer.p(false);
            Modifier2 chipModifier = ComposableLambdaFactory.background(
                    ClipModifiers.clip(modifier, ShapeFactory.rounded(8.0F)), chipColor, PaddingSpec.rectangleShape);
            // A change in any of the three pixel sizes or in the border color rebuilds the drawer.
            // The shadow color is the colors' border value, and the constant 8.0F is also passed
            // among the keys.
            boolean shadowChanged = composer.c(cornerRadiusPx) | composer.c(strokeWidthPx) | composer.c(blurRadiusPx)
                    | composer.c(8.0F) | composer.e(shadowColor);
            Object shadowSlot = composer.O();
            if (shadowChanged || shadowSlot == ComposeDefaults2.EMPTY) {
                ChipShadowDrawer shadowDrawer = new ChipShadowDrawer(cornerRadiusPx, strokeWidthPx, blurRadiusPx,
                        shadowColor);
                composer.k0(shadowDrawer);
                shadowSlot = shadowDrawer;
            }
            // The shadow drawBehind is added after the clip and the background, and elevation
            // wraps the result.
            Modifier2 elevated = ComposeHelpers5.elevation(8.0F,
                    ModifierUtils2.drawBehind(chipModifier, (Function1) shadowSlot), composer);
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(AlignmentDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, elevated);
            ComposeInternals.COMPANION.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, boxPolicy, androidx.compose.ui.node.d.f);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, locals, androidx.compose.ui.node.d.e);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, keyHash, androidx.compose.ui.node.d.g);
            AndroidComposeViewAttachListener.applyKeyHash(composer, androidx.compose.ui.node.d.h);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, materialized, androidx.compose.ui.node.d.d);
            Integer contentChanged = 54;
            content.j(ModifierFactory.INSTANCE, composer, contentChanged);
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ModifierContentRestarter(modifier, content, changed, 1);
        }
    }

    /**
     * Lays out a row of 40-square buttons: an optional close button, then a weighted spacer, then
     * optional captions, the mute button and optional share, with 8-wide spacers between. The
     * thirteen parameters need two words of change bits: changed covers the first ten, and
     * changed1 covers tint, onCaptionsToggle and onMuteToggle.
     */
    public static final void VideoControls(Modifier2 modifier, boolean showClose, boolean showCaptions,
            boolean controlsEnabled, boolean showShare, boolean muted, boolean captionsEnabled, Function0 onClose,
            Function0 onShare, Function0 onBackToVideo, long tint, Function0 onCaptionsToggle,
            Function0 onMuteToggle, ComposerRef composerRef, int changed, int changed1) {
        onClose.getClass();
        onShare.getClass();
        onBackToVideo.getClass();
        onCaptionsToggle.getClass();
        onMuteToggle.getClass();
        GapComposer composer = (GapComposer) composerRef;
        composer.c0(-134975016);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showClose) ? 32 : 16;
        }
        int unchangedBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showCaptions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(controlsEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showShare) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(muted) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(captionsEnabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onClose) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onShare) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onBackToVideo) ? 536870912 : 268435456;
        }
        // tint's field is forced to 6 without a comparison; changedBit and unchangedBit are just
        // 32 and 128, reused for onCaptionsToggle and onMuteToggle.
        int dirty1 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.h(onCaptionsToggle) ? 16 : changedBit;
        }
        int fullDirty1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.h(onMuteToggle) ? 256 : unchangedBit) : dirty1;
        // The second argument is false only when dirty masked by 0x12492493 equals 0x12492492 and
        // fullDirty1 masked by 0x93 equals 0x92; a changed field in either word makes it true.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (fullDirty1 & 0x93) != 146)) {
            SpacingTheme.current(composer).getClass();
            SpacingTheme.current(composer).getClass();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = modifier.then(PaddingSpec.symmetricPadding(companion, 20.0F, 6.0F));
            RowMeasurePolicy measurePolicy = MeasurePolicyFactory.row(PaddingSpec.arrangementStart,
                    AlignmentDefaults.top, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, rowModifier);
            ComposeInternals.COMPANION.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, measurePolicy, androidx.compose.ui.node.d.f);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, locals, androidx.compose.ui.node.d.e);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, keyHash, androidx.compose.ui.node.d.g);
            AndroidComposeViewAttachListener.applyKeyHash(composer, androidx.compose.ui.node.d.h);
            AndroidComposeViewAttachListener.FontResourceFontFamily(composer, materialized, androidx.compose.ui.node.d.d);
            if (showClose) {
                composer.a0(1494542344);
                VideoButtonStyle closeStyle = ComponentTheme.current(composer).videoButton;
                Modifier2 closeTagged = ComposableLambdaFactory.testTag(SizeModifierFactory.squareSize(companion, 40.0F),
                        "Videos.CloseButton");
                UiRole closeRole = new UiRole(0);
                // The Videos.CloseButton and Videos.ShareButton test tags identify the buttons.
                // ClickSemanticsLambda receives controlsEnabled together with onClose (or onShare)
                // and onBackToVideo, with 0 for close and 1 for share.
                Modifier2 closeModifier = androidx.compose.ui.b.b(closeTagged,
                        new ClickSemanticsLambda(closeRole, controlsEnabled, onClose, onBackToVideo, 0));
                IconPainter closeIcon = BuiltInIcons.close();
                ViewOffsetHelper.ErrorBanner(closeModifier, tint,
                        RecentlyViewedCarousel.stringResource(R.string.close_button, composer), closeIcon, composer,
                        fullDirty1 << 3 & 0x70);
                composer.p(false);
            } else {
                composer.a0(1495165382);
                composer.p(false);
            }
            // The weighted spacer, with fill true, takes the leftover width, so the close button
            // stays at the start and the remaining buttons at the end.
            AppComposeUtils.containerBox(composer, new LayoutWeight(1.0F, true));
            if (showCaptions) {
                composer.a0(1495273262);
                VideoButtonStyle captionsStyle = ComponentTheme.current(composer).videoButton;
                Modifier2 captionsSize = SizeModifierFactory.squareSize(companion, 40.0F);
                // Re-packs the bits into toggleOrBackModifier's layout: captionsEnabled (bits
                // 19–21) moves to 4–6 by >> 15, controlsEnabled (10–12) to 7–9 by >> 3,
                // onCaptionsToggle (fullDirty1 bits 4–6) to 10–12 by << 6, and onBackToVideo
                // (28–30) to 13–15 by >> 15. A changed onCaptionsToggle gives 32 << 6 = 2048,
                // which toggleOrBackModifier reads as changed.
                int shiftedDirty = dirty >> 15;
                Modifier2 captionsModifier = toggleOrBackModifier(captionsSize, captionsEnabled, controlsEnabled,
                        onCaptionsToggle, onBackToVideo, composer,
                        shiftedDirty & 0x70 | dirty >> 3 & 0x380 | fullDirty1 << 6 & 0x1c00 | shiftedDirty & 0xe000);
                IconPainter captionsIcon;
                if (captionsEnabled) {
                    composer.a0(1495703325);
                    captionsIcon = VectorIcons.load(R.drawable.ic_closed_captions_enabled, composer);
                    composer.p(false);
                } else {
                    composer.a0(1495813468);
                    captionsIcon = VectorIcons.load(R.drawable.ic_closed_captions_disabled, composer);
                    composer.p(false);
                }
                ViewOffsetHelper.ErrorBanner(captionsModifier, tint,
                        RecentlyViewedCarousel.stringResource(R.string.closed_captions_button, composer), captionsIcon,
                        composer, fullDirty1 << 3 & 0x70);
                SpacingTheme.current(composer).getClass();
                AppComposeUtils.containerBox(composer, SizeModifierFactory.width(companion, 8.0F));
                composer.p(false);
            } else {
                composer.a0(1496126630);
                composer.p(false);
            }
            VideoButtonStyle muteStyle = ComponentTheme.current(composer).videoButton;
            Modifier2 muteSize = SizeModifierFactory.squareSize(companion, 40.0F);
            // The mute button uses the same packing, with muted (bits 16–18) moved by >> 12 and
            // onMuteToggle (fullDirty1 bits 7–9) by << 3.
            int shiftedDirty1 = fullDirty1 << 3;
            Modifier2 muteModifier = toggleOrBackModifier(muteSize, muted, controlsEnabled, onMuteToggle,
                    onBackToVideo, composer,
                    dirty >> 12 & 0x70 | dirty >> 3 & 0x380 | shiftedDirty1 & 0x1c00 | dirty >> 15 & 0xe000);
            IconPainter muteIcon;
            // muted selects ic_mute and otherwise ic_unmute; the label string is the same in both
            // states.
            if (muted) {
                composer.a0(1496511960);
                muteIcon = VectorIcons.load(R.drawable.ic_mute, composer);
                composer.p(false);
            } else {
                composer.a0(1496595350);
                muteIcon = VectorIcons.load(R.drawable.ic_unmute, composer);
                composer.p(false);
            }
            String muteLabel = RecentlyViewedCarousel.stringResource(R.string.mute_button, composer);
            // tint's field (fullDirty1 bits 1–3) moves to bits 4–6 by << 3; the close and captions
            // buttons compute the same value inline.
            int tintChanged = shiftedDirty1 & 0x70;
            ViewOffsetHelper.ErrorBanner(muteModifier, tint, muteLabel, muteIcon, composer, tintChanged);
            // The mute button is always shown; share appears only with showShare, after its own
            // 8-wide spacer.
            if (showShare) {
                composer.a0(1496832934);
                SpacingTheme.current(composer).getClass();
                AppComposeUtils.containerBox(composer, SizeModifierFactory.width(companion, 8.0F));
                VideoButtonStyle shareStyle = ComponentTheme.current(composer).videoButton;
                Modifier2 shareTagged = ComposableLambdaFactory.testTag(SizeModifierFactory.squareSize(companion, 40.0F),
                        "Videos.ShareButton");
                UiRole shareRole = new UiRole(0);
                Modifier2 shareModifier = androidx.compose.ui.b.b(shareTagged,
                        new ClickSemanticsLambda(shareRole, controlsEnabled, onShare, onBackToVideo, 1));
                IconPainter shareIcon = VectorIcons.load(R.drawable.ic_share_apple, composer);
                ViewOffsetHelper.ErrorBanner(shareModifier, tint,
                        RecentlyViewedCarousel.stringResource(R.string.share_video_button, composer), shareIcon,
                        composer, tintChanged);
                composer.p(false);
            } else {
                composer.a0(1497570982);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new VideoControlsRestarter(modifier, showClose, showCaptions, controlsEnabled,
                    showShare, muted, captionsEnabled, onClose, onShare, onBackToVideo, tint, onCaptionsToggle,
                    onMuteToggle, changed, changed1);
        }
    }

    public static TypeParameterTable createClassifiers(ArrayList typeParameters, TypeParameterTable parent,
            TypeParameterOwner owner, ClassLoader classLoader) {
        // Builds a TypeParameterTable in two passes. First each proto becomes a descriptor with
        // its name and variance, mapped by proto id. Then, once the table exists, each
        // descriptor's upper bounds are resolved through CommonUtils3.toType against that table,
        // so a bound can refer to any parameter in the same list, including the one it bounds.
        typeParameters.getClass();
        classLoader.getClass();
        int descriptorCapacity = BaseSpacing.collectionSizeOrDefault(typeParameters, 10);
        ArrayList descriptors = new ArrayList<>(descriptorCapacity);
        for (TypeParameterProto proto : (ArrayList<TypeParameterProto>) typeParameters) {
            String name = proto.name;
            KVariance variance = CommonUtils3.toVariance(proto.variance);
            kotlin.reflect.jvm.internal.impl.km.a.z.p(proto, kotlin.reflect.jvm.internal.impl.km.a.a_2[52]);
            descriptors.add(new TypeParameterDescriptor(owner, name, variance));
        }
        ScrollbarConfiguration indexedParameters = CollectionsKt.w0(typeParameters);
        int mapCapacity = MapSizing.capacity(BaseSpacing.collectionSizeOrDefault(indexedParameters, 10));
        // The map starts with no fewer than 16 slots, and LinkedHashMap keeps ids in parameter
        // order.
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map descriptorsById = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = indexedParameters.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            int index = indexedValue.a;
            // Each id is paired with the descriptor at the same position; a repeated id keeps the
            // later descriptor, because put overwrites.
            Integer id = ((TypeParameterProto) indexedValue.b).id;
            Object descriptor = descriptors.get(index);
            Pair pair = new Pair<>(id, descriptor);
            descriptorsById.put(pair.c(), pair.d());
        }
        TypeParameterTable table = new TypeParameterTable(descriptors, descriptorsById, parent);
        Iterator descriptorIterator = descriptors.iterator();
        int position = 0;
        while (descriptorIterator.hasNext()) {
            int nextPosition = position + 1;
            TypeParameterDescriptor descriptor = (TypeParameterDescriptor) descriptorIterator.next();
            // position indexes typeParameters in step with descriptorIterator, which relies on
            // descriptors having been built in the same order as the input list.
            ArrayList boundProtos = ((TypeParameterProto) typeParameters.get(position)).upperBounds;
            int boundCapacity = BaseSpacing.collectionSizeOrDefault(boundProtos, 10);
            ArrayList resolvedBounds = new ArrayList<>(boundCapacity);
            List upperBounds = resolvedBounds;
            for (TypeProto boundProto : (ArrayList<TypeProto>) boundProtos) {
                resolvedBounds.add(CommonUtils3.toType(boundProto, classLoader, table, null));
            }
            // A parameter with no declared bounds gets a single DefaultBounds.ANY bound, so
            // upperBounds is never left empty.
            if (resolvedBounds.isEmpty()) {
                upperBounds = kotlin.collections.a.b(DefaultBounds.ANY);
            }
            descriptor.getClass();
            upperBounds.getClass();
            descriptor.upperBounds = upperBounds;
            position = nextPosition;
        }
        return table;
    }

    public static SampleRateConfiguration parseConfiguration(JsonObject jsonObject) {
        try {
            // session_sample_rate is required: when it is absent, get returns null and getAsNumber
            // throws NullPointerException, which is caught, logged and turned into null. The other
            // three rates are optional and stay null when their keys are missing.
            Number number = jsonObject.get("session_sample_rate").getAsNumber();
            JsonElement jsonElement = jsonObject.get("session_replay_sample_rate");
            Number asNumber = jsonElement != null ? jsonElement.getAsNumber() : null;
            JsonElement jsonElement2 = jsonObject.get("profiling_sample_rate");
            Number asNumber2 = jsonElement2 != null ? jsonElement2.getAsNumber() : null;
            JsonElement jsonElement3 = jsonObject.get("trace_sample_rate");
            Number asNumber3 = jsonElement3 != null ? jsonElement3.getAsNumber() : null;

            return new SampleRateConfiguration(Objects.requireNonNull(number), asNumber, asNumber2, asNumber3);
        } catch (IllegalStateException e) {
            JsonLogger.logParseError("Unable to parse json into type Configuration", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonLogger.logParseError("Unable to parse json into type Configuration", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonLogger.logParseError("Unable to parse json into type Configuration", e3);
            return null;
        }
    }

    public static WorkerTiming parseWorker(JsonObject jsonObject) {
        try {
            // Both fields are required. A missing one raises NullPointerException and a
            // non-numeric string raises NumberFormatException from getAsLong; either way the
            // result is a logged null.
            long duration = jsonObject.get("duration").getAsLong();
            long start = jsonObject.get("start").getAsLong();

            return new WorkerTiming(duration, start);
        } catch (IllegalStateException e) {
            JsonLogger.logParseError("Unable to parse json into type Worker", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonLogger.logParseError("Unable to parse json into type Worker", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonLogger.logParseError("Unable to parse json into type Worker", e3);
            return null;
        }
    }

    public static FrustrationCount parseFrustration(JsonObject jsonObject) {
        try {
            // Same rule for the single count field; a fractional count such as 3.7 is truncated to
            // 3 by getAsLong rather than rejected.
            long count = jsonObject.get("count").getAsLong();

            return new FrustrationCount(count);
        } catch (IllegalStateException e) {
            JsonLogger.logParseError("Unable to parse json into type Frustration", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonLogger.logParseError("Unable to parse json into type Frustration", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonLogger.logParseError("Unable to parse json into type Frustration", e3);
            return null;
        }
    }

    public static final void ensureInitialized(ServiceScope serviceScope) {
        // A null scope fails here at once. The method returns quietly when the registry has no
        // APPLICATION entry, and calls ViewBindingErrors.raise() only when one is already present.
        serviceScope.getClass();

        if (serviceScope.registry.lookup(ServiceKeys.APPLICATION) == null) {
            return;
        }

        ViewBindingErrors.raise();
    }

    public static final boolean isWithinOneDay(long j, long j2) {
        // A negative gap, with j2 earlier than j, is clamped to 0 and so counts as within.
        // 86,400,000 is 24 × 60 × 60 × 1000, one day if the inputs are milliseconds, and a gap of
        // exactly that amount still returns true.
        long jMax = Math.max(0L, j2 - j);

        return jMax <= 86400000;
    }

    public static final Modifier2 toggleOrBackModifier(Modifier2 modifier, boolean toggled, boolean controlsEnabled,
            Function0 onToggle, Function0 onBackToVideo, ComposerRef composerRef, int changed) {
        // With controlsEnabled the button becomes selectable, with toggled as its selected state
        // and onToggle as its action. Otherwise the same area gets the reel_back_to_video click
        // label and calls onBackToVideo. changed follows VideoControls' packing: toggled at bits
        // 4–6, controlsEnabled 7–9, onToggle 10–12 and onBackToVideo 13–15.
        if (controlsEnabled) {
            GapComposer composer = (GapComposer) composerRef;
            composer.a0(1417406905);
            UiRole role = new UiRole(2);
            // A field of 0x800 (the caller saw a change) rebuilds the callback, while 0x400 reuses
            // it. A field of 0 gives 0 XOR 0xc00 = 3072 > 2048, so composer.f(onToggle) decides.
            int toggleChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(onToggle)
                    || (changed & 0xc00) == 2048 ? 1 : 0;
            Object callbackSlot = composer.O();
            if (toggleChanged != 0 || callbackSlot == ComposeDefaults2.EMPTY) {
                // ToggleCallback wraps onToggle and is cast to Function1 for selectable; it is
                // stored so later passes with the same onToggle reuse it.
                callbackSlot = new ToggleCallback(19, onToggle);
                composer.k0(callbackSlot);
            }
            Modifier2 toggleModifier = ClickableUtils.selectable(modifier, toggled, role, (Function1) callbackSlot);
            composer.p(false);
            return toggleModifier;
        }
        GapComposer composer = (GapComposer) composerRef;
        composer.a0(1417494356);
        UiRole role = new UiRole(0);
        String backLabel = RecentlyViewedCarousel.stringResource(R.string.reel_back_to_video, composer);
        Modifier2 backModifier = androidx.compose.ui.b.b(modifier,
                new ClickLabelSemantics(backLabel, role, onBackToVideo, 3));
        composer.p(false);
        return backModifier;
    }

    /**
     * MurmurHash3 (x86, 32-bit) of the UTF-8 bytes of the text, seed 0.
     */
    public static int murmurHash3(String text) {
        // Hashes UTF-8 bytes, so "é" contributes two bytes and the result differs from hashing its
        // UTF-16 char.
        final byte[] data = text.getBytes(StandardCharsets.UTF_8);
        final int length = data.length;
        final int mixMultiplier = 0xcc9e2d51, scrambleMultiplier = 0x1b873593;
        int hash = 0,             // seed
                block,
                i;

        // MAIN BODY
        for (i = 0; i < (length & ~3); i += 4) {
            // length & ~3 rounds down to a multiple of 4: for 7 bytes the loop reads bytes 0–3 and
            // leaves i = 4 for the tail. Bytes are read little-endian, and the top byte needs no
            // 0xff mask because << 24 shifts its sign-extended bits out.
            block = (data[i] & 0xff)
                    | ((data[i + 1] & 0xff) << 8)
                    | ((data[i + 2] & 0xff) << 16)
                    | (data[i + 3] << 24);

            block *= mixMultiplier;
            block = Integer.rotateLeft(block, 15);
            block *= scrambleMultiplier;

            hash ^= block;
            hash = Integer.rotateLeft(hash, 13);
            hash = hash * 5 + 0xe6546b64;
        }

        // TAIL
        block = 0;
        // The cases fall through on purpose: with 3 tail bytes, bytes i+2, i+1 and i are all
        // folded in before the single mix, while a length that is a multiple of 4 skips the tail.
        switch ((length & 3)) {
            case 3:
                block ^= (data[i + 2] & 0xff) << 16;

            case 2:
                block ^= (data[i + 1] & 0xff) << 8;

            case 1:
                block ^= (data[i] & 0xff);
                block *= mixMultiplier;
                block = Integer.rotateLeft(block, 15);
                block *= scrambleMultiplier;
                hash ^= block;
        }

        // FINALIZE
        hash ^= length;
        // XOR-ing in the length makes inputs that differ only by trailing zero bytes hash
        // differently. An empty string keeps hash at 0 through every step, so it returns 0.
        hash ^= (hash >>> 16);
        hash *= 0x85EBCA6B;
        hash ^= (hash >>> 13);
        hash *= 0xC2B2AE35;
        hash ^= (hash >>> 16);

        return hash;
    }

    public static Bundle toBundle(android.util.Pair... pairs) {
        // With BUNDLE_EXTRAS_ENABLED off, the bundle comes back empty. With it on, pairs must hold
        // at least two entries, each a String key with a Long value. A key that is null or empty,
        // or a value of 0 or less, is left out, and a null value throws when unboxed.
        Bundle bundle = new Bundle();
        FlagKey flagKey = FlagKeys.BUNDLE_EXTRAS_ENABLED;
        if ((Boolean) FlagProvider.instance.flags.get(flagKey)) {
            // Only the first two pairs are read
            for (int i = 0; i < 2; i++) {
                android.util.Pair pair = pairs[i];
                if (!TextUtils.isEmpty((CharSequence) pair.first) && (Long) pair.second > 0L) {
                    bundle.putLong((String) pair.first, (Long) pair.second);
                }
            }
        }
        return bundle;
    }

    /**
     * Subclasses must supply convert; it is the only abstract member.
     */
    public abstract ConversionResult convert(CharSequence input);

    public ObfuscatedUtils(int mode) {
    }
}
