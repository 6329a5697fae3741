/*
 * Holds an id, a name, head and tail QueueNode references and an entries list that starts empty.
 * The constructor walks the registered QueueObserver list once, touching each element only with
 * getClass, which throws NullPointerException on a null element.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedQueue {
   public int id;
   public final String name;
   public QueueNode head;
   public QueueNode tail;
   public final ArrayList entries;

   public NamedQueue(int id, String name) {
      this.id = id;
      this.name = name;
      entries = new ArrayList<>(0);
      QueueObserver.companion.getClass();
      Iterable observers = QueueObserver.Registry.all();
      new ArrayList<>();
      for (QueueObserver observer : (Iterable<QueueObserver>) observers) {
         observer.getClass();
      }
   }
}
