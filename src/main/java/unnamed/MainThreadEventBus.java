package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class MainThreadEventBus {
   public final ArrayList pendingEvents = new ArrayList();
   public final RxSubject eventSubject = io.reactivex.subjects.b.K0().J0();
   /**
    * Bound to the main looper, so anything posted through it runs on the main thread whichever
    * thread posts it.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
