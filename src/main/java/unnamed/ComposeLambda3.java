/*
 * One Function2 class stands in for eight lambdas. kind chooses the body, and payload holds the
 * captured value that each body casts back. Kinds 0, 1, 5 and the default take a composer and a
 * changed int: they run their content when composer.o returns true and call composer.C when it
 * returns false. Kinds 2, 4 and 6 pass a fixed interleaveBits(1) value instead of reading the int.
 * Kind 3 reads a Context and a dev-setting option to apply a purchase override. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.subauth.devsettings.purr.gpp.PurrGPPDevSettings;
import com.peltador.cooking.navigation.fragments.TopicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The first int is ignored; only kind and payload are kept.
     */
    public ComposeLambda3(int i, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public ComposeLambda3(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Ignores the float and the ButtonTheme and fixes kind to 1, so invoke takes the
     * ComposableLambdaImpl branch.
     */
    public ComposeLambda3(float f, ButtonTheme buttonTheme, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 1;
        this.payload = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        PurrGPPDevSettings.PurrGPPInfoDevSettingOption option;
        switch (this.kind) {
            case 0: {
                ItemData itemData = (ItemData) this.payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                changed = ((Integer) obj2).intValue();
                // composer.o receives the low bit of changed and whether the two low bits differ
                // from 2. For example, changed 2 gives false as the second argument, while 0 or 3
                // gives true.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ListScaffold.showText(itemData.getHeader().getText(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                changed = ((Integer) obj2).intValue();
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    composer.J(-1807805787);
                    composer.D();
                    // The captured lambda is wrapped in a ContentLambda, remembered under a fixed
                    // key through rememberLambda, and handed to ConditionalContent.
                    ComposableHelpers.ConditionalContent(48, composer, ComposableLambdas.rememberLambda(-1113567527, new ContentLambda(composableLambdaImpl, 1), composer), null);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PoisonPill item = (PoisonPill) this.payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                // This branch never reads obj2; the change value always comes from
                // interleaveBits(1).
                int change = ComposeUtilsKt.interleaveBits(1);
                PoisonPillComposables.PillContent(item, composer, change);
                return Unit.INSTANCE;
            }
            case 3: {
                PurchaseTracker purchaseTracker = (PurchaseTracker) this.payload;
                Context context = (Context) obj;
                DevSettingSimpleChoiceOption descriptor = (DevSettingSimpleChoiceOption) obj2;
                // An unknown name makes valueOf throw, and so does a null prefValue. Both fall
                // back to NO_CHANGE.
                try {
                    option = PurrGPPDevSettings.PurrGPPInfoDevSettingOption.valueOf(descriptor.prefValue);
                } catch (Exception unused) {
                    option = PurrGPPDevSettings.PurrGPPInfoDevSettingOption.NO_CHANGE;
                }
                int ordinal = option.ordinal();
                // Only ordinals 1, 2 and 3 map to the FIRST, SECOND and THIRD overrides. Every
                // other option returns without touching purchaseTracker.
                if (ordinal == 1) {
                    purchaseTracker.applyOverride(GppInfoOverride.FIRST);
                } else if (ordinal == 2) {
                    purchaseTracker.applyOverride(GppInfoOverride.SECOND);
                } else if (ordinal == 3) {
                    purchaseTracker.applyOverride(GppInfoOverride.THIRD);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AdsItemModel ad = (AdsItemModel) this.payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int change = ComposeUtilsKt.interleaveBits(1);
                AdComposables.AdSlot(ad, composer, change);
                return Unit.INSTANCE;
            }
            case 5: {
                String comment = (String) this.payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                changed = ((Integer) obj2).intValue();
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    CommentComposables.CommentText(0, composer, null, comment);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TopicFragment fragment = (TopicFragment) this.payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int change = ComposeUtilsKt.interleaveBits(1);
                fragment.TopicScreenRoot(change, composer);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 7 lands here, and so does any value outside 0 to 6. A wrong kind therefore
                // surfaces as a ClassCastException on the payload unless the payload is a
                // ChipItem.
                ChipItem chip = (ChipItem) this.payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                changed = ((Integer) obj2).intValue();
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    CropChipKt.CropChip(chip.label, null, false, null, null, ChipContentLambdas.DEFAULT, composer, 1572864, 62);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
