/*
 * Text span that draws a drawable in place of its text once the drawable is ready, and otherwise
 * draws the text itself, optionally styled as a link. getSize and draw make the same ready-or-not
 * choice. getSize reports the drawable's right bound and sets font metrics so the line is tall
 * enough. draw first sizes the drawable to the host TextView's content width and the paint's text
 * size, then draws it bottom-aligned.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

public final class DrawableReplacementSpan extends ReplacementSpan {
   public final k56 linkStyle;
   public final qz drawable;
   public final boolean underlineLinks;

   public DrawableReplacementSpan(k56 linkStyle, qz drawable, boolean underlineLinks) {
      this.linkStyle = linkStyle;
      this.drawable = drawable;
      this.underlineLinks = underlineLinks;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // The canvas width is the fallback when no TextView is attached to the text.
      int availableWidth = canvas.getWidth();
      if (text instanceof Spanned) {
         Spanned spanned = (Spanned)text;
         PendingSpan[] pendingSpans = spanned.getSpans(0, spanned.length(), PendingSpan.class);
         if (pendingSpans != null && pendingSpans.length > 0) {
            pendingSpans[0].getClass();
            throw null;
         }

         TextViewSpan[] viewSpans = spanned.getSpans(0, spanned.length(), TextViewSpan.class);
         View view;
         if (viewSpans != null && viewSpans.length > 0) {
            view = (TextView)viewSpans[0].textViewRef.get();
         } else {
            view = null;
         }

         if (view != null) {
            // Content width excludes horizontal padding; for example, a 400-pixel view with 16
            // padding on each side gives 368.
            availableWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
         }
      }

      float textSize = paint.getTextSize();
      qz drawable = this.drawable;
      drawable.canvasWidth = availableWidth;
      drawable.textSize = textSize;
      // The drawable is refreshed only when flagged, after its width and text size are set, so the
      // update uses the current values.
      if (drawable.needsUpdate) {
         drawable.update();
      }

      int color;
      if (drawable.isReady()) {
         // The offset aligns the drawable's bottom with the line bottom; for example, line bottom
         // 120 and bounds bottom 80 translate it down by 40.
         int offset = bottom - drawable.getBounds().bottom;
         int saveCount = canvas.save();
         float translateY = (float)offset;

         try {
            canvas.translate(x, translateY);
            drawable.draw(canvas);
         } finally {
            // Restoring to the saved count undoes the translation even if drawing throws.
            canvas.restoreToCount(saveCount);
         }

      } else {
         float centerY = (float)((bottom - top) / 2 + top);
         float descent = paint.descent();
         // Centres the text vertically: top 0, bottom 40, ascent -30 and descent 10 give centre 20
         // and baseline (int)(20 - (-10 + 0.5)) = 29.
         float baseline = (float)((int)(centerY - ((paint.ascent() + descent) / 2.0F + 0.5F)));
         if (this.underlineLinks) {
            k56 linkStyle = this.linkStyle;
            linkStyle.getClass();
            paint.setUnderlineText(true);
            color = linkStyle.linkColor;
            // A non-zero style colour wins. Otherwise a TextPaint's own link colour is used, and a
            // plain Paint keeps its colour.
            if (color != 0) {
               paint.setColor(color);
            } else if (paint instanceof TextPaint) {
               color = ((TextPaint)paint).linkColor;
               paint.setColor(color);
            }
         }

         canvas.drawText(text, start, end, x, baseline, paint);
      }
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
      qz drawable;
      int value;
      int size;
      if ((drawable = this.drawable).isReady()) {
         Rect bounds = drawable.getBounds();
         if (fmi != null) {
            // Ascent and top become minus the bounds' bottom, so the line reserves that height
            // above the baseline and nothing below.
            value = -bounds.bottom;
            fmi.ascent = value;
            fmi.descent = 0;
            fmi.top = value;
            fmi.bottom = 0;
         }

         size = bounds.right;
      } else {
         // Applies the same link styling as draw before measuring.
         if (this.underlineLinks) {
            k56 linkStyle = this.linkStyle;
            linkStyle.getClass();
            paint.setUnderlineText(true);
            value = linkStyle.linkColor;
            if (value != 0) {
               paint.setColor(value);
            } else if (paint instanceof TextPaint) {
               value = ((TextPaint)paint).linkColor;
               paint.setColor(value);
            }
         }

         // Width rounds to the nearest pixel, so 57.6 measures as 58.
         size = (int)(paint.measureText(text, start, end) + 0.5F);
      }

      return size;
   }
}
