package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoiceSearchLambda implements ComposableFunction3 {
    public final int variant;

    public VoiceSearchLambda(int i) {
        this.variant = i;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                PaddingScope itemScope = (PaddingScope) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
                    ListScaffold.text(SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.voice_search_mic_disabled_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingScope itemScope = (PaddingScope) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
                    androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
                    int hashCode = Long.hashCode(composer.k());
                    ComposeLayoutInfo layoutCoordinates = composer.m();
                    androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, androidx.compose.ui.b.a.b);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    } else {
                        composer.z();
                        if (composer.f()) {
                            composer.B(factory);
                        } else {
                            composer.n();
                        }
                        ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, layoutCoordinates, ComposeUiNode.Companion.e);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
                        ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, ComposeUiNode.Companion.d);
                        composer.J(-677189884);
                        Iterator it = VoiceSearchHelpList.items.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            VoiceSearchItem voiceSearchItem = (VoiceSearchItem) next;
                            VoiceSearchHelpList.item(null, SharingStartedEagerly.stringRes(voiceSearchItem.titleRes, composer), SharingStartedEagerly.stringRes(voiceSearchItem.subtitleRes, composer), voiceSearchItem.iconRes, index > 0, composer, 4096);
                            index = nextIndex;
                        }
                        composer.D();
                        composer.q();
                    }
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                CarouselItemData item = (CarouselItemData) obj;
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                item.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
