/*
 * Composable restart lambda that keeps thirteen arguments and, when invoked with a composer,
 * passes them all to androidx.navigation.compose.g.a, then returns Unit. Only the flag words
 * change on the way: flags gets its lowest bit set, and both flag words pass through
 * interleaveBits, while defaults goes unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class NavHostLambda implements Function2 {

    public final NavController state;
    public final NavGraphModel controller;
    public final androidx.compose.ui.b modifier;
    public final AlignmentStrategy navController;
    public final Function1 onNavigate;
    public final Function1 onBackPressed;
    public final Function1 onSearch;
    public final Function1 onProfile;
    public final Function2 content;
    public final Function2 overlay;
    public final int flags;
    public final int changedFlags;
    public final int defaults;
    public NavHostLambda(NavController state, NavGraphModel controller, androidx.compose.ui.b modifier, AlignmentStrategy navController, Function1 onNavigate, Function1 onBackPressed, Function1 onSearch, Function1 onProfile, Function2 content, Function2 overlay, int flags, int changedFlags, int defaults) {
        this.state = state;
        this.controller = controller;
        this.modifier = modifier;
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.onBackPressed = onBackPressed;
        this.onSearch = onSearch;
        this.onProfile = onProfile;
        this.content = content;
        this.overlay = overlay;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number)flags).intValue();
        // The second invoke argument is only unboxed, so a non-Number fails the cast and its value
        // is ignored. For example, stored flags 6 become 7 before interleaveBits, while
        // changedFlags gets no extra bit.
        androidx.navigation.compose.g.a(this.state, this.controller, this.modifier, this.navController, this.onNavigate, this.onBackPressed, this.onSearch, this.onProfile, this.content, this.overlay, ((androidx.compose.runtime.a)composer), ComposeUtilsKt.interleaveBits(this.flags | 1), ComposeUtilsKt.interleaveBits(this.changedFlags), this.defaults);
        return Unit.INSTANCE;
    }
}
