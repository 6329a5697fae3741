/*
 * Packs one of four deferred actions, chosen by kind, into a no-argument function that runs the
 * action when invoked. Kind 0 passes a string to an optional callback. Kind 1 starts a download of
 * a carousel's title and images. Kind 2 builds reflection data for a Kotlin class container. Any
 * other kind, used by the second constructor with kind 3, sends a close action that carries the
 * player's current playback time. The subject and argument are cast on each invoke to the types
 * their kind expects.
 */
package unnamed;

import java.util.ArrayList;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KClassImpl;

public final class ParameterizedThunk implements Function0 {
    public final int kind;
    public final Object subject;
    public final Object argument;

    public ParameterizedThunk(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Sets kind 3, which falls to the default branch; here the argument holds the callback and the
     * subject holds the view model.
     */
    public ParameterizedThunk(Function1 onClose, VideoPlayerViewModel viewModel) {
        this.kind = 3;
        this.argument = onClose;
        this.subject = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object subject = this.subject;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                String text = (String) subject;
                // Nothing is called unless both the text and the callback are non-null; Unit is
                // returned either way.
                if (text != null) {
                    Function1 callback = (Function1) argument;
                    if (callback != null) {
                        callback.invoke(text);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DownloadTarget target = (DownloadTarget) subject;
                FeaturedRecipeCarousel carousel = (FeaturedRecipeCarousel) argument;
                target.download(carousel.getTitle(), carousel.getLeadImage(), carousel.getCardImage());
                return Unit.INSTANCE;
            }
            case 2: {
                JClassContainer container = (kotlin.reflect.jvm.internal.z) subject;
                kotlin.reflect.jvm.internal.e0 descriptor = (kotlin.reflect.jvm.internal.e0) argument;
                // Module data is only looked up when the container is a KClassImpl; for any other
                // container null is passed on.
                KClassImpl kClassImpl = container instanceof KClassImpl ? (KClassImpl) container : null;
                kotlin.reflect.jvm.internal.n0 moduleData = kClassImpl != null ? ((KClassImpl.a) kClassImpl.d.getValue()).c() : null;
                kotlin.reflect.jvm.internal.n0 defaultValue = kotlin.reflect.jvm.internal.n0.d;
                ArrayList capturedTypes = descriptor.w.c;
                ClassLoader classLoader = container.getJClass().getClassLoader();
                // getClassLoader returns null for classes loaded by the bootstrap loader, and then
                // this call throws NullPointerException.
                classLoader.getClass();
                return kotlin.reflect.jvm.internal.n0.a.a(capturedTypes, moduleData, descriptor, classLoader);
            }
            default: {
                Function1 callback = (Function1) argument;
                if (callback != null) {
                    // The time is read from the progress state's current value when the thunk
                    // runs, not when it was built, so it matches playback at the moment of
                    // closing.
                    callback.invoke(new PlayerAction.Close(((VideoProgressState) ((VideoPlayerViewModel) subject).playerState.progress.getValue()).currentTimeInMilis));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
