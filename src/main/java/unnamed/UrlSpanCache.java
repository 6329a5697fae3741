/*
 * Caches URL spans and link drawables in three weak-keyed maps. An entry disappears once its key
 * is no longer strongly reachable.
 */
package unnamed;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class UrlSpanCache {

   /**
    * Keys are held weakly, but the URLSpan values are held strongly.
    */
   public final WeakHashMap<UrlTarget, URLSpan> spansByKey;
   public final WeakHashMap<xo.d<LinkTarget.Url>, URLSpan> spansByRequest;
   public final WeakHashMap<xo.d<LinkTarget>, LinkDrawable> cachedDrawables;

   public UrlSpanCache() {
      super();
      this.spansByKey = new WeakHashMap<>();
      this.spansByRequest = new WeakHashMap<>();
      this.cachedDrawables = new WeakHashMap<>();
   }
}
