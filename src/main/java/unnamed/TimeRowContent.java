/*
 * Composable and snapshot bodies that share one Function2 type, chosen by kind. Kind 1 lays out an
 * item's row: a title, a description, details, and then a footer node holding the rating, a dot
 * separator and a shortened cook time. Kinds 0 and 1 read the composer and change flags from their
 * two arguments. Any other kind merges a set of changed objects into a StateHolder's pending
 * changes with a compare-and-set loop, then may hand a ChangeNotifier to the holder's dispatcher.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import androidx.compose.ui.text.TextStyle;

public final class TimeRowContent implements Function2 {
    public final int kind;
    /**
     * Unused by kind 0; kind 1 casts it to TimeRowItem, and higher kinds cast it to StateHolder.
     */
    public final Object item;

    public TimeRowContent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    public TimeRowContent(ItemMarker marker, Object item) {
        // Always builds kind 0, whatever marker is passed.
        this.kind = 0;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object receiver = this.item;

        switch (kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int shouldRecompose = (Integer) p2;

                if (composer.o(shouldRecompose & 0x1, (shouldRecompose & 0x3) != 2)) {
                    throw null;
                }
                composer.C();
                return Unit.INSTANCE;
            }

            case 1: {
                TimeRowItem item = (TimeRowItem) receiver;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int shouldRecompose = (Integer) p2;

                // The flag is false only when the low two bits of p2 equal 2; for example, p2 = 6
                // gives false and p2 = 1 gives true. Bit 0 goes to composer.o with it, and o's
                // answer decides whether the row is built or the else branch runs.
                boolean unchanged = (shouldRecompose & 0x3) != 2;
                if (composer.o(shouldRecompose & 0x1, unchanged)) {
                    // getClass only forces a null check on the current value before layout
                    // continues.
                    LocalJuProvider.currentJu(composer).getClass();
                    androidx.compose.ui.b.a base = androidx.compose.ui.b.a.b;
                    // Of the four edge values, only the second (10) is non-zero; the description,
                    // details and footer use 8 in the same slot.
                    androidx.compose.ui.b rowModifier = ComposeUtils.withFourCornersOrZero(base, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    // Built with VerticalTop alignment and applied to the outer node further down.
                    androidx.compose.foundation.layout.c rowConf = androidx.compose.foundation.layout.b.a(
                            androidx.compose.foundation.layout.a.c,
                            AlignmentStrategy.Alignments.VerticalTop,
                            composer,
                            0
                    );

                    // The composer's key is folded to an int and then applied to the outer node as
                    // its hash.
                    int hashKey = Long.hashCode(composer.k());
                    LocalValueMap layout = composer.m();
                    androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, rowModifier);

                    ComposeUiNode.D.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    // f() picks between creating a node from factory and calling n(); either way,
                    // the setters below apply to the current node.
                    if (composer.f()) {
                        composer.B(factory);
                    } else {
                        composer.n();
                    }

                    Function2 updateMedia = ComposeUiNode.Companion.f;
                    // The outer node's setters run in a fixed order: layout configuration, local
                    // value map, hash key, one-time init, then the modifier.
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowConf, updateMedia);

                    Function2 updateDensity = ComposeUiNode.Companion.e;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, layout, updateDensity);

                    Function2 updateHash = ComposeUiNode.Companion.g;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(hashKey), updateHash);

                    Function1 init = ComposeUiNode.Companion.h;
                    ComposeSemanticsHelpers.runOnceEffect(composer, init);

                    Function2 updateModifier = ComposeUiNode.Companion.d;
                    ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, updateModifier);

                    androidx.compose.ui.b titleModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    String title = item.getName();
                    long titleColor = ComposeUtilsKt3.colors(composer).content;
                    TextStyle titleStyle = ComposeUtilsKt3.typography(composer).headline;
                    // Title uses the headline style and full width.
                    TextComposables.text(title, titleModifier, titleColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 48, 24960, 110584);

                    androidx.compose.ui.b descModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    LocalJuProvider.currentJu(composer).getClass();
                    androidx.compose.ui.b paddedDescModifier = ComposeUtils.withFourCornersOrZero(descModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    String description = item.getDescription();
                    long descColor = ComposeUtilsKt3.colors(composer).content;
                    TextStyle descStyle = ComposeUtilsKt3.typography(composer).body;
                    // Description uses the body style and the same 8 spacing as the details and
                    // footer.
                    TextComposables.text(description, paddedDescModifier, descColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, descStyle, composer, 0, 24960, 110584);

                    androidx.compose.ui.b detailsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    LocalJuProvider.currentJu(composer).getClass();
                    androidx.compose.ui.b paddedDetailsModifier = ComposeUtils.withFourCornersOrZero(detailsModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    String details = item.getDetails();
                    // Copies the label style with only its color replaced by the content color, so
                    // the details text itself passes 0L as its color.
                    TextStyle detailsStyle = TextStyle.copy(ComposeUtilsKt3.typography(composer).label, ComposeUtilsKt3.colors(composer).content, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    TextComposables.text(details, paddedDetailsModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, detailsStyle, composer, 0, 24960, 110588);

                    androidx.compose.ui.b footerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    LocalJuProvider.currentJu(composer).getClass();
                    androidx.compose.ui.b paddedFooterModifier = ComposeUtils.withFourCornersOrZero(footerModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);

                    LocalJuProvider.currentJu(composer).getClass();

                    // The footer's layout gets a 4.0 spacing argument and HorizontalStart
                    // alignment, unlike the outer node's VerticalTop.
                    androidx.compose.foundation.layout.k footerLayout = androidx.compose.foundation.layout.j.a(
                            new androidx.compose.foundation.layout.a.h(4.0F, true, new InsetMarginApplier()),
                            AlignmentStrategy.Alignments.HorizontalStart,
                            composer,
                            0
                    );

                    // The footer node repeats the outer node's steps with its own key, local
                    // values and padded modifier.
                    int footerHashKey = Long.hashCode(composer.k());
                    LocalValueMap footerLayoutNode = composer.m();
                    androidx.compose.ui.b footerModifierNode = ComposedModifierKt.d(composer, paddedFooterModifier);

                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }

                    composer.z();
                    if (composer.f()) {
                        composer.B(factory);
                    } else {
                        composer.n();
                    }

                    ComposeSemanticsHelpers.changedKeyEffect(composer, footerLayout, updateMedia);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, footerLayoutNode, updateDensity);

                    // emitPair takes the footer hash key with both the hash setter and init, in
                    // place of the two separate calls the outer node uses.
                    ErrorHelpers.emitPair(footerHashKey, composer, updateHash, composer, init);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, footerModifierNode, updateModifier);

                    // Footer children appear in this order: rating with its count, the center dot,
                    // then the cook time.
                    RowDivider.draw(null, item.getRating(), item.getRatingCount(), ComposeUtilsKt3.colors(composer).content, false, 0.0F, composer, 0, 49);

                    String centerDot = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.center_dot, composer);
                    long dotColor = ComposeUtilsKt3.colors(composer).content;
                    TextStyle dotStyle = ComposeUtilsKt3.typography(composer).caption;
                    TextComposables.text(centerDot, null, dotColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dotStyle, composer, 0, 0, 131066);

                    // shorten "minutes" and "hours" to "min" and "hr"
                    String cookTimeRaw = item.getCookTime();
                    RegexOption regexOption = RegexOption.IGNORE_CASE;
                    String cookTimeText = null;
                    if (cookTimeRaw != null) {
                        // Replaces a whole-word minute or minutes, optionally followed by an
                        // apostrophe and s, when whitespace, punctuation or the end comes next,
                        // ignoring case; "minutely" is left alone because a letter follows.
                        String minutesReplaced = new Regex("\\bminutes?[\u2019']?s?(?=\\s|\\p{Punct}|$)", regexOption).replace(cookTimeRaw, "min");
                        // Runs on the already-shortened text, so "1 Hour 30 minutes" becomes "1 hr
                        // 30 min".
                        cookTimeText = new Regex("\\bhours?[\u2019']?s?(?=\\s|\\p{Punct}|$)", regexOption).replace(minutesReplaced, "hr");
                    }

                    // A null cook time shows the cooking_time_unknown string. Each branch passes
                    // its own key to J, so the composer keeps the two paths distinct.
                    if (cookTimeText == null) {
                        composer.J(-1933498557);
                        String unknown = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.cooking_time_unknown, composer);
                        composer.D();
                        cookTimeText = unknown;
                    } else {
                        composer.J(-1933501068);
                        composer.D();
                    }

                    String cookText = cookTimeText;
                    long cookColor = ComposeUtilsKt3.colors(composer).content;
                    TextStyle cookStyle = ComposeUtilsKt3.typography(composer).caption;
                    TextComposables.text(cookText, null, cookColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cookStyle, composer, 0, 0, 131066);

                    composer.q();
                    composer.q();

                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }

            default: {
                StateHolder stateHolder = (StateHolder) receiver;
                Set snapshot = (Set) p1;
                SnapshotMarker changed = (SnapshotMarker) p2;

                // Holds null, a single Set, or a List.
                AtomicReference valueRef = stateHolder.pendingChanges;

                while (true) {
                    Object currentValue = valueRef.get();
                    Object updatedValue;

                    if (currentValue == null) {
                        // With nothing pending, the incoming set is stored as is.
                        updatedValue = snapshot;
                    } else if (currentValue instanceof Set) {
                        Set[] arr = new Set[]{(Set) currentValue, snapshot};
                        // A stored Set and the new one are combined through ListFactory.union.
                        updatedValue = ListFactory.union(arr);
                    } else if (currentValue instanceof List) {
                        Collection listCopy = (Collection) currentValue;

                        // A stored List and the wrapped incoming set go to CollectionsKt.b0, and
                        // its result replaces the stored value.
                        Collection extendedList = CollectionsKt.b0(
                                listCopy,
                                kotlin.collections.a.b(snapshot)
                        );
                        updatedValue = extendedList;
                    } else {
                        // Any other stored type is reported as "Unexpected notification".
                        androidx.compose.runtime.b.b("Unexpected notification");
                        Helpers.throwNothing();
                        return null;
                    }

                    // compareAndSet succeeds only if no other thread replaced the value since it
                    // was read. On failure the loop rereads and rebuilds, so a concurrent
                    // notification is not overwritten.
                    if (valueRef.compareAndSet(currentValue, updatedValue)) {
                        break;
                    }
                }

                // A ChangeNotifier of kind 5 reaches the dispatcher only when shouldNotify agrees;
                // otherwise the changes just stay pending.
                if (stateHolder.shouldNotify()) {
                    ChangeNotifier notifier = new ChangeNotifier(5, stateHolder);
                    stateHolder.dispatcher.invoke(notifier);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
