/*
 * One Function0 class covers four thunks chosen by kind, each reading the single captured arg. The
 * thunks build a pause event, resolve a CookingUrl, build a navigation item state, or clear a
 * pending action and request a new measure and layout.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;

import kotlin.jvm.functions.Function0;

public final class ThunkCallable implements Function0 {
    public final int kind;
    public final Object arg;

    public ThunkCallable(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                {
                    PlayerEvent source = (PlayerEvent) arg;
                    // Throws ClassCastException unless arg is a PlayerEvent.Paused.
                    return new VideoEventBase.DfpVideoEvent.PauseEvent(((PlayerEvent.Paused) source).value);
                }
            case 1:
                return CookingUrl.resolve((CookingUrl) arg);
            case 2:
                {
                    NavigationBarController controller = (NavigationBarController) arg;
                    return new NavigationItemState(controller.item, controller.host.state);
                }
            default:
                {
                    PendingActionNode target = (PendingActionNode) arg;
                    // Any kind other than 0 to 2 lands here. The pending action is cleared before
                    // the remeasure and relayout requests and the conditional show.
                    target.pendingAction = null;
                    Nodes.requireNode(target).requestRemeasure();
                    Nodes.requireNode(target).requestRelayout();
                    ConditionalShower.showIfFlagSet(target);
                    return Boolean.TRUE;
                }
        }
    }
}
