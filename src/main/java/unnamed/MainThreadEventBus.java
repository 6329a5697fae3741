package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.peltador.android.eventtracker.EventManagerSubscriber;
import com.peltador.android.eventtracker.model.Event;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;

/**
 * The event tracker's milestone stream: each event the coordinator records is emitted on
 * eventSubject and handed, on the main thread, to every subscriber in pendingEvents.
 */
public final class MainThreadEventBus implements EventManagerSubscriber {
   public final ArrayList<EventManagerSubscriber> pendingEvents = new ArrayList<>();
   public final Subject<Event> eventSubject = PublishSubject.<Event>create().toSerialized();
   /**
    * Bound to the main looper, so anything posted through it runs on the main thread whichever
    * thread posts it.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   @Override
   public void onEvent(Event event) {
      eventSubject.onNext(event);
      mainHandler.post(() -> {
         for (EventManagerSubscriber subscriber : new ArrayList<>(pendingEvents)) {
            subscriber.onEvent(event);
         }
      });
   }
}
