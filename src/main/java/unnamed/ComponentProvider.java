/*
 * Contract for listing components and creating one from a context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentProvider {
    List getComponents();
    Object createComponent(Context context); }
