/*
 * Holds helper settings that callers fill in, then copies them onto a FlowWidget, created lazily,
 * when apply runs. The constructor starts ROW helpers with horizontalSize 1 and COLUMN helpers
 * with verticalSize 1. apply copies most values only when they are valid and differ from the
 * widget's. It resets cells and measurement when a size changes and clears valid when the ratio or
 * tag changes. It always copies z-index, margins and padding before calling r().
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public final class HelperReference extends androidx.constraintlayout.core.state.c
{
    public int verticalSize;
    public int horizontalSize;
    public float horizontalBias;
    public float verticalBias;
    public String horizontalStyleName;
    public String verticalStyleName;
    public String dimensionRatio;
    public String tag;
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    public int margin;
    public FlowWidget widget;
    public int zIndex;
    public int chainStyle;

    public HelperReference(State state, State.Helper type)
    {
        super(state, type);
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.margin = 0;

        // ROW returns early, so only horizontalSize is set; other helper types leave both sizes 0,
        // which apply treats as unset.
        if (type == State.Helper.ROW)
        {
            this.horizontalSize = 1;
            return;
        }
        if (type == State.Helper.COLUMN)
        {
            this.verticalSize = 1;
        }
    }

    @Override
    public final void apply()
    {
        this.s(); // Instantiate the underlying widget if necessary

        // s() has just assigned the widget if it was null, so helperWidget is non-null here.
        FlowWidget helperWidget = this.widget;

        // Only 0 and 1 are accepted
        if ((chainStyle == 0 || chainStyle == 1) && helperWidget.chainStyle != chainStyle)
        {
            helperWidget.chainStyle = chainStyle;
        }

        // Sizes above 50 are ignored
        if (horizontalSize != 0 && horizontalSize <= 50 && helperWidget.horizontalSize != horizontalSize)
        {
            helperWidget.horizontalSize = horizontalSize;
            // Resets happen only when a size really changes, so repeated apply calls with the same
            // size trigger none.
            helperWidget.resetCells();
            helperWidget.resetMeasure();
        }

        if (verticalSize != 0 && verticalSize <= 50 && helperWidget.verticalSize != verticalSize)
        {
            helperWidget.verticalSize = verticalSize;
            helperWidget.resetCells();
            helperWidget.resetMeasure();
        }

        // Negative biases are ignored
        if (horizontalBias != 0.0F && horizontalBias >= 0.0F && helperWidget.horizontalBias != horizontalBias)
        {
            helperWidget.horizontalBias = horizontalBias;
        }

        if (verticalBias != 0.0F && verticalBias >= 0.0F && helperWidget.verticalBias != verticalBias)
        {
            helperWidget.verticalBias = verticalBias;
        }

        // Null or empty style names count as unset; a non-empty name is copied only when it
        // differs.
        if (horizontalStyleName != null && !horizontalStyleName.isEmpty())
        {
            String current = helperWidget.horizontalStyleName;
            if (current == null || !current.equals(horizontalStyleName))
            {
                helperWidget.horizontalStyleName = horizontalStyleName;
            }
        }

        if (verticalStyleName != null && !verticalStyleName.isEmpty())
        {
            String current = helperWidget.verticalStyleName;
            if (current == null || !current.equals(verticalStyleName))
            {
                helperWidget.verticalStyleName = verticalStyleName;
            }
        }

        if (dimensionRatio != null && !dimensionRatio.isEmpty())
        {
            String current = helperWidget.dimensionRatio;
            if (current == null || !current.equals(dimensionRatio))
            {
                // Unlike the style names, a new ratio also clears the widget's valid flag; a tag
                // change does the same below.
                helperWidget.valid = false;
                helperWidget.dimensionRatio = dimensionRatio;
            }
        }

        if (tag != null && !tag.isEmpty())
        {
            String current = helperWidget.tag;
            if (current == null || !current.equals(tag))
            {
                helperWidget.valid = false;
                helperWidget.tag = tag;
            }
        }

        // Allows to pass down relevant settings to the underlying widget
        helperWidget.zIndex = zIndex;

        // One margin value is written to start, end and top.
        helperWidget.marginStart = margin;
        helperWidget.marginEnd = margin;
        helperWidget.marginTop = margin;

        // Padding is copied without checks, so values still at 0 overwrite whatever the widget
        // held.
        helperWidget.paddingLeft = paddingLeft;
        helperWidget.paddingTop = paddingTop;
        helperWidget.paddingBottom = paddingBottom;
        // r() runs after every field has been copied.
        r();
    }

    @Override
    public final WidgetContainer s()
    {
        // Created on the first call and reused afterwards, so every apply works on the same
        // widget.
        if (this.widget == null)
        {
            this.widget = new FlowWidget();
        }

        return this.widget;
    }
}
