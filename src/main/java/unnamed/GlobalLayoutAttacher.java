/*
 * Registers a global-layout listener with view-tree observers for an activity. attach is guarded
 * by the attached flag. It adds the listener to the observer of the activity window's decor view
 * when the activity, window and decor view all exist. It then wraps callbacks and listener in a
 * ViewTreeListenerBinding and, if the binding's view has a live observer, attaches the binding
 * there. The activity field is public and mutable, so attach uses whatever activity it holds when
 * attach runs.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.gms.internal.ads.GlobalLayoutCallback;

import java.lang.ref.WeakReference;

public final class GlobalLayoutAttacher {
   public final GlobalLayoutCallback callbacks;
   public final GlobalLayoutCallback listener;
   public Activity activity;
   public boolean enabled;
   public boolean attached;
   public boolean visible;

   public GlobalLayoutAttacher(Activity activity, GlobalLayoutCallback callbacks, GlobalLayoutCallback listener) {
      super();
      this.activity = activity;
      this.callbacks = callbacks;
      this.listener = listener;
   }

   // Registers the listener on the activity's decor view and on the bound view, once.
   public final void attach() {
      // attached is set after both steps whether or not an observer was found, so a later call
      // does nothing even if the activity had no window or the view was gone.
      if (!this.attached) {
         Activity activity = this.activity;
         ViewTreeObserver observer = null;
         GlobalLayoutCallback listener = this.listener;
         if (activity != null) {
            Window window = activity.getWindow();
            View decorView;
            ViewTreeObserver decorObserver;
            if (window != null && (decorView = window.getDecorView()) != null) {
               decorObserver = decorView.getViewTreeObserver();
            } else {
               decorObserver = null;
            }

            if (decorObserver != null) {
               decorObserver.addOnGlobalLayoutListener(listener);
            }
         }

         ObserverFactory factory = AdsRuntime.instance.observerFactory;
         ViewTreeListenerBinding binding = new ViewTreeListenerBinding(this.callbacks, listener);
         View view = (View) ((WeakReference) binding.viewRef).get();
         if (view != null) {
            ViewTreeObserver viewObserver = view.getViewTreeObserver();
            // The view is reached through a weak reference and may be null. A ViewTreeObserver
            // that is no longer alive throws when listeners are added to it, so only a live one is
            // used; otherwise the binding is built but never attached.
            if (viewObserver != null && viewObserver.isAlive()) {
               observer = viewObserver;
            }
         }

         if (observer != null) {
            binding.attachTo(observer);
         }

         this.attached = true;
      }
   }
}
