/*
 * Puts five composable bodies and one layout measure behind a single three-argument function,
 * selected by the slotIndex fixed at construction. Cases 0 to 4 take a receiver, the composer and
 * an Integer of flags. Cases 1 to 4 pass values derived from those flags to the composer's o, then
 * either emit content or call C. Any other index treats the arguments as a layout scope, a
 * measurable and constraints, and returns the layout result.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableBlocks implements ComposableFunction3 {
    public final int slotIndex;

    public ComposableBlocks(int index) {
        slotIndex = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int switchIndex = slotIndex;
        // renderCheck is never reassigned, so each "? renderCheck : false" reduces to the
        // condition itself.
        boolean renderCheck = true;

        switch (switchIndex) {
            case 0: {
                contentComposable item = (contentComposable) arg1;
                androidx.compose.runtime.a composerRef = (androidx.compose.runtime.a) arg2;
                ((Integer) arg3).intValue();
                item.getClass();
                ComposableHelpers.EmptyContent(0, composerRef);
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierProvider context = (ModifierProvider) arg1;
                androidx.compose.runtime.a composerRef = (androidx.compose.runtime.a) arg2;
                int flags = (Integer) arg3;
                context.getClass();
                int newFlags = flags | ((flags & 6) == 0 ? (composerRef.I(context) ? 4 : 2) : flags);
                if (composerRef.o(newFlags & 1, (newFlags & 19) != 18 ? renderCheck : false)) {
                    // The flags passed down keep only the bits in 14 of newFlags, combined with
                    // the constant 24960.
                    SpacedContent.ContentWithSpacing(context, ComposableSingletons5.contentLambda7, 0.0f, ComposableSingletons5.contentLambda8, composerRef, ((newFlags & 14) | 24960));
                } else {
                    composerRef.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ModifierProvider invokeContext = (ModifierProvider) arg1;
                androidx.compose.runtime.a composerRef = (androidx.compose.runtime.a) arg2;
                int flags = (Integer) arg3;
                invokeContext.getClass();
                // flags 16 gives false, while flags 0 or 17 give true; case 3 repeats the same
                // test.
                boolean condState = (flags & 17) != 16 ? renderCheck : false;
                if (composerRef.o(flags & 1, condState ? renderCheck : false)) {
                    TextFieldStyling.StyledText("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerRef, 6, 0, 131070);
                } else {
                    composerRef.C();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierProvider ctx = (ModifierProvider) arg1;
                androidx.compose.runtime.a composerRef = (androidx.compose.runtime.a) arg2;
                int flags = (Integer) arg3;
                ctx.getClass();
                boolean condState = (flags & 17) != 16 ? renderCheck : false;
                if (composerRef.o(flags & 1, condState ? renderCheck : false)) {
                    // The text uses the recently-viewed retry string and the accent colour from
                    // the current theme colours.
                    ListScaffold.Text(SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.recently_viewed_retry, composerRef), null, MaterialThemeAccess.colors(composerRef).accent, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerRef, 0, 0, 262138);
                } else {
                    composerRef.C();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ItemData contentState = (ItemData) arg1;
                androidx.compose.runtime.a composerRef = (androidx.compose.runtime.a) arg2;
                int rawFlags = (Integer) arg3;
                contentState.getClass();
                int newFlags = rawFlags | ((rawFlags & 6) == 0 ? (composerRef.I(contentState) ? 4 : 2) : rawFlags);
                if (composerRef.o(newFlags & 1, (newFlags & 19) != 18 ? renderCheck : false)) {
                    // contentState is captured in a ComposeLambda3 with tag 0 and wrapped through
                    // rememberLambda before it reaches Container.
                    SlotLayouts.Container(null, null, null, null, ComposableLambdas.rememberLambda(1468610953, new ComposeLambda3(0, contentState), composerRef), composerRef, 24576, 15);
                } else {
                    composerRef.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.layout.l ctx = (androidx.compose.ui.layout.l) arg1;
                MeasurableLayout entry = (MeasurableLayout) arg2;
                LayoutConstraints constraints = (LayoutConstraints) arg3;
                ctx.getClass();
                entry.getClass();
                // The measurable is measured with the incoming constraints unchanged; only the
                // second size handed to q1 is reduced.
                androidx.compose.ui.layout.p placeableRef = entry.measure(constraints.value);
                int shiftVal = ctx.g0(16.0f);
                int start = placeableRef.a_4;
                // Subtracts shiftVal from the placeable's c and clamps at zero: c 40 with shiftVal
                // 48 gives 0, and c 60 gives 12.
                int diff = placeableRef.c - shiftVal;
                return androidx.compose.ui.layout.l.q1(ctx, start, diff >= 0 ? diff : 0, new OffsetPlaceable(placeableRef, shiftVal));
            }
        }
    }
}
