/*
 * Draws one recipe folder for a list or grid item, chosen by mode: mode 0 casts the scope to
 * ListItemScope and calls RecipeFolderCard, any other mode casts it to GridItemScope and calls
 * RecipeFolderGridItem. Both branches take the same steps: fill in the change bits for the scope
 * and index, ask the composer through R whether to draw, fetch the folder at the index, reuse or
 * rebuild a ContentCallback around content, then pass it with the three stored callbacks to the
 * item function.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ItemLambda implements ComposableItemContent {
    /**
     * Selects the branch in invoke; 0 means list card and every other value means grid item.
     */
    public final int mode;
    public final List items;
    public final Function2 content;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final Function1 onDrag;
    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.mode)
        {
            default:
            {
                final GridItemScope itemScope = (GridItemScope)scope;
                final int intValue = ((Number)indexArg).intValue();
                final Composer composerValue = (Composer)composerArg;
                final int intValue2 = ((Number)changedArg).intValue();
                int flags;
                // Bits 0x6 carry the scope's state; when the caller left them at zero, 4 or 2 is
                // ORed in depending on composer.f for the scope.
                if ((intValue2 & 0x6) == 0x0) {
                    flags = (intValue2 | (((GapComposer)composerValue).f(itemScope) ? 4 : 2));
                }
                else {
                    flags = intValue2;
                }
                // Bits 0x30 do the same for the index, taking 32 or 16 from composer.d. Example:
                // changedArg 0 with f true and d false gives flags 4 | 16 = 20.
                if ((intValue2 & 0x30) == 0x0) {
                    flags |= (((GapComposer)composerValue).d(intValue) ? 32 : 16);
                }
                final GapComposer composer = (GapComposer)composerValue;
                // The second argument is false only when flags has bits 0x80, 0x10 and 0x02 set
                // and bit 0x01 clear; for 20, 20 & 0x93 = 16, so it is true. A false result from R
                // leads to U and nothing is drawn.
                if (composer.R(flags & 1, (flags & 0x93) != 0x92)) {
                    // The index must lie within items, or List.get throws
                    // IndexOutOfBoundsException.
                    final RecipeOrganizerFolder recipeOrganizerFolder = (RecipeOrganizerFolder)items.get(intValue);
                    composer.a0(-227304697);
                    final boolean changed = composer.f(content);
                    Object remembered = composer.O();
                    // The callback is rebuilt and stored through k0 when composer.f(content)
                    // returns true or the slot still holds the ComposeDefaults2.empty sentinel;
                    // otherwise the earlier one is reused.
                    if (changed || remembered == ComposeDefaults2.empty) {
                        remembered = new ContentCallback(1, content);
                        composer.k0(remembered);
                    }
                    RecipeFolderGridKt.RecipeFolderGridItem(null, recipeOrganizerFolder, (Function1)remembered, onClick, onDismiss, onDrag, composer, 64);
                    // Follows a0 on the same path, so each a0 call here has a matching p(false).
                    composer.p(false);
                }
                else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 0:
            {
                // Same steps as the grid branch, except that ContentCallback gets 0 instead of 1
                // and a0 gets a different key.
                final ListItemScope itemScope = (ListItemScope)scope;
                final int intValue3 = ((Number)indexArg).intValue();
                final Composer composerValue2 = (Composer)composerArg;
                final int intValue4 = ((Number)changedArg).intValue();
                int flags2;
                if ((intValue4 & 0x6) == 0x0) {
                    flags2 = (intValue4 | (((GapComposer)composerValue2).f(itemScope) ? 4 : 2));
                }
                else {
                    flags2 = intValue4;
                }
                if ((intValue4 & 0x30) == 0x0) {
                    flags2 |= (((GapComposer)composerValue2).d(intValue3) ? 32 : 16);
                }
                final GapComposer composer2 = (GapComposer)composerValue2;
                if (composer2.R(flags2 & 1, (flags2 & 0x93) != 0x92)) {
                    final RecipeOrganizerFolder recipeOrganizerFolder2 = (RecipeOrganizerFolder)items.get(intValue3);
                    composer2.a0(-1055451173);
                    final boolean changed2 = composer2.f(content);
                    Object remembered2 = composer2.O();
                    if (changed2 || remembered2 == ComposeDefaults2.empty) {
                        remembered2 = new ContentCallback(0, content);
                        composer2.k0(remembered2);
                    }
                    RecipeFolderCardKt.RecipeFolderCard(null, recipeOrganizerFolder2, (Function1)remembered2, onClick, onDismiss, onDrag, composer2, 64);
                    composer2.p(false);
                }
                else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    public ItemLambda(final List items, final Function2 content, final Function1 onClick, final Function1 onDismiss, final Function1 onDrag, final int mode) {
        this.mode = mode;
        this.items = items;
        this.content = content;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onDrag = onDrag;
    }
}
