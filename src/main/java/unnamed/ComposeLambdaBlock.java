/*
 * Compose content lambda that renders one of three composables, chosen by kind. Each constructor
 * fixes kind: 0 calls AppTheme.render, 1 calls VideoCarouselView.render, and 2 calls
 * AppComposeUtils.itemList. Three untyped Object fields are shared across kinds, so each
 * constructor puts its arguments into different slots and invoke casts them back for that kind.
 * The changed argument is only unboxed, and every branch passes ComposeCompat.updateFlags(1) as
 * the flags.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaBlock implements Function2 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ Modifier2 modifier;

    /**
     * Holds the AppThemeState (kind 0), the VideoCarouselItem (kind 1) or the content lambda (kind
     * 2).
     */
    public final /* synthetic */ Object content;

    /**
     * Holds the MeasureFunction (kind 0), the secondary click handler (kind 1) or the extra lambda
     * (kind 2).
     */
    public final /* synthetic */ Object extra;

    /**
     * Holds the action (kind 0), the click handler (kind 1) or the item ArrayList (kind 2). This
     * differs from content, so check the slot before changing a constructor.
     */
    public final /* synthetic */ Object callback;

    /**
     * Sets kind 2, which invoke handles in its default branch. The list goes in callback, not
     * content.
     */
    public ComposeLambdaBlock(Modifier2 modifier, ArrayList items, Function2 contentLambda, Function2 extraLambda, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.callback = items;
        this.content = contentLambda;
        this.extra = extraLambda;
    }

    /**
     * Sets kind 0. The action goes in callback and the measure function in extra.
     */
    public ComposeLambdaBlock(Function0 onAction, Modifier2 modifier, AppThemeState themeState, MeasureFunction measureFunction, int flags) {
        this.kind = 0;
        this.callback = onAction;
        this.modifier = modifier;
        this.content = themeState;
        this.extra = measureFunction;
    }

    /**
     * Sets kind 1. The primary click handler goes in callback and the secondary one in extra.
     */
    public ComposeLambdaBlock(Modifier2 modifier, VideoCarouselItem videoCarouselItem, Function0 onClick, Function0 onSecondaryClick, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = videoCarouselItem;
        this.callback = onClick;
        this.extra = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Object extraObject = this.extra;
        Object contentObject = this.content;
        Object callbackObject = this.callback;
        // Each branch casts slots by the layout its constructor used. If a slot receives a
        // different type, this throws ClassCastException instead of rendering.
        switch (kind) {
            case 0:
                Function0 onAction = (Function0) callbackObject;
                AppThemeState themeState = (AppThemeState) contentObject;
                MeasureFunction measureFunction = (MeasureFunction) extraObject;
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // The changed value is not passed on. Only updateFlags(1) reaches the renderer.
                int flags = ComposeCompat.updateFlags(1);
                AppTheme.render(onAction, this.modifier, themeState, measureFunction, composer, flags);
                return Unit.INSTANCE;
            case 1:
                VideoCarouselItem videoCarouselItem = (VideoCarouselItem) contentObject;
                Function0 onClick = (Function0) callbackObject;
                Function0 onSecondaryClick = (Function0) extraObject;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).intValue();
                int flags2 = ComposeCompat.updateFlags(1);
                VideoCarouselView.render(this.modifier, videoCarouselItem, onClick, onSecondaryClick, composer2, flags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here. Of the three constructors, only the ArrayList
            // one sets such a kind (2).
            default:
                ArrayList list = (ArrayList) callbackObject;
                Function2 contentLambda = (Function2) contentObject;
                Function2 extraLambda = (Function2) extraObject;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changed).intValue();
                int flags3 = ComposeCompat.updateFlags(1);
                AppComposeUtils.itemList(this.modifier, list, contentLambda, extraLambda, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
