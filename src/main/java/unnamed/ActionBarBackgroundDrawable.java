/*
 * Draws and outlines the action bar container's backgrounds by handing off to drawables held on
 * the container. When the container's v flag is set only r is drawn. Otherwise g is drawn first
 * and i is drawn on top, but i is drawn only when w is also set. The outline comes from r or g,
 * chosen by the same v test. Alpha and color filter calls are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer owner = this.container;
        if (owner.v) {
            Drawable splitBackground = owner.r;
            if (splitBackground != null) {
                splitBackground.draw(canvas);
            }
        } else {
            Drawable background = owner.g;
            if (background != null) {
                background.draw(canvas);
            }

            Drawable stackedBackground = this.container.i;
            if (stackedBackground != null) {
                // When i exists but w is clear, draw returns here without drawing i; g has already
                // been drawn by then.
                if (!this.container.w) {
                    return;
                }

                stackedBackground.draw(canvas);
            }
        }

    }

    @Override
    public final int getOpacity() {
        // Returns 0, which equals PixelFormat.UNKNOWN in the Android constants, instead of
        // reporting the drawable as opaque or translucent.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer owner = this.container;
        if (owner.v) {
            // When v is set the outline comes from r, otherwise from g. When v is set and r is
            // null, the outline is left untouched.
            if (this.container.r != null) {
                this.container.r.getOutline(outline);
            }
        } else {
            Drawable background = owner.g;
            if (background != null) {
                background.getOutline(outline);
            }
        }

    }

    /**
     * Alpha is neither stored nor forwarded to r, g or i.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }
}
