/*
 * Presents a ViewGroup's children as a Kotlin Sequence; each iterator() call builds a new
 * ViewGroupChildIterator over the same group, so each iteration gets its own iterator.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupChildSequence implements Sequence<View>
{
    final ViewGroup $this_children;

    public ViewGroupChildSequence(final ViewGroup $this_children) {
        this.$this_children = $this_children;
    }

    @Override
    public final Iterator<View> iterator() {
        return new ViewGroupChildIterator(this.$this_children);
    }
}
