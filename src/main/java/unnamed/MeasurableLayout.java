/*
 * Layout spec that can also be measured against a packed long constraint value.
 */
package unnamed;

public interface MeasurableLayout extends LayoutSpec {
    androidx.compose.ui.layout.p measure(long j);
}
