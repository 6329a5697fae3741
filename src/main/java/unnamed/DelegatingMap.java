/*
 * Implements the mutating Map operations, plus size and values, by forwarding each one to the
 * delegate field of DelegatingMapImpl. Every method casts this to DelegatingMapImpl, so an
 * instance of any other subclass throws ClassCastException on its first call. The capacity goes
 * straight to BaseMapView.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

   public abstract class DelegatingMap extends BaseMapView implements Map {
      public DelegatingMap(int capacity) {
         super(capacity);
      }

      @Override
      public final void clear() {
         ((DelegatingMapImpl)this).delegate.clear();
      }

      @Override
      public final Object put(Object key, Object value) {
         return ((DelegatingMapImpl)this).delegate.put(key, value);
      }

      @Override
      public final void putAll(Map map) {
         ((DelegatingMapImpl)this).delegate.putAll(map);
      }

      @Override
      public final Object remove(Object key) {
         return ((DelegatingMapImpl)this).delegate.remove(key);
      }

      @Override
      public int size() {
         return ((DelegatingMapImpl)this).delegate.size();
      }

      @Override
      public final Collection values() {
         return ((DelegatingMapImpl)this).delegate.values();
      }
   }
