/*
 * Holds five Compose lambdas in one class, with type choosing which body runs. Types 0 and 1 emit
 * nothing, and type 2 shows the text Update. Type 3 shows the keep-exploring section header with a
 * remembered semantics lambda. The default type is a measure lambda that measures one child and
 * hands it to a placement lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaDispatcher4 implements ComposableFunction3 {
    public final int type;

    public ComposeLambdaDispatcher4(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int type = this.type;
        boolean z = false;
        // the first four variants are composable content lambdas, the last one a layout lambda
        switch (type) {
            case 0: {
                ComposableSlot slot = (ComposableSlot) obj;
                Composer aVar = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The second argument to o is false only when bits 0 and 4 of the changed mask
                // read exactly 16: 16 gives false, while 17 or 0 give true. Whenever o returns
                // false, C runs instead of content.
                if (!aVar.o(iIntValue & 1, (iIntValue & 0x11) != 16 ? true : z)) {
                    aVar.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingScope paddingScope = (PaddingScope) obj;
                Composer aVar2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (!aVar2.o(iIntValue2 & 1, (iIntValue2 & 0x11) != 16 ? true : z)) {
                    aVar2.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ModifierProvider modifierProvider = (ModifierProvider) obj;
                Composer aVar3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                if (aVar3.o(iIntValue3 & 1, (iIntValue3 & 0x11) != 16 ? true : z)) {
                    TextFieldStyling.StyledText("Update", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, aVar3, 6, 0, 131070);
                } else {
                    aVar3.C();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeScreenState screenState = (ComposeScreenState) obj;
                Composer aVar4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                if (aVar4.o(iIntValue4 & 1, (iIntValue4 & 0x11) != 16)) {
                    Object objV = aVar4.v();
                    // The value from v is replaced by a new SemanticsConfigLambda and stored with
                    // p only when it is the empty marker, so later compositions reuse the stored
                    // instance.
                    if (objV == Composer.Companion.getEmpty()) {
                        objV = new SemanticsConfigLambda(2);
                        aVar4.p(objV);
                    }
                    Function1 function1 = (Function1) objV;
                    SectionHeaderKt.sectionHeader(0, 0, aVar4, ModifierUtils.withEnabledListener(Modifier.Companion, false, function1),
                            SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.ai_search_section_keep_exploring, aVar4));
                } else {
                    aVar4.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                MeasureScope layout = (MeasureScope) obj;
                MeasurableLayout measurable = (MeasurableLayout) obj2;
                ConstraintsBox constraints = (ConstraintsBox) obj3;
                // The child is measured against constraints from ConstraintsFactory.create with
                // four zeros and 15, whatever arrives in the third argument.
                Placeable placeable = measurable.measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
                // q1 gets 0 and 0 along with a PlacementLambda that holds the measured placeable.
                return MeasureScope.q1(layout, 0, 0, new PlacementLambda(3, placeable));
            }
        }
    }
}
