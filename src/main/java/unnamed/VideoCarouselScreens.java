/*
 * Compose functions that draw a franchise's horizontal row of latest videos.
 * HorizontalLatestVideos lays out a header and a LazyRow, derives entry width and height from the
 * window width and entry count, and builds the row content as a LatestVideosListContent from the
 * module, item keys, callbacks, sizes and two remembered values: a saveable int holder and a
 * Boolean flag. VideoCarouselItem draws one video card and reports through onSizeChanged;
 * LatestVideoPlaceholder draws a fixed-height panel with a CollectionCard per fallback collection.
 * Each function builds a change mask from its arguments, emits nodes only when the composer's o
 * check passes, and finally stores an object holding its own arguments in scope.d when V() returns
 * a scope.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoCarouselScreens {
    /**
     * Draws a 192 dp wide clickable column: an image grid, the collection title and an upper-cased
     * recipe count.
     */
    public static final void CollectionCard(final RealFallbackCollection collection, final Function1<? super String, Unit> onCollectionClick, androidx.compose.runtime.a parentComposer, final int changed) {
        GapComposer composer = parentComposer.h(-950958616);
        // Unlike VideoCarouselItem, the caller's mask is ORed unconditionally with 4 or 2 for
        // collection and 32 or 16 for onCollectionClick.
        int dirty = changed | (composer.w(collection) ? 4 : 2) | (composer.w(onCollectionClick) ? 32 : 16);
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            Size2.Franchise franchise = Size2Provider.current(composer).franchise;
            Modifier.Companion companion = Modifier.Companion;
            Modifier widthModifier = SizeModifiers.width(companion, 192.0F);
            // The InteractionHolder comes from the slot read by startComposed, or from
            // InteractionHolders.remember when that slot equals a_2.a; each click runs a
            // CollectionClickAction holding this card's callback and collection.
            ComposableFunction3 clickableFactory = new ComposableFunction3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    Modifier modifier = (Modifier) obj;
                    androidx.compose.runtime.a innerComposer = (androidx.compose.runtime.a) obj2;
                    Object remembered = ComposedModifierSupport.startComposed((Number) obj3, modifier, innerComposer, -1053682469);
                    Modifier clickable = Clickables.clickable(modifier,
                            (InteractionHolder) (remembered == androidx.compose.runtime.a.a_2.a ? InteractionHolders.remember(innerComposer) : remembered), null, false, null,
                            new CollectionClickAction(onCollectionClick, collection), 28);
                    innerComposer.D();
                    return clickable;
                }
            };
            Modifier modifierA = ComposedModifierKt.a(widthModifier, InspectableValueKt.a, clickableFactory);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Defaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentLocalValues localValues = composer.O();
            Modifier modifierD = ComposedModifierKt.d(composer, modifierA);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A null a_4 makes LayoutSupport.invalidApplier run; the throw null after it raises
            // NullPointerException should that call return.
            if (composer.a_4 == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            // composer.S selects between B with the node factory ComposeUiNode.Companion.b and
            // n(); the setters below then run in the same order in every function here: measure
            // policy, locals, hash, update, modifier.
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            NodeUpdater.update(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, modifierD, ComposeUiNode.Companion.d);
            // Only cards whose imageUri is non-null reach the grid, so it may get fewer URIs than
            // the Iterable from k0(4, cards) yields, or none at all.
            Iterable firstCards = CollectionsKt.k0(4, collection.cards);
            ArrayList arrayList = new ArrayList<>();
            for (CollectionRecipeItem item : (Iterable<CollectionRecipeItem>) firstCards) {
                Uri uri = item.imageUri;
                if (uri != null) {
                    arrayList.add(uri);
                }
            }
            CollectionImageGrid.Grid(arrayList, composer, 0);
            // The spacing object is read only for getClass(), which throws NullPointerException if
            // it is null; the padding values used are literals.
            Spacings.current(composer).getClass();
            Modifier modifierF = LayoutSupport.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            String str = collection.title;
            long j = TypeScale.current(composer).titleSize;
            long j2 = TypeScale.current(composer).lineHeights.title;
            FontFamilyHandle semiboldFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));
            long j3 = TypeScale.current(composer).metrics.medium;
            TextStyleSpec titleStyle = new TextStyleSpec(0L, j, null, null, semiboldFamily, j3, 0, j2, null, 16645981);
            LocalKey textColorsLocal = TextColorLocals.local;
            // The title takes the primary colour from TextColorLocals and a semibold Franklin
            // style built just above.
            Texts.Text(str, modifierF, ((TextColors) composer.K(textColorsLocal)).primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131064);
            Spacings.current(composer).getClass();
            Modifier modifierF2 = LayoutSupport.paddingEdges(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            Object[] formatArgs = new Object[1];
            int count = collection.totalCardsCount;
            formatArgs[0] = count;
            // The plural form is chosen by count, which is also the single format argument;
            // Locale.ROOT makes the upper-casing the same on every device locale.
            String countText = StringResources.plural(R.plurals.recipes, count, formatArgs, composer).toUpperCase(Locale.ROOT);
            countText.getClass();
            long j4 = TypeScale.current(composer).labelSize;
            long j5 = TypeScale.current(composer).labelLineHeight;
            FontFamilyHandle regularFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k kVar = androidx.compose.ui.text.font.k.e;
            long j6 = TypeScale.current(composer).metrics.small;
            TextStyleSpec countStyle = new TextStyleSpec(0L, j4, kVar, null, regularFamily, j6, 0, j5, null, 16645977);
            Texts.Text(countText, modifierF2, ((TextColors) composer.K(textColorsLocal)).secondary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                    composer, 0, 0, 131064);
            composer.T(true);
        } else {
            composer.C();
        }
        // Runs whether or not the card was drawn; the stored object keeps the original changed
        // rather than dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CardRestartLambda(changed, 0, collection, onCollectionClick);
        }
    }

    /**
     * Draws one video card: a clickable column holding an image box of the given height with play
     * icon and duration badge, then the episode number, title and description, and reports through
     * onHeightMeasured via onSizeChanged.
     */
    public static final void VideoCarouselItem(final Modifier modifier, final FranchiseHorizontalContent.FranchiseVideoItemData data, final int index, final float height, final Function1 onHeightMeasured,
            final Function1 onVideoClick, androidx.compose.runtime.a parentComposer, final int changed) {
        GapComposer composer = parentComposer.h(-725315768);
        NodeApplier applier = composer.a_4;
        int dirty;
        // Each argument is tested against its own bits (0x6, 0x30, 0x180, 0xc00, 0x6000, 0x30000);
        // only bits the caller left zero are filled, with the higher value when the composer check
        // is true.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(data) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.w(onHeightMeasured) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.w(onVideoClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0x1 and the low bit of each argument's pair; 74898 is 0x12492, so
        // drawing is skipped only when all six checks gave their lower value (2, 16, 128, 1024,
        // 8192, 65536) and bit 0x1 is clear.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The click wrapper is constructed anew on each pass rather than stored in a slot.
            VideoClickModifier clickModifier = new VideoClickModifier(onVideoClick, data);
            Modifier modifierA = ComposedModifierKt.a(modifier, InspectableValueKt.a, clickModifier);
            // True only when onHeightMeasured's check set 16384 and bit 0x8000 is clear; then, or
            // when the slot equals a_2.a, the IndexedCallbackLambda wrapper is rebuilt and stored
            // with p().
            boolean callbackChanged = (dirty & 0xe000) == 16384;
            Object objV = composer.v();
            if (callbackChanged || objV == androidx.compose.runtime.a.a_2.a) {
                objV = new IndexedCallbackLambda(0, onHeightMeasured);
                composer.p(objV);
            }
            // From CarouselItemContent the wrapped callback is an IndexSelectListener, so only the
            // first report while the shared provider holds 0 is kept.
            Modifier modifierN = LayoutCallbacks.onSizeChanged(modifierA, (Function1) objV);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Defaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentLocalValues localValues = composer.O();
            Modifier modifierD = ComposedModifierKt.d(composer, modifierN);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // applier is read once into a local and checked before each of the three nodes started
            // in this method.
            if (applier == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicyHandle, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalValues, Unit> setLocalValues = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localValues, setLocalValues);
            Integer boxedHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, boxedHash, setHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.h;
            NodeUpdater.update(composer, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, modifierD, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The image box fills the width at exactly height dp with 4 dp rounding; from
            // HorizontalLatestVideos height is 184 for several entries or 9/16 of the entry width
            // for one.
            Modifier imageBoxModifier = Clips.rounded(4.0F, composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), height));
            MeasurePolicyHandle boxPolicy = BoxLayout.measurePolicy(Alignments.Defaults.topStart, false);
            int boxHash = Long.hashCode(composer.T);
            PersistentLocalValues boxLocalValues = composer.O();
            Modifier modifierD2 = ComposedModifierKt.d(composer, imageBoxModifier);
            if (applier == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalValues, setLocalValues);
            NodeHashSupport.setHash(boxHash, composer, setHash, composer, updateNode);
            NodeUpdater.set(composer, modifierD2, setModifier);
            // fillMaxSize is used both for the image and as the base of the badge column.
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            String str = data.imageUrl;
            Painter painter;
            // A null imageUrl skips e.a; a null painter from either path falls back to
            // PlaceholderImages.forIndex(index), so the fallback differs with the card's position.
            if (str == null) {
                composer.J(-1218879208);
                composer.T(false);
                painter = null;
            } else {
                composer.J(-1218879207);
                painter = coil3.compose.e.a(str, composer, 0);
                composer.T(false);
            }
            if (painter == null) {
                composer.J(1207609281);
                painter = Painters.resource(PlaceholderImages.forIndex(index), 0, composer);
            } else {
                composer.J(1207606925);
            }
            composer.T(false);
            // The image fills the box, is cropped, and takes its content description from a string
            // resource.
            Images.Image(painter, StringResources.string(R.string.carousel_item_image, composer), fillModifier, null, ContentScales.Defaults.crop, 0.0F,
                    null, composer, 24968, 104);
            Size2.Franchise franchise = Size2Provider.current(composer).franchise;
            Modifier playSize = SizeModifiers.size(companion, 32.0F);
            AlignmentValue center = Alignments.Defaults.center;
            // The play icon is 32 dp and aligned to the box centre through
            // BoxScopes.instance.align.
            Modifier playModifier = BoxScopes.instance.align(playSize, center);
            Images.Image(Painters.resource(R.drawable.ic_rounded_play, 0, composer),
                    StringResources.string(R.string.play, composer), playModifier, null, null, 0.0F, null, composer, 8, 120);
            Spacings.current(composer).getClass();
            // The badge column covers the whole image box inset by 8 dp and centres its children
            // horizontally.
            Modifier modifierB = LayoutSupport.paddingAll(fillModifier, 8.0F);
            AlignmentValue.Horizontal centerHorizontally = Alignments.Defaults.centerHorizontally;
            androidx.compose.foundation.layout.c badgeColumnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.d,
                    centerHorizontally, composer, 54);
            int badgeHash = Long.hashCode(composer.T);
            PersistentLocalValues badgeLocalValues = composer.O();
            Modifier modifierD3 = ComposedModifierKt.d(composer, modifierB);
            if (applier == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, badgeColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, badgeLocalValues, setLocalValues);
            NodeHashSupport.setHash(badgeHash, composer, setHash, composer, updateNode);
            NodeUpdater.set(composer, modifierD3, setModifier);
            // Only data.duration is passed to the badge; every other argument is null or 0.
            DurationBadge.Badge(null, 0L, 0L, null, data.duration, composer, 0, 15);
            composer.T(true);
            composer.T(true);
            Spacings.current(composer).getClass();
            Modifier modifierF2 = LayoutSupport.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The episode number is the single format argument; the result is upper-cased with
            // Locale.ROOT as in CollectionCard.
            String episodeText = StringResources.format(R.string.episode_number, new Object[]{data.episodeNumber}, composer)
                    .toUpperCase(Locale.ROOT);
            episodeText.getClass();
            long j = TypeScale.current(composer).labelSize;
            long j2 = TypeScale.current(composer).labelLineHeight;
            FontFamilyHandle regularFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k kVar = androidx.compose.ui.text.font.k.e;
            long j3 = TypeScale.current(composer).metrics.small;
            TextStyleSpec episodeStyle = new TextStyleSpec(0L, j, kVar, null, regularFamily, j3, 0, j2, null, 16645977);
            // Colours here come from AppTheme.colors, whereas CollectionCard reads
            // TextColorLocals.
            Texts.Text(episodeText, modifierF2, AppTheme.colors(composer).secondary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, episodeStyle,
                    composer, 0, 0, 131064);
            Spacings.current(composer).getClass();
            Modifier modifierF3 = LayoutSupport.paddingEdges(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            String str2 = data.episodeTitle;
            long j4 = TypeScale.current(composer).titleSize;
            long j5 = TypeScale.current(composer).lineHeights.title;
            FontFamilyHandle semiboldFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));
            long j6 = TypeScale.current(composer).metrics.medium;
            TextStyleSpec titleStyle = new TextStyleSpec(0L, j4, null, null, semiboldFamily, j6, 0, j5, null, 16645981);
            Texts.Text(str2, modifierF3, AppTheme.colors(composer).primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131064);
            Spacings.current(composer).getClass();
            Modifier modifierF4 = LayoutSupport.paddingEdges(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            String str3 = data.episodeDescription;
            // The description uses the theme's body style and the secondary colour.
            TextStyleSpec bodyStyle = AppTheme.typography(composer).body;
            Texts.Text(str3, modifierF4, AppTheme.colors(composer).secondary, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, bodyStyle,
                    composer, 0, 24960, 110584);
            composer.T(true);
        } else {
            composer.C();
        }
        // The stored object keeps all six arguments and the original changed.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new VideoCarouselItemRestart(modifier, data, index, height, onHeightMeasured, onVideoClick, changed);
        }
    }

    /**
     * Lays out a full-width column with the module title header and a LazyRow of the entries in
     * fallbackCollections, sizing the entries from the window width and entry count.
     */
    public static final void HorizontalLatestVideos(HorizontalLatestVideosModule horizontalLatestVideosModule, Function1<? super FranchiseHorizontalContent.FranchiseVideoItemData, Unit> onVideoClick,
            Function1<? super String, Unit> onCollectionClick, androidx.compose.runtime.a parentComposer, int changed) {
        // getClass() on each argument throws NullPointerException before anything is composed if
        // one is null.
        horizontalLatestVideosModule.getClass();
        onVideoClick.getClass();
        onCollectionClick.getClass();
        GapComposer composer = parentComposer.h(1010482594);
        // Mask bits: 4 or 2 for the module, 32 or 16 for onVideoClick, 256 or 128 for
        // onCollectionClick.
        int dirty = (composer.w(horizontalLatestVideosModule) ? 4 : 2) | changed | (composer.w(onVideoClick) ? 32 : 16) | (composer.w(onCollectionClick) ? 256 : 128);
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier listModifier = Modifier.Companion;
            Modifier modifierF = SizeModifiers.fillMaxWidth(listModifier, 1.0F);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Defaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentLocalValues localValues = composer.O();
            Modifier modifierD = ComposedModifierKt.d(composer, modifierF);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            NodeUpdater.update(composer, ComposeUiNode.Companion.h);
            ModifierSetter.set(composer, modifierD, ComposeUiNode.Companion.d, composer);
            // The header uses 20 dp symmetric padding, the same 20 subtracted from the width
            // below.
            Modifier modifierD2 = LayoutSupport.paddingSymmetric(listModifier, 20.0F, 0.0F, 2);
            String module_title = horizontalLatestVideosModule.title;
            ArrayList arrayList = horizontalLatestVideosModule.fallbackCollections;
            ModuleHeader.Header(0, composer, modifierD2, module_title);
            long containerSize = ((WindowInfoHandle) composer.K(CompositionLocalsKt.v)).containerSize();
            // The upper 32 bits of the packed container size are cast to int and converted to dp.
            float screenWidth = ((DensityHandle) composer.K(CompositionLocalsKt.h)).toDp((int) (containerSize >> 32));
            Spacings.current(composer).getClass();
            Spacings.current(composer).getClass();
            // f1, the entry width, starts as the window width less 20 dp twice, matching the 20
            // given to the header padding and to contentPadding below.
            float f1 = screenWidth - 20.0F - 20.0F;
            Size2.Franchise franchise = Size2Provider.current(composer).franchise;
            // videos collects only FranchiseVideoItemData entries and is used solely for the width
            // adjustment.
            ArrayList videos = new ArrayList<>();
            for (Object next : arrayList) {
                if (next instanceof FranchiseHorizontalContent.FranchiseVideoItemData) {
                    videos.add(next);
                }
            }
            // Items are narrowed by 70 unless the row holds a single entry
            widthAdjust: {
                // Both paths subtract 70 exactly when the list size is not 1, given each entry is
                // a video or a placeholder: a 411 dp window gives f1 = 371, and 301 once a second
                // entry is present.
                if (videos.size() != 1) {
                    ArrayList placeholders = new ArrayList<>();
                    for (Object next : arrayList) {
                        if (next instanceof FranchiseHorizontalContent.FranchiseLatestVideoPlaceholder) {
                            placeholders.add(next);
                        }
                    }
                    if (placeholders.isEmpty()) {
                        f1 -= 70.0F;
                        break widthAdjust;
                    }
                }
                if (arrayList.size() != 1) {
                    f1 -= 70.0F;
                }
            }
            float f2;
            // One entry: f2 is 9/16 of f1, e.g. 371 gives 208.6875; otherwise a fixed 184, the
            // same height LatestVideoPlaceholder uses.
            if (arrayList.size() == 1) {
                composer.J(757420037);
                composer.T(false);
                f2 = 9.0F * f1 / 16.0F;
            } else {
                composer.J(757475310);
                Size2.Franchise sizes = Size2Provider.current(composer).franchise;
                composer.T(false);
                f2 = 184.0F;
            }
            // The int holder comes from Saveables.rememberSaveable with no inputs and an
            // IntStateInitializer(1) created once and stored through p().
            Object[] objArr = new Object[0];
            Object objV = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (objV == empty) {
                objV = new IntStateInitializer(1);
                composer.p(objV);
            }
            DecayProvider provider = (DecayProvider) Saveables.rememberSaveable(objArr, (Function0) objV, composer);
            Object objV2 = composer.v();
            if (objV2 == empty) {
                // The flag starts FALSE and is created only when the slot equals empty; only
                // IndexSelectListener writes it, and only to TRUE.
                objV2 = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(objV2);
            }
            MutableValue mutableValue = (MutableValue) objV2;
            // The key list is rebuilt when the check on arrayList is true or the slot is empty,
            // and kept otherwise.
            boolean itemsChanged = composer.I(arrayList);
            Object objV3 = composer.v();
            if (itemsChanged || objV3 == empty) {
                ArrayList keys = new ArrayList<>(CollectionSizes.sizeOrDefault(arrayList, 10));
                for (FranchiseHorizontalContent item : (ArrayList<FranchiseHorizontalContent>) arrayList) {
                    String key;
                    // Video entries are keyed by their id joined with "video_" through
                    // StringJoins.concat; every placeholder gets "placeholder", so two
                    // placeholders share a key.
                    if (item instanceof FranchiseHorizontalContent.FranchiseVideoItemData) {
                        key = StringJoins.concat(((FranchiseHorizontalContent.FranchiseVideoItemData) item).id, "video_");
                    } else {
                        if (!(item instanceof FranchiseHorizontalContent.FranchiseLatestVideoPlaceholder)) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        key = "placeholder";
                    }
                    keys.add(key);
                }
                // The keys are stored as an immutable list, one per entry, in entry order.
                objV3 = ImmutableLists.toImmutable(keys);
                composer.p(objV3);
            }
            List list = (List) objV3;
            // Once a nonzero value is stored in provider, the row height is fixed to it converted
            // to dp; while it holds 0 no height is set here.
            if (provider.intValue() != 0) {
                composer.J(758295539);
                listModifier = SizeModifiers.height(listModifier, ((DensityHandle) composer.K(CompositionLocalsKt.h)).toDp(provider.intValue()));
                composer.T(false);
            } else {
                composer.J(758490126);
                composer.T(false);
            }
            Spacings.current(composer).getClass();
            // The row gets 20 dp content padding and 8 dp spacing between entries.
            PaddingValuesHandle contentPadding = LayoutSupport.paddingValues(20.0F, 0.0F, 2);
            Spacings.current(composer).getClass();
            androidx.compose.foundation.layout.a.h hVar = new androidx.compose.foundation.layout.a.h(8.0F, true, new HorizontalSpacingAlignment());
            // Using | rather than || runs every check on each pass; the content is rebuilt when
            // the module, keys, sizes, provider or either callback's bits (256 in 0x380, 32 in
            // 0x70) differ, but not for the flag.
            boolean invalid = composer.w(horizontalLatestVideosModule) | composer.w(list) | (dirty & 0x380) == 256 | composer.c(f1) | composer.c(f2)
                    | composer.I(provider) | (dirty & 0x70) == 32;
            Object objV4 = composer.v();
            if (invalid || objV4 == empty) {
                LatestVideosListContent listContent = new LatestVideosListContent(horizontalLatestVideosModule, list, onCollectionClick, f1, f2, provider, onVideoClick, mutableValue);
                composer.p(listContent);
                objV4 = listContent;
            }
            // The LazyRow receives the stored content object as its item builder.
            LazyRows.LazyRow(listModifier, null, contentPadding, hVar, null, null, false, null, (Function1) objV4, composer, 0, 490);
            composer.T(true);
        } else {
            composer.C();
        }
        // The stored object keeps the three arguments and the original changed.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new HorizontalLatestVideosRestart(horizontalLatestVideosModule, onVideoClick, onCollectionClick, changed);
        }
    }

    /**
     * Draws the panel shown in place of a video: a 184 dp high, 4 dp rounded box holding a row of
     * two texts and the fallback collection cards.
     */
    public static final void LatestVideoPlaceholder(final FranchiseHorizontalContent.FranchiseLatestVideoPlaceholder franchiseLatestVideoPlaceholder, final Function1<? super String, Unit> onCollectionClick,
            androidx.compose.runtime.a parentComposer, final int changed) {
        GapComposer composer = parentComposer.h(737854954);
        NodeApplier applier = composer.a_4;
        // Mask bits: 4 or 2 for the placeholder, 32 or 16 for onCollectionClick, ORed with the
        // caller's mask.
        int dirty = changed | (composer.w(franchiseLatestVideoPlaceholder) ? 4 : 2) | (composer.w(onCollectionClick) ? 32 : 16);
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier wrapped = SizeModifiers.wrapContent(companion, 3);
            Size2.Franchise franchise = Size2Provider.current(composer).franchise;
            // The box height is fixed at 184, the same as f2 in HorizontalLatestVideos for rows of
            // more than one entry; its width is left to SizeModifiers.wrapContent.
            Modifier modifierG = Clips.rounded(4.0F, composer, SizeModifiers.height(wrapped, 184.0F));
            MeasurePolicyHandle boxPolicy = BoxLayout.measurePolicy(Alignments.Defaults.topStart, false);
            int hashCode = Long.hashCode(composer.T);
            PersistentLocalValues localValues = composer.O();
            Modifier modifierD = ComposedModifierKt.d(composer, modifierG);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            if (applier == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicyHandle, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalValues, Unit> setLocalValues = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localValues, setLocalValues);
            Integer boxedHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, boxedHash, setHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.h;
            NodeUpdater.update(composer, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, modifierD, setModifier);
            // The inner row fills the box, takes the theme surface colour as background and 16 dp
            // padding from ThemePaddings.all; its children are 16 dp apart and centred vertically.
            Modifier modifierC = ThemePaddings.all(16.0F, composer,
                    Backgrounds.background(SizeModifiers.fillMaxSize, AppTheme.colors(composer).surface, androidx.compose.ui.graphics.h.a));
            Spacings.current(composer).getClass();
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(16.0F,
                    true, new HorizontalSpacingAlignment()), Alignments.Defaults.centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            PersistentLocalValues rowLocalValues = composer.O();
            Modifier modifierD2 = ComposedModifierKt.d(composer, modifierC);
            if (applier == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalValues, setLocalValues);
            NodeHashSupport.setHash(rowHash, composer, setHash, composer, updateNode);
            NodeUpdater.set(composer, modifierD2, setModifier);
            // The text column fills the row's height with padding of 8 and 0 and stacks its texts
            // 8 dp apart.
            Modifier modifierH = PaddingSupport.symmetric(composer, SizeModifiers.wrapContent(SizeModifiers.fillMaxHeight(companion, 1.0F), 3), 8.0F, 0.0F, 2);
            Spacings.current(composer).getClass();
            androidx.compose.foundation.layout.c textColumnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    false, new VerticalSpacingAlignment()), Alignments.Defaults.start, composer, 0);
            int textColumnHash = Long.hashCode(composer.T);
            PersistentLocalValues textColumnLocalValues = composer.O();
            Modifier modifierD3 = ComposedModifierKt.d(composer, modifierH);
            if (applier == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textColumnLocalValues, setLocalValues);
            NodeHashSupport.setHash(textColumnHash, composer, setHash, composer, updateNode);
            NodeUpdater.set(composer, modifierD3, setModifier);
            String strG = StringResources.string(R.string.stay_tuned_more_episodes, composer);
            long j3 = TypeScale.current(composer).titleSize;
            long j4 = TypeScale.current(composer).metrics.large;
            FontFamilyHandle semiboldFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));
            long j5 = TypeScale.current(composer).metrics.medium;
            TextStyleSpec smaVar = new TextStyleSpec(0L, j3, null, null, semiboldFamily, j5, 0, j4, null, 16645981);
            // Both texts use the primary colour; the first has a semibold title style, the second
            // the theme's body style.
            Texts.Text(strG, null, AppTheme.colors(composer).primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smaVar,
                    composer, 0, 0, 131066);
            String strG2 = StringResources.string(R.string.enjoy_recipes, composer);
            TextStyleSpec smaVar2 = AppTheme.typography(composer).body;
            Texts.Text(strG2, null, AppTheme.colors(composer).primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smaVar2,
                    composer, 0, 0, 131066);
            composer.T(true);
            Spacings.current(composer).getClass();
            // Cards sit 8 dp apart, aligned to the top of the row.
            androidx.compose.foundation.layout.k cardsRowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new HorizontalSpacingAlignment()), Alignments.Defaults.top, composer, 0);
            int cardsRowHash = Long.hashCode(composer.T);
            PersistentLocalValues cardsRowLocalValues = composer.O();
            Modifier modifierD4 = ComposedModifierKt.d(composer, companion);
            if (applier == null) {
                LayoutSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function0);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, cardsRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardsRowLocalValues, setLocalValues);
            NodeHashSupport.setHash(cardsRowHash, composer, setHash, composer, updateNode);
            NodeUpdater.set(composer, modifierD4, setModifier);
            composer.J(-463543430);
            // One CollectionCard per fallback collection, in list order, each 192 dp wide; an
            // empty list leaves the row empty. dirty & 0x70 passes on the 32 or 16 from the
            // onCollectionClick check, the bits CollectionCard uses for that argument.
            for (RealFallbackCollection collection : (ArrayList<RealFallbackCollection>) franchiseLatestVideoPlaceholder.fallbackCollections) {
                CollectionCard(collection, onCollectionClick, composer, dirty & 0x70);
            }
            composer.T(false);
            composer.T(true);
            composer.T(true);
            composer.T(true);
        } else {
            composer.C();
        }
        // The stored object keeps both arguments and the original changed.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new RestartGroupLambda(changed, 5, franchiseLatestVideoPlaceholder, onCollectionClick);
        }
    }
}
