/*
 * Builds a clickable modifier during composition and picks one of three click actions by kind.
 * Each branch opens a group on the composer and reads its remembered values in a fixed order,
 * creating a value only when the composer returns the empty marker. It then wraps the incoming
 * modifier with the action and closes the group. What arg and callback hold depends on kind: a
 * label and an impression callback for kind 0, a coroutine scope and a pager state for kind 1, and
 * a Function2 and a shortcut for any other kind.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.search.landing.ui.TabPageScrollAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock2 implements ComposableFunction32 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the shortcut branch.
     */
    public final int kind;
    public final Object arg;
    public final SemanticRole contextHolder;
    public final Object callback;
    /**
     * Passed to whichever action is built: as its first argument in branches 0 and 1, and as its
     * third in the shortcut branch.
     */
    public final int key;

    public ComposeBlock2(SemanticRole contextHolder, Object arg, Object callback, int index, int kind) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.arg = arg;
        this.callback = callback;
        this.key = index;
    }

    /**
     * Shorter constructor for kind 0, where arg is the label string and callback is the impression
     * Function1.
     */
    public ComposeBlock2(int index, SemanticRole contextHolder, String label, Function1 onViewImpression) {
        this.kind = 0;
        this.arg = label;
        this.contextHolder = contextHolder;
        this.callback = onViewImpression;
        this.key = index;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        // The fields are copied to locals once. The switch then casts arg and callback to the
        // types its branch expects, so a value that does not match kind throws ClassCastException.
        int kind = this.kind;
        int key = this.key;
        Object callback = this.callback;
        Object arg = this.arg;
        ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
        switch (kind) {
            case 0: {
                Modifier2 composed = (Modifier2) modifierArg;
                GapComposer composer = (GapComposer) composerArg;
                ((Number) changedArg).intValue();
                composer.a0(-747606785);
                Object rememberedValue = composer.O();
                // The empty marker means nothing was stored yet, so a state holding TRUE is
                // created and handed back to the composer.
                if (rememberedValue == composerEmptyMarker) {
                    rememberedValue = androidx.compose.runtime.e.k(Boolean.TRUE);
                    composer.k0(rememberedValue);
                }
                StateValue mutableState = (MutableStateHolder) rememberedValue;
                Object rememberedValue2 = composer.O();
                if (rememberedValue2 == composerEmptyMarker) {
                    rememberedValue2 = ComposeUtilsKt.rememberComposeScope(EmptyCoroutineContext.a, composer);
                    composer.k0(rememberedValue2);
                }
                CoroutineScopeRef scope = (CoroutineScopeRef) rememberedValue2;
                // The current Boolean in this state becomes the fourth clickable argument, and
                // ImpressionAction gets the same state object, so both share one value.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                Object rememberedValue3 = composer.O();
                if (rememberedValue3 == composerEmptyMarker) {
                    rememberedValue3 = StringBuilderHelper.rememberNew(composer);
                }
                RequestHandler pageId = (RequestHandler) rememberedValue3;
                String dataSource = (String) arg;
                Function1 onViewImpression = (Function1) callback;
                ImpressionAction impressionAction = new ImpressionAction(key, 0, scope, mutableState, onViewImpression);
                // The label goes in as dataSource, and contextHolder is passed along unchanged.
                Modifier2 clickable = ClickableModifiers.clickable(composed, pageId, null, booleanValue, dataSource, this.contextHolder, impressionAction);
                composer.p(false);
                return clickable;
            }
            case 1: {
                Modifier2 composed2 = (Modifier2) modifierArg;
                GapComposer composer2 = (GapComposer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 1 and the shortcut branch use the same group key, 796851958.
                composer2.a0(796851958);
                Object rememberedValue4 = composer2.O();
                if (rememberedValue4 == composerEmptyMarker) {
                    rememberedValue4 = StringBuilderHelper.rememberNew(composer2);
                }
                RequestHandler pageId2 = (RequestHandler) rememberedValue4;
                CoroutineScopeRef scope2 = (CoroutineScopeRef) arg;
                androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) callback;
                TabPageScrollAction tabPageScrollAction = new TabPageScrollAction(key, scope2, pagerState);
                // Unlike kind 0, no state is read here: the fourth argument is a constant false,
                // followed by null, the context holder, the action and a trailing 4.
                Modifier2 clickable2 = ClickableModifiers.clickableWithDefaults(composed2, pageId2, null, false, null, this.contextHolder, tabPageScrollAction, 4);
                composer2.p(false);
                return clickable2;
            }
            default: {
                Modifier2 composed3 = (Modifier2) modifierArg;
                GapComposer composer3 = (GapComposer) composerArg;
                ((Number) changedArg).intValue();
                composer3.a0(796851958);
                Object rememberedValue5 = composer3.O();
                if (rememberedValue5 == composerEmptyMarker) {
                    rememberedValue5 = StringBuilderHelper.rememberNew(composer3);
                }
                RequestHandler pageId3 = (RequestHandler) rememberedValue5;
                Function2 function2 = (Function2) arg;
                RealShortcut shortcut = (RealShortcut) callback;
                // The shortcut action gets the Function2, the shortcut, key and the constant 2.
                ShortcutAction shortcutAction = new ShortcutAction(function2, shortcut, key, 2);
                Modifier2 clickable3 = ClickableModifiers.clickableWithDefaults(composed3, pageId3, null, false, null, this.contextHolder, shortcutAction, 4);
                composer3.p(false);
                return clickable3;
            }
        }
    }
}
