package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Packs many small two-argument callbacks into one Function2 class. $switch picks the case, and
 * $f1 and $f2 hold the values that case captured. Case 0 handles a touch event against a view's
 * visible area. Cases 1 to 5 and 8 forward their captured values, plus the composer passed as the
 * first argument, to a composable. Case 6 turns a drag position into progress actions. Case 7 and
 * the default case run composable content only when the composer's o check passes.
 */
public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Set once at construction and final, so each instance always runs the same case.
     */
    public final int $switch;
    public final Object $f1;
    public final Object $f2;

    public ComposeLambdaSwitch(int i, Object obj, Object obj2) {
        this.$switch = i;
        this.$f1 = obj;
        this.$f2 = obj2;
    }

    // The first argument is not used; the second one selects the case.
    public ComposeLambdaSwitch(int i, int i2, Object obj, Object obj2) {
        this.$switch = i2;
        this.$f1 = obj;
        this.$f2 = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.$switch) {
            case 0:
                View view = (View) this.$f1;
                com.skydoves.balloon.a aVar = (com.skydoves.balloon.a) this.$f2;
                View view2 = (View) obj;
                // The clicked view is the first argument, which is separate from the captured view
                // whose bounds are tested.
                view2.performClick();
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // Only an ACTION_DOWN stores a new pair. Its Boolean says whether the raw screen
                // point lies inside the captured view's global visible rect, and later events
                // reuse that stored answer until the next DOWN.
                if (((MotionEvent) obj2).getAction() == 0) {
                    aVar.U = new Pair<>((MotionEvent) obj2, Boolean.valueOf(rect.contains((int) ((MotionEvent) obj2).getRawX(), (int) ((MotionEvent) obj2).getRawY())));
                }
                Pair pair = aVar.U;
                MotionEvent motionEvent = pair != null ? (MotionEvent) pair.c() : null;
                Pair pair2 = aVar.U;
                // On ACTION_UP after an inside DOWN, the UP event is dispatched to the
                // root view. Other events after an inside DOWN are forwarded as they are.
                if ((pair2 != null ? (Boolean) pair2.d() : false) && ((MotionEvent) obj2).getAction() == 1) {
                    view.getRootView().dispatchTouchEvent((MotionEvent) obj2);
                } else {
                    if ((pair2 != null ? (Boolean) pair2.d() : false)) {
                        View rootView = view.getRootView();
                        rootView.dispatchTouchEvent((MotionEvent) obj2);
                    } else {
                        // With no stored pair, or a DOWN that landed outside the view, the event
                        // is not forwarded and false is returned.
                        z = false;
                        return Boolean.valueOf(z);
                    }
                }
                z = true;
                return Boolean.valueOf(z);
            case 1:
                androidx.compose.foundation.text.contextmenu.provider.a aVar2 = (androidx.compose.foundation.text.contextmenu.provider.a) this.$f1;
                Function0 function0 = (Function0) this.$f2;
                // This case passes ha9.u(7) as its last argument, while the other composable cases
                // pass ha9.u(1).
                aVar2.b(function0, (androidx.compose.runtime.a) obj, ha9.u(7));
                return Unit.a;
            case 2:
                Function0 function02 = (Function0) this.$f1;
                androidx.compose.ui.b bVar = (androidx.compose.ui.b) this.$f2;
                com.peltador.cooking.features.comments.ui.CommentsScreenComposables.CommentsTopBar(ha9.u(1), (androidx.compose.runtime.a) obj, bVar, function02);
                return Unit.a;
            case 3:
                Function0 function03 = (Function0) this.$f1;
                Function0 function04 = (Function0) this.$f2;
                DeleteAccountDialogsKt.DialogButtons(function03, function04, (androidx.compose.runtime.a) obj, ha9.u(1));
                return Unit.a;
            case 4:
                SubauthLoginViewModel subauthLoginViewModel = (SubauthLoginViewModel) this.$f1;
                androidx.fragment.app.d dVar = (androidx.fragment.app.d) this.$f2;
                EmailFirstScreenKt.EmailFirstScreen(ha9.u(1), (androidx.compose.runtime.a) obj, dVar, subauthLoginViewModel);
                return Unit.a;
            case 5:
                FranchiseHorizontalContent.FranchiseLatestVideoPlaceholder franchiseLatestVideoPlaceholder = (FranchiseHorizontalContent.FranchiseLatestVideoPlaceholder) this.$f1;
                Function1 function1 = (Function1) this.$f2;
                VideoCarouselScreens.LatestVideoPlaceholderItem(franchiseLatestVideoPlaceholder, function1, (androidx.compose.runtime.a) obj, ha9.u(1));
                return Unit.a;
            case 6:
                ap7 ap7Var = (ap7) this.$f1;
                BaseViewModel progressBarViewModel = (ProgressBarViewModel) this.$f2;
                to7 to7Var = (to7) obj;
                yy6 yy6Var = (yy6) obj2;
                // The high 32 bits of to7Var.c are read back as float bits to give the x position.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (to7Var.c >> 32));
                // Dividing by the high 32 bits of ap7Var.a() as an int and clamping to 0..1 gives
                // the fraction. For a width of 300, x 150 gives 0.5 and x -20 gives 0.
                float fB = kotlin.ranges.d.b(fIntBitsToFloat / ((int) (ap7Var.a() >> 32)), 0.0f, 1.0f);
                // The raw x is sent before the clamped fraction, so the view model receives the
                // two actions in this order.
                progressBarViewModel.k(new ProgressBarAction.SetDragPositionX(fIntBitsToFloat));
                progressBarViewModel.k(new ProgressBarAction.SetDraggingProgress(fB));
                return Unit.a;
            case 7:
                Function2 function2 = (Function2) this.$f1;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.$f2;
                androidx.compose.runtime.a aVar3 = (androidx.compose.runtime.a) obj;
                int intValue = (Integer) obj2;
                // The o check receives bit 0 of the flags and whether the low two bits differ from
                // 2. With flags of 2 the second argument is false, and if o returns false, C()
                // runs instead of the content.
                if (aVar3.o(intValue & 1, (intValue & 3) != 2)) {
                    // The content is IndexedContentLambda case 4 over both captured values, handed
                    // to ola.a with the j field of the v2b read through a3b.b.
                    ola.a(((v2b) aVar3.K(a3b.b)).j, ah1.c(1789628237, new IndexedContentLambda(4, function2, composableLambdaImpl), aVar3), aVar3, 48);
                } else {
                    aVar3.C();
                }
                return Unit.a;
            case 8:
                MaterialHolder materialHolder = (MaterialHolder) this.$f1;
                androidx.compose.ui.b bVar2 = (androidx.compose.ui.b) this.$f2;
                OrderScreens.OrderSummary(materialHolder, bVar2, (androidx.compose.runtime.a) obj, ha9.u(1));
                return Unit.a;
            default:
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.$f1;
                ArrayList arrayList = (ArrayList) this.$f2;
                androidx.compose.runtime.a aVar4 = (androidx.compose.runtime.a) obj;
                int intValue2 = (Integer) obj2;
                if (aVar4.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The captured list goes to the lambda's y method with this composer and flags
                    // of 0.
                    composableLambdaImpl2.y(arrayList, aVar4, 0);
                } else {
                    aVar4.C();
                }
                return Unit.a;
        }
    }
}
