/*
 * Collects flow layout settings for ConstraintLayout's core state and pushes them into a lazily
 * created helper widget. The constructor sets every setting to a sentinel default and picks
 * orientation 1 for State.Helper.VERTICAL_FLOW. Callers assign the public fields and then call
 * apply, which makes sure the widget exists, passes it to the inherited a, copies each setting
 * that differs from its default, and ends with the inherited r.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public final class FlowConstraintState extends androidx.constraintlayout.core.state.c
{
    public androidx.constraintlayout.core.widgets.e helperWidget;
    public int horizontalStyle;
    /**
     * firstLeft through firstBottom, lastLeft and lastRight use -1 for unset, and apply copies
     * them only when they are not -1.
     */
    public int firstLeft;
    public int firstTop;
    public int firstRight;
    public int firstBottom;
    /**
     * Both alignments use 2 for unset.
     */
    public int horizontalAlign;
    public int verticalAlign;
    public int horizontalGap;
    public int verticalGap;
    /**
     * Margins, padding and gaps use 0 for unset, so apply can never write an explicit 0 into the
     * widget.
     */
    public int firstMargin;
    public int lastMargin;
    public int wrapMargin;
    public int padding;
    /**
     * maxElements uses -1 for unset.
     */
    public int maxElements;
    public int flowOrientation;
    public int lastRight;
    public int lastLeft;
    /**
     * Bias fields use 0.5 for unset; a bias of 0.3 is copied by apply, while 0.5 leaves the
     * widget's value as it is.
     */
    public float horizontalBiasStart;
    public float verticalBiasStart;
    public float horizontalBiasEnd;
    public float verticalBiasEnd;
    public HashMap<String, Float> horizontalBias;
    public HashMap<String, Float> verticalBias;
    public HashMap<String, Float> sizeOverrides;
    
    /**
     * Each default set here must match the sentinel that apply tests for that field, or apply will
     * write or skip values the caller did not expect.
     */
    public FlowConstraintState(final State state, final State.Helper helper) {
        super(state, helper);
        this.horizontalStyle = 0;
        this.firstLeft = -1;
        this.firstTop = -1;
        this.firstRight = -1;
        this.firstBottom = -1;
        this.lastLeft = -1;
        this.lastRight = -1;
        this.horizontalAlign = 2;
        this.verticalAlign = 2;
        this.horizontalGap = 0;
        this.verticalGap = 0;
        this.firstMargin = 0;
        this.lastMargin = 0;
        this.wrapMargin = 0;
        this.padding = 0;
        this.maxElements = -1;
        this.flowOrientation = 0;
        this.horizontalBiasStart = 0.5f;
        this.verticalBiasStart = 0.5f;
        this.horizontalBiasEnd = 0.5f;
        this.verticalBiasEnd = 0.5f;
        // Any other helper keeps flowOrientation at 0.
        if (helper == State.Helper.VERTICAL_FLOW) {
            this.flowOrientation = 1;
        }
    }
    
    @Override
    public final void apply() {
        // s() is called to create helperWidget, since the rest of apply reads the field directly
        // and would throw NullPointerException on the first call without it.
        this.s();
        super.a(this.helperWidget);
        // Orientation and horizontalStyle are copied every time; every setting after maxElements's
        // check follows the copy-only-if-not-default rule.
        this.helperWidget.X0 = this.flowOrientation;
        this.helperWidget.V0 = this.horizontalStyle;
        final int maxElements = this.maxElements;
        if (maxElements != -1) {
            this.helperWidget.W0 = maxElements;
        }
        final int firstMargin = this.firstMargin;
        if (firstMargin != 0) {
            this.helperWidget.y0 = firstMargin;
        }
        final int wrapMargin = this.wrapMargin;
        if (wrapMargin != 0) {
            this.helperWidget.u0 = wrapMargin;
        }
        final int lastMargin = this.lastMargin;
        if (lastMargin != 0) {
            this.helperWidget.z0 = lastMargin;
        }
        final int padding = this.padding;
        if (padding != 0) {
            this.helperWidget.v0 = padding;
        }
        final int verticalGap = this.verticalGap;
        if (verticalGap != 0) {
            this.helperWidget.R0 = verticalGap;
        }
        final int horizontalGap = this.horizontalGap;
        if (horizontalGap != 0) {
            this.helperWidget.S0 = horizontalGap;
        }
        // The inherited h and i follow the same 0.5 rule as the bias fields: h of 0.3 is written
        // to L0, while h of 0.5 leaves L0 untouched.
        final float h = this.h;
        if (h != 0.5f) {
            this.helperWidget.L0 = h;
        }
        final float horizontalBiasEnd = this.horizontalBiasEnd;
        if (horizontalBiasEnd != 0.5f) {
            this.helperWidget.N0 = horizontalBiasEnd;
        }
        final float verticalBiasEnd = this.verticalBiasEnd;
        if (verticalBiasEnd != 0.5f) {
            this.helperWidget.P0 = verticalBiasEnd;
        }
        final float h2 = this.i;
        if (h2 != 0.5f) {
            this.helperWidget.M0 = h2;
        }
        final float horizontalBiasStart = this.horizontalBiasStart;
        if (horizontalBiasStart != 0.5f) {
            this.helperWidget.O0 = horizontalBiasStart;
        }
        final float verticalBiasStart = this.verticalBiasStart;
        if (verticalBiasStart != 0.5f) {
            this.helperWidget.Q0 = verticalBiasStart;
        }
        final int verticalAlign = this.verticalAlign;
        if (verticalAlign != 2) {
            this.helperWidget.T0 = verticalAlign;
        }
        final int horizontalAlign = this.horizontalAlign;
        if (horizontalAlign != 2) {
            this.helperWidget.U0 = horizontalAlign;
        }
        final int firstLeft = this.firstLeft;
        if (firstLeft != -1) {
            this.helperWidget.G0 = firstLeft;
        }
        final int firstTop = this.firstTop;
        if (firstTop != -1) {
            this.helperWidget.I0 = firstTop;
        }
        final int firstRight = this.firstRight;
        if (firstRight != -1) {
            this.helperWidget.K0 = firstRight;
        }
        final int firstBottom = this.firstBottom;
        if (firstBottom != -1) {
            this.helperWidget.F0 = firstBottom;
        }
        final int lastLeft = this.lastLeft;
        if (lastLeft != -1) {
            this.helperWidget.H0 = lastLeft;
        }
        final int lastRight = this.lastRight;
        if (lastRight != -1) {
            this.helperWidget.J0 = lastRight;
        }
        // The inherited r runs only after all settings are in the widget.
        super.r();
    }
    
    /**
     * Creates the widget on first use and returns that same instance afterwards, so repeated apply
     * calls update one widget.
     */
    @Override
    public final ConstraintHelperWidget s() {
        if (this.helperWidget == null) {
            this.helperWidget = new androidx.constraintlayout.core.widgets.e();
        }
        return this.helperWidget;
    }
}
