/*
 * Gives access to the Android ClipboardManager and reads or replaces its current clip.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;

public interface ClipboardAccessor {
   ClipboardManager getManager();

   ClipDataWrapper getClip();

   Unit setClip(ClipDataWrapper clip);
}
