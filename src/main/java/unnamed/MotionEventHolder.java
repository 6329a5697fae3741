/*
 * Holds one MotionEvent in a volatile field, so a write is visible to other threads.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventHolder
{

	public volatile MotionEvent event;
}
