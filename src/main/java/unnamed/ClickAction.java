/*
 * A single no-argument function whose body is chosen by branch. Branches 0 and 1 clear a visible
 * flag, report the player's position to onPlay and launch a coroutine block. Any other value
 * resolves a type through the resolver held in scope. The five Object fields change meaning per
 * branch and are cast when invoke runs.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.collections.component.CollectionTitleWithVideoKt$CollectionTitleWithVideo$lambda$2$0$0$$inlined$noRippleClickableWithThrottle_nHhMSZE$default$1$1$1;
import com.peltador.cooking.features.collections.component.CollectionTitleWithVideoKt$CollectionTitleWithVideo$lambda$2$0$0$$inlined$noRippleClickableWithThrottle_nHhMSZE$default$2$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickAction implements Function0 {
    /**
     * 0 and 1 differ only in which coroutine block class they launch. Every other value, not just
     * 2, takes the type-resolution path.
     */
    public final int branch;
    public final Object scope;
    public final Object visibleState;
    public final Object onPlay;
    public final Object position;
    public final Object player;

    public ClickAction(Object scope, Object visibleState, Object onPlay, Object position, Object player, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.visibleState = visibleState;
        this.onPlay = onPlay;
        this.position = position;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        SimpleTypeRef simpleTypeRef = null;
        Object player = this.player;
        Object position = this.position;
        Object onPlay = this.onPlay;
        Object visibleState = this.visibleState;
        Object scope = this.scope;
        switch (branch) {
            case 0:
                {
                    ng6 state = (ng6) visibleState;
                    // The flag is set to FALSE before onPlay runs, so onPlay already sees it
                    // cleared. The launched block receives the same state object together with
                    // 1000L.
                    state.setValue(Boolean.FALSE);
                    ((Function2) onPlay).invoke((PlayerConfig) position, new PlayerState(null, 0L, 0L, ((PlaybackPlayer) (ExoPlayer) player).playbackPosition(), 31));
                    CoroutineUtils.launch((LaunchScope) scope, null, null,
                            new CollectionTitleWithVideoKt$CollectionTitleWithVideo$lambda$2$0$0$$inlined$noRippleClickableWithThrottle_nHhMSZE$default$1$1$1(1000L,
                            state, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ng6 state = (ng6) visibleState;
                    state.setValue(Boolean.FALSE);
                    ((Function2) onPlay).invoke((PlayerConfig) position, new PlayerState(null, 0L, 0L, ((PlaybackPlayer) (ExoPlayer) player).playbackPosition(), 31));
                    CoroutineUtils.launch((LaunchScope) scope, null, null,
                            new CollectionTitleWithVideoKt$CollectionTitleWithVideo$lambda$2$0$0$$inlined$noRippleClickableWithThrottle_nHhMSZE$default$2$1$1(1000L,
                            state, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResolverHolder resolverHolder = (ResolverHolder) scope;
                    oya parameter = (oya) visibleState;
                    z05 attributes = (z05) onPlay;
                    TypeConstructorRef constructorRef = (TypeConstructorRef) position;
                    FlagSource flagSource = (FlagSource) player;
                    TypeResolver resolver = (TypeResolver) resolverHolder.resolver;
                    // When typeRef() returns null, the local simpleTypeRef, which is null, is
                    // passed instead. The attributes are rebuilt through z05.a twice, first with
                    // that type and then with the flag value, before resolve is called.
                    TypeRefHolder typeRef = constructorRef.typeRef();
                    return resolver.resolve(parameter,
                            z05.a(z05.a(attributes, null, false, null, typeRef != null ? typeRef.simpleType() : simpleTypeRef, 31), null, flagSource.flagValue(), null, null,
                            59));
                }
        }
    }
}
