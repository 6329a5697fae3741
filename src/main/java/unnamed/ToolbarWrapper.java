/*
 * Declares the operations an action-bar style toolbar implementation provides: window callback and
 * title, title and subtitle, custom view, icons and logo, overflow menu control, menu attachment
 * with a callback, saving and restoring hierarchy state, navigation mode, display option flags,
 * collapsing, and layout or menu invalidation. beginFadeAnimation returns a ViewAnimation for a
 * given duration and target visibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.Window;

public interface ToolbarWrapper {
   Context getContext();

   void setWindowCallback(Window.Callback callback);

   void setWindowTitle(CharSequence title);

   CharSequence getTitle();

   void setTitle(CharSequence title);

   void setSubtitleRes(int resId);

   View getCustomView();

   boolean hasEmbeddedTabs();

   boolean hasExpandedActionView();

   void collapseActionView();

   void setIcon(int resId);

   void setIcon(Drawable icon);

   void setLogo(Drawable logo);

   boolean canShowOverflowMenu();

   boolean isOverflowMenuShowing();

   boolean showOverflowMenu();

   boolean hideOverflowMenu();

   void setMenuPrepared();

   void setMenu(Menu menu, androidx.appcompat.view.menu.j.a callback);

   void saveHierarchyState();

   void restoreHierarchyState();

   void dismissPopupMenus();

   void setNavigationMode(int mode);

   int getDisplayOptions();

   void setDisplayOptions(int options);

   ViewAnimation beginFadeAnimation(long duration, int visibility);

   void setCollapsible(boolean collapsible);

   void setNavigationDescription(int resId);

   void invalidateLayout();

   void invalidateMenu();
}
