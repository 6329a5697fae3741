/*
 * Layout contract: per-index offset and size, cross-axis measuring, and a spec object.
 */
package unnamed;

public interface LayoutSpec {

    int getOffset(int index);

    int getSize(int index);

    int measureHeight(int width);

    int measureWidth(int height);

    Object getSpec();
}
