/*
 * Mutable holder of layout positions, directions and flags, with a toString for debugging.
 */
package unnamed;

public final class LayoutState {
   public int available;
   public int currentPosition;
   public int endLine;
   public boolean recycle;
   public int itemDirection;
   public int layoutDirection;
   public int startLine;
   public boolean stopped;
   public boolean validated;

   @Override
   public final String toString() {
      // Prints available, current position, item direction, layout direction, start line and end
      // line. The recycle, stopped and validated flags are left out, and appendIntChar adds the
      // closing brace after endLine.
      StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
      builder.append(this.available);
      builder.append(", mCurrentPosition=");
      builder.append(this.currentPosition);
      builder.append(", mItemDirection=");
      builder.append(this.itemDirection);
      builder.append(", mLayoutDirection=");
      builder.append(this.layoutDirection);
      builder.append(", mStartLine=");
      builder.append(this.startLine);
      builder.append(", mEndLine=");
      return ComposeHelpers5.appendIntChar(builder, this.endLine, '}');
   }
}
