/*
 * Function1 whose behaviour is chosen by kind. Zero adds a lifecycle observer to an owner and
 * returns a disposable for it. Any other value opens a purchase link on the StatusViewModel passed
 * in and returns Unit. The three captured objects are cast differently in each branch, so a kind
 * built with the wrong types fails with a ClassCastException.
 */
package unnamed;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction16 implements Function1
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public SwitchFunction16( Object first, Object second, Object third, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object obj)
    {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any nonzero kind lands here, with first and second cast to strings and third to the link
        // source.
        if(kind != 0) {
            String str = (String)first;
            String str1 = (String)second;
            PurchaseLinkSource source = (PurchaseLinkSource)third;
            StatusViewModel statusViewModel = (StatusViewModel)obj;
            statusViewModel.getClass();
            statusViewModel.openPurchaseLink(str, str1, source);
            return Unit.INSTANCE;
        }
        LifecycleOwner lifecycleOwner = (LifecycleOwner)first;
        Function1 function1 = (Function1)second;
        Function0 function0 = (Function0)third;
        DrawScopeFrame fz = (DrawScopeFrame)obj;
        LifecycleCallbackAdapter lifecycleobserver = new LifecycleCallbackAdapter(function1);
        lifecycleOwner.getLifecycle().addObserver(lifecycleobserver);
        // The disposable holds the same observer instance that was just added, together with the
        // owner and function0.
        LifecycleObserverDisposable
        disposable = new LifecycleObserverDisposable(function0, lifecycleOwner,lifecycleobserver);
        return disposable;
    }
}
