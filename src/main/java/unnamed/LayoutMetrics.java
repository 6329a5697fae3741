/*
 * Grid geometry: column and row counts and sizes, plus a style. It also has bind, which takes an
 * index and a continuation.
 */
package unnamed;

public abstract interface LayoutMetrics
{
  public abstract Object bind(int paramInt, CoroutineContinuation paramContinuation);
  
  public abstract int getColumnCount();
  
  public abstract float getColumnWidth();
  
  public abstract int getRowCount();
  
  public abstract float getRowHeight();
  
  public abstract LayoutStyle getStyle();
}
